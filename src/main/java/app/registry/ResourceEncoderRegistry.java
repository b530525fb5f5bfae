/*
 * Holds pairs of a data class and a Glide Encoder in a plain list. There is no lookup or locking
 * here, so callers manage order and access.
 */
package app.registry;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * Holds entries that pair a data class with its encoder.
 */
public final class ResourceEncoderRegistry {
  public final ArrayList<ResourceEncoderEntry<?>> encoders = new ArrayList<>();

  /**
   * Pairs one data class with the encoder for values of that type.
   */
  public static final class ResourceEncoderEntry<T> {
    public final Class<T> dataClass;
    public final com.bumptech.glide.load.Encoder<T> encoder;

    public ResourceEncoderEntry(@NonNull Class<T> dataClass, @NonNull com.bumptech.glide.load.Encoder<T> encoder) {
      this.dataClass = dataClass;
      this.encoder = encoder;
    }
  }
}

/*
 * Keeps encoder entries in registration order and returns the encoder of the first entry whose
 * class is the requested class or one of its supertypes. The lookup locks on this object.
 */
package app.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

/**
 * Looks up the first registered encoder whose class accepts a given data class.
 */
public final class ResourceEncoderLookup {
  public final ArrayList<EncoderEntry<?>> encoders = new ArrayList<>();

  @Nullable
  public final synchronized <Z> com.bumptech.glide.load.ResourceEncoder<Z> getEncoder(
      @NonNull Class<Z> dataClass) {
    int size = encoders.size();
    // The first match wins, so an entry for Object registered ahead of an entry for Bitmap would
    // shadow the Bitmap one.
    for (int i = 0; i < size; i++) {
      EncoderEntry<?> entry = encoders.get(i);
      // The test passes when the entry's class equals the requested class or is a supertype of it.
      if (entry.dataClass.isAssignableFrom(dataClass)) {
        //noinspection unchecked
        return (com.bumptech.glide.load.ResourceEncoder<Z>) entry.encoder;
      }
    }
    // Null means no entry accepts the class, and callers must handle that case.
    return null;
  }

  public static final class EncoderEntry<T> {
    public final Class<T> dataClass;
    public final com.bumptech.glide.load.ResourceEncoder<T> encoder;

    public EncoderEntry(@NonNull Class<T> dataClass, @NonNull com.bumptech.glide.load.ResourceEncoder<T> encoder) {
      this.dataClass = dataClass;
      this.encoder = encoder;
    }
  }
}

package app.signature;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * A {@link u6.b_2} that updates the message digest with nothing.
 */
public final class EmptySignature implements com.bumptech.glide.load.Key {

  /**
   * Shared instance; the digest is left untouched, so every use contributes the same nothing.
   */
  @NonNull
  public static final EmptySignature EMPTY = new EmptySignature();

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}

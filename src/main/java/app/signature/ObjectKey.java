package app.signature;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

/**
 * A {@link u6.b_2} backed by an object: the digest uses its {@link Object#toString()},
 * equality and hashing use its {@link Object#equals(Object)} and {@link Object#hashCode()}.
 */
public final class ObjectKey implements Key {
  /**
   * Equality, hash and digest all derive from this object; it must keep them stable once used as a
   * key.
   */
  public final Object object;

  public ObjectKey(@NonNull Object object) {
    // Presumably rejects null; the value must be non-null for the later toString and hashCode
    // calls.
    Preconditions.checkNotNull(object);
    this.object = object;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Two objects with equal toString feed identical bytes, even if equals says they differ.
    messageDigest.update(object.toString().getBytes(Key.CHARSET));
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      return object.equals(other.object);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return object.hashCode();
  }

  @Override
  public String toString() {
    return "ObjectKey{" +
            "object=" + object +
            '}';
  }
}

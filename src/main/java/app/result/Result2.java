/*
 * Result type with two nested variants: Success carries non-null data and Error carries a Summary.
 * Companion.error is the shortcut for failures; it wraps a code and a message in a Summary whose
 * first argument is false. Each variant compares and hashes by its single payload, so two results
 * are equal only when they are the same variant with equal contents.
 */
package app.result;

import com.sysano.dakgg.domain.model.remote.Summary;

import kotlin.jvm.internal.Intrinsics;

public abstract class Result2<T> {

  public static final Companion Companion;

  static {
    Companion = new Companion();
  }

  public static final class Companion {
    /**
     * Both arguments must be non-null; the Kotlin null checks throw before any Summary is built.
     */
    public static Error error(Summary.CODE code, String message) {
      Intrinsics.checkNotNullParameter(code, "code");
      Intrinsics.checkNotNullParameter(message, "message");
      return new Error(new Summary(false, code, message));
    }
  }

  public static final class Success<T> extends Result2<T> {

    public final T data;

    /**
     * Rejecting null here lets hashCode call data.hashCode() without a null branch.
     */
    public Success(T data) {
      Intrinsics.checkNotNullParameter(data, "data");
      this.data = data;
    }

    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Success)) {
        return false;
      }
      // Generic types are erased, so any two Success values with equal data compare equal whatever
      // their declared T.
      Success success = (Success<?>) other;
      if (!Intrinsics.areEqual(this.data, success.data)) {
        return false;
      }
      return true;
    }

    public final int hashCode() {
      return this.data.hashCode();
    }

    public final String toString() {
      StringBuilder sb = android.support.v4.media.c_2.j("Success(data=");
      sb.append(this.data);
      sb.append(')');
      return sb.toString();
    }
  }

  /**
   * Extends the raw Result2, so one Error value can be returned wherever a Result2 of any T is
   * expected.
   */
  public static final class Error extends Result2 {

    public final Summary error;

    public Error(Summary error) {
      Intrinsics.checkNotNullParameter(error, "error");
      this.error = error;
    }

    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Error)) {
        return false;
      }
      Error error = (Error) other;
      if (!Intrinsics.areEqual(this.error, error.error)) {
        return false;
      }
      return true;
    }

    public final int hashCode() {
      return this.error.hashCode();
    }

    public final String toString() {
      StringBuilder sb = android.support.v4.media.c_2.j("Error(error=");
      sb.append(this.error);
      sb.append(')');
      return sb.toString();
    }
  }
}

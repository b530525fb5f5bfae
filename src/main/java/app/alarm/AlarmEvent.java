/*
 * Models events for the alarm screen. The one subtype shown wraps a FirebaseUidProperties value,
 * which the constructor rejects if null through Intrinsics.checkNotNullParameter.
 */
package app.alarm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.i18n.FirebaseUidProperties;
import kotlin.jvm.internal.Intrinsics;

public abstract class AlarmEvent {
  /**
   * Carries updated Firebase properties; two events are equal when their properties compare equal
   * through Intrinsics.areEqual.
   */
  public static final class FirebasePropUpdated extends AlarmEvent {
    @NonNull
    public final FirebaseUidProperties firebase;

    public FirebasePropUpdated(@NonNull FirebaseUidProperties firebase) {
      super();
      Intrinsics.checkNotNullParameter(firebase, "firebase");
      this.firebase = firebase;
    }

    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof FirebasePropUpdated)) {
        return false;
      }
      FirebasePropUpdated that = (FirebasePropUpdated) other;
      return Intrinsics.areEqual(this.firebase, that.firebase);
    }

    /**
     * Hashes only the wrapped properties, so two events that are equal under equals above get the
     * same hash, provided FirebaseUidProperties keeps its own hashCode consistent with equals.
     */
    public int hashCode() {
      return this.firebase.hashCode();
    }

    @NonNull
    public String toString() {
      return "OnFirebasePropUpdated(firebase=" + this.firebase + ')';
    }
  }
}

/*
 * Holds the alarm screen state as one non-null AlarmAction. Both constructors set it to the shared
 * Idle instance, so any two instances built here are equal and have the same hash.
 */
package app.alarm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmUiState {
    @NonNull
    public final AlarmAction action;

    // the argument is not used; the state always starts idle
    public AlarmUiState(int i) {
        super();

        AlarmAction action = AlarmAction.Idle.INSTANCE;
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = action;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlarmUiState)) {
            return false;
        }
        AlarmUiState that = (AlarmUiState) other;
        // Both sides hold the Idle singleton when built by these constructors, so this comparison
        // is true for them.
        return Intrinsics.areEqual(this.action, that.action);
    }

    public int hashCode() {
        return this.action.hashCode();
    }

    @NonNull
    public String toString() {
        return "AlarmUiState(action=" + this.action + ')';
    }

    /**
     * Passes 0 to the int constructor; any other value would give the same idle state.
     */
    public AlarmUiState() {
        this(0);
    }
}

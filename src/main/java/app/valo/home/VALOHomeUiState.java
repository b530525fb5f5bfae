/*
 * Holds the VALO home screen state as one VALOHomeAction. Both constructors set it to the shared
 * Idle instance, so every instance built here equals every other and has the same hash.
 */
package app.valo.home;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class VALOHomeUiState {

    // the argument is not used; the state always starts idle
    public VALOHomeUiState(final int i) {
        final VALOHomeAction action = VALOHomeAction.Idle.INSTANCE;
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = action;
    }

    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VALOHomeUiState)) {
            return false;
        }
        VALOHomeUiState that = (VALOHomeUiState) o;
        // When both states come from these constructors, both actions are the Idle singleton and
        // this comparison succeeds.
        if (!Intrinsics.areEqual(action, that.action)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return action.hashCode();
    }

    @NonNull
    public String toString() {
        return "VALOHomeUiState(action=" + action + ')';
    }

    public final VALOHomeAction action;

    /**
     * Passes 0 to the int constructor; the value has no effect on the resulting state.
     */
    public VALOHomeUiState() {
        this(0);
    }

}

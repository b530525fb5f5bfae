/*
 * An immutable login screen state holding one LoginStatus. It is equal to another state exactly
 * when the statuses are equal.
 */
package app.shop;

import kotlin.jvm.internal.Intrinsics;

public final class VALOLoginUiState {
    public final LoginStatus status;

    public VALOLoginUiState() {
        // Delegates through the int constructor, so a new state starts as Idle.
        this(0);
    }

    /**
     * The int is ignored, and the status is always LoginStatus.Idle.INSTANCE.
     */
    public VALOLoginUiState(int i) {
        this(LoginStatus.Idle.INSTANCE);
    }

    public VALOLoginUiState(LoginStatus status) {
        this.status = status;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VALOLoginUiState)) {
            return false;
        }
        VALOLoginUiState other = (VALOLoginUiState) o;
        // LoginStatus does not override equals, so this matches only the same singleton.
        if (!Intrinsics.areEqual(status, other.status)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null status passed to the third constructor would make this throw.
        return status.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("VALOLoginUiState(status=").append(status).append(')').toString();
    }
}

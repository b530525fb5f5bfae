/*
 * A UI state holder whose only field is a widget status, compared and hashed by value.
 */
package app.listeners2;

import kotlin.jvm.internal.Intrinsics;

public final class PrilaZaUiState {
    public final WidgetStatus status;

    public PrilaZaUiState(int i) {
        // Every instance starts with the shared Idle singleton as its status.
        WidgetStatus.Idle idle = WidgetStatus.Idle.INSTANCE;
        status = idle;
    }

    public PrilaZaUiState() {
        this(0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PrilaZaUiState)) {
            return false;
        }
        PrilaZaUiState other = (PrilaZaUiState) o;
        if (!Intrinsics.areEqual(status, other.status)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash comes only from the status, which keeps it consistent with equals.
        return status.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("PrilaZaUiState(status=").append(status).append(')').toString();
    }
}

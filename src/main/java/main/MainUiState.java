/*
 * Holds the main screen's UI state as a value: a status, which is always Default here, and whether
 * the gnb is visible, which is always true here.
 */
package main;

import kotlin.jvm.internal.Intrinsics;

public final class MainUiState {
    public final MainUiStatus status;
    public final boolean gnbVisible;

    /**
     * mask is ignored; every instance gets Default and true, so all instances are equal.
     */
    public MainUiState(int mask) {
        this.status = MainUiStatus.Default.INSTANCE;
        this.gnbVisible = true;
    }

    public MainUiState() {
        this(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainUiState)) {
            return false;
        }
        MainUiState mainUiState = (MainUiState) obj;
        if (!Intrinsics.areEqual(status, mainUiState.status)) {
            return false;
        }
        return gnbVisible == mainUiState.gnbVisible;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the status hash, plus 1 when visible or 0 otherwise.
        int i = this.status.hashCode() * 31;
        return i + (this.gnbVisible ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "MainUiState(status=" + status + ", gnbVisible=" + gnbVisible + ')';
    }

}

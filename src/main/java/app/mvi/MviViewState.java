/*
 * Pairs a view state with an updateUi flag, with value equality and hashing over both fields.
 */
package app.mvi;

import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class MviViewState<S extends Parcelable> {
    public final S viewState;
    public final boolean updateUi;

    public MviViewState(S viewState, boolean updateUi) {
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        this.viewState = viewState;
        this.updateUi = updateUi;
    }

    @Override
    public final int hashCode() {
        int hash = this.viewState.hashCode() * 31;
        // For example, a state hashing to 10 with updateUi true gives 10*31+1 = 311.
        return hash + (this.updateUi ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MviViewState(viewState=");
        sb.append(this.viewState);
        sb.append(", updateUi=");
        sb.append(this.updateUi);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MviViewState)) {
            return false;
        }
        MviViewState mviViewState = (MviViewState) other;
        // Two wrappers of the same state with different flags are not equal.
        if (!Intrinsics.areEqual(this.viewState, mviViewState.viewState) || this.updateUi != mviViewState.updateUi) {
            return false;
        }
        return true;
    }
}

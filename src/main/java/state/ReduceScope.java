/*
 * Wraps a single non-null state value for a reducer. Equality and hashing follow that state.
 */
package state;

import kotlin.jvm.internal.Intrinsics;

public final class ReduceScope<STATE> {
    public final STATE state;

    /**
     * Rejects a null state, so equals, hashCode and toString can use it without null checks.
     */
    public ReduceScope(STATE state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    /**
     * Scopes are equal when their states are equal. The generic type is not compared.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReduceScope)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, ((ReduceScope<?>) other).state)) {
            return false;
        }
        return true;
    }

    /**
     * Equal to the state's hash, so equal scopes hash alike.
     */
    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "SimpleContext(state=" + this.state + ")";
    }
}

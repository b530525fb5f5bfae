/*
 * A value pair of lower and upper bounds of any type, either of which may be null. Equality,
 * hashing and toString cover both bounds.
 */
package types;

import kotlin.jvm.internal.Intrinsics;

public final class ApproximationBounds<T> {
    public final T lower;

    public final T upper;

    public ApproximationBounds(T lower, T upper) {
        this.lower = lower;
        this.upper = upper;
    }

    /**
     * Both bounds must match. The null-safe comparison treats two null bounds as equal.
     */
    @Override 
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApproximationBounds)) {
            return false;
        }
        ApproximationBounds approximationBounds = (ApproximationBounds) other;
        if (!Intrinsics.areEqual(this.lower, approximationBounds.lower)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.upper, approximationBounds.upper)) {
            return false;
        }
        return true;
    }

    /**
     * A null bound counts as 0. The result is lowerHash × 31 + upperHash. For example, hashes 3
     * and 5 give 98, and a null lower bound with an upper hash of 5 gives 5.
     */
    @Override 
    public final int hashCode() {
        T lowerValue = this.lower;
        int upperHash = 0;
        int result = (lowerValue == null ? 0 : lowerValue.hashCode()) * 31;
        T upperValue = this.upper;
        if (upperValue != null) {
            upperHash = upperValue.hashCode();
        }
        return result + upperHash;
    }

    /**
     * Builds text such as "ApproximationBounds(lower=A, upper=B)". A null bound is printed as
     * "null".
     */
    @Override 
    public final String toString() {
        StringBuilder sb = android.support.v4.media.c_2.j("ApproximationBounds(lower=");
        sb.append(this.lower);
        sb.append(", upper=");
        sb.append(this.upper);
        sb.append(')');
        return sb.toString();
    }
}

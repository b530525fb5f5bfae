/*
 * Holds an int discount price and a float discount percent; comparison and hashing use both.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ValoDiscount {

    public final int discountPrice;

    public final float discountPercent;

    /**
     * Neither value is checked, so any int and any float, NaN included, are accepted.
     */
    public ValoDiscount(int discountPrice, float discountPercent) {
        this.discountPrice = discountPrice;
        this.discountPercent = discountPercent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValoDiscount)) {
            return false;
        }
        ValoDiscount equals = (ValoDiscount)other;
        if (this.discountPrice != equals.discountPrice) {
            return false;
        }
        // Boxing to Float makes areEqual use Float.equals, which compares bit patterns. NaN equals
        // NaN, but 0.0f and -0.0f are unequal, which keeps equals consistent with Float.hashCode
        // below.
        if (!Intrinsics.areEqual(Float.valueOf(this.discountPercent), Float.valueOf(equals.discountPercent))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, price 100 with percent 0.0f gives 100*31 + Float.hashCode(0.0f) = 3100 + 0
        // = 3100.
        return Float.hashCode(this.discountPercent) + (Integer.hashCode(this.discountPrice) * 0x1F);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VALODiscount(discountPrice=");
        sb.append(this.discountPrice);
        sb.append(", discountPercent=");
        sb.append(this.discountPercent);
        sb.append(')');
        return sb.toString();
    }
}

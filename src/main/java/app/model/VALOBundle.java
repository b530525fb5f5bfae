/*
 * Immutable bundle entry: a VALOBundleItem with its base price, currency id, discount percent,
 * discounted price and promo flag. equals, hashCode and toString cover all six fields in the same
 * order.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class VALOBundle {
    public final VALOBundleItem valoBundleItem;
    public final int basePrice;
    public final String currencyID;
    public final float discountPercent;
    public final int discountedPrice;
    public final boolean isPromoItem;

    public VALOBundle(
            VALOBundleItem valoBundleItem,
            int basePrice,
            String currencyID,
            float discountPercent,
            int discountedPrice,
            boolean isPromoItem
    ) {
        // Nothing is null-checked, yet hashCode dereferences valoBundleItem and currencyID, so
        // both must be non-null wherever the object is hashed.
        this.valoBundleItem = valoBundleItem;
        this.basePrice = basePrice;
        this.currencyID = currencyID;
        this.discountPercent = discountPercent;
        this.discountedPrice = discountedPrice;
        this.isPromoItem = isPromoItem;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VALOBundle)) return false;

        VALOBundle that = (VALOBundle) other;

        // Relies on VALOBundleItem.equals, which compares type id, item id and amount.
        if (!Intrinsics.areEqual(valoBundleItem, that.valoBundleItem)) return false;
        if (basePrice != that.basePrice) return false;
        if (!Intrinsics.areEqual(currencyID, that.currencyID)) return false;
        // Boxing makes this Float.equals: NaN matches NaN, 0.0f and -0.0f differ, consistent with
        // Float.hashCode.
        if (!Intrinsics.areEqual((Object) discountPercent, (Object) that.discountPercent)) return false;
        if (discountedPrice != that.discountedPrice) return false;
        return isPromoItem == that.isPromoItem;
    }

    @Override
    public int hashCode() {
        int result = valoBundleItem.hashCode();
        result = 31 * result + Integer.hashCode(basePrice);
        result = 31 * result + currencyID.hashCode();
        result = 31 * result + Float.hashCode(discountPercent);
        result = 31 * result + Integer.hashCode(discountedPrice);
        // The promo flag adds 1 or 0 as the last step, so two bundles differing only in it have
        // hashes one apart.
        result = 31 * result + (isPromoItem ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "VALOBundle(valoBundleItem=" + valoBundleItem +
                ", basePrice=" + basePrice +
                ", currencyID=" + currencyID +
                ", discountPercent=" + discountPercent +
                ", discountedPrice=" + discountedPrice +
                ", isPromoItem=" + isPromoItem + ')';
    }
}

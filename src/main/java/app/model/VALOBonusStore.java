/*
 * Immutable bonus-store entry pairing an offer id and a level uuid with a discount percent, a
 * price and a discounted price. Nothing here derives discountedPrice from price and
 * discountPercent; all three are stored as given. Value-based equals, hashCode and toString cover
 * the five fields in order.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class VALOBonusStore {
    public final String boundOfferId;
    public final String levelUuid;
    public final float discountPercent;
    public final int price;
    public final int discountedPrice;

    public VALOBonusStore(String boundOfferId, String levelUuid, float discountPercent, int price, int discountedPrice) {
        Intrinsics.checkNotNullParameter(boundOfferId, "boundOfferId");
        Intrinsics.checkNotNullParameter(levelUuid, "levelUuid");

        this.boundOfferId = boundOfferId;
        this.levelUuid = levelUuid;
        this.discountPercent = discountPercent;
        this.price = price;
        this.discountedPrice = discountedPrice;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VALOBonusStore)) {
            return false;
        }
        VALOBonusStore store = (VALOBonusStore) other;
        if (!Intrinsics.areEqual(boundOfferId, store.boundOfferId)) {
            return false;
        }
        if (!Intrinsics.areEqual(levelUuid, store.levelUuid)) {
            return false;
        }
        // Boxing makes this Float.equals, so NaN equals NaN and 0.0f differs from -0.0f; this
        // matches Float.hashCode below, so equal objects still hash alike.
        if (!Intrinsics.areEqual((Object) discountPercent, (Object) store.discountPercent)) {
            return false;
        }
        if (price != store.price) {
            return false;
        }
        return discountedPrice == store.discountedPrice;
    }

    public int hashCode() {
        int hash = boundOfferId.hashCode();
        int result = (hash * 31) + levelUuid.hashCode();
        result = (result * 31) + Float.hashCode(discountPercent);
        result = (result * 31) + Integer.hashCode(price);
        // The full fold is (((b*31 + l)*31 + f)*31 + p)*31 + d, where b and l are the string
        // hashes, f is Float.hashCode(discountPercent), and p and d are the two prices as they
        // are.
        return (result * 31) + Integer.hashCode(discountedPrice);
    }

    public String toString() {
        return "VALOBonusStore(boundOfferId=" + boundOfferId +
                ", levelUuid=" + levelUuid +
                ", discountPercent=" + discountPercent +
                ", price=" + price +
                ", discountedPrice=" + discountedPrice + ')';
    }
}

/*
 * Immutable reward entry: an item type id, an item id and a quantity, with value-based equals,
 * hashCode and toString. Both ids must be non-null, or the constructor throws.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Reward {
    public Reward(String itemTypeID, String itemID, int quantity) {
        Intrinsics.checkNotNullParameter(itemTypeID, "itemTypeID");
        Intrinsics.checkNotNullParameter(itemID, "itemID");
        this.itemTypeID = itemTypeID;
        this.itemID = itemID;
        this.quantity = quantity;
    }

    public final String itemTypeID;
    public final String itemID;
    public final int quantity;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Reward)) {
            return false;
        }
        Reward reward = (Reward) obj;
        if (!Intrinsics.areEqual(this.itemTypeID, reward.itemTypeID)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemID, reward.itemID)) {
            return false;
        }
        return this.quantity == reward.quantity;
    }

    public int hashCode() {
        // With type hash t, id hash i and quantity 3 this gives (t*31 + i)*31 + 3; the quantity
        // adds as itself.
        return ((((this.itemTypeID.hashCode() * 31) + this.itemID.hashCode()) * 31) + this.quantity);
    }

    public String toString() {
        return "Reward(itemTypeID=" + this.itemTypeID + ", itemID=" + this.itemID + ", quantity=" + this.quantity + ')';
    }
}

/*
 * Immutable item reference in a bundle: a type id, an item id and an amount, with value-based
 * equals, hashCode and toString.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class VALOBundleItem {
    public VALOBundleItem(String itemTypeID, String itemID, int amount) {
        Intrinsics.checkNotNullParameter(itemTypeID, "itemTypeID");
        // Both ids are checked, so hashCode can call hashCode on them without a null guard.
        Intrinsics.checkNotNullParameter(itemID, "itemID");

        this.itemTypeID = itemTypeID;
        this.itemID = itemID;
        this.amount = amount;
    }

    public final String itemTypeID;
    public final String itemID;
    public final int amount;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VALOBundleItem)) {
            return false;
        }

        VALOBundleItem item = (VALOBundleItem) other;
        if (!Intrinsics.areEqual(itemTypeID, item.itemTypeID)) {
            return false;
        }
        if (!Intrinsics.areEqual(itemID, item.itemID)) {
            return false;
        }
        return amount == item.amount;
    }

    public int hashCode() {
        int hash = itemTypeID.hashCode();
        hash = hash * 31 + itemID.hashCode();
        // Same formula as Reward.hashCode, (t*31 + i)*31 + amount, so a Reward and a
        // VALOBundleItem with equal values share a hash but never compare equal, because each
        // equals checks its own class.
        return hash * 31 + Integer.hashCode(amount);
    }

    public String toString() {
        return "VALOBundleItem(itemTypeID=" + itemTypeID +
                ", itemID=" + itemID +
                ", amount=" + amount + ')';
    }
}

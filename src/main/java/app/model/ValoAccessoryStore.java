/*
 * Immutable store entry: an optional item id, a required accessory type and an int price. equals
 * and hashCode are built over all three, in that order.
 */
package app.model;

import com.sysano.dakgg.domain.model.remote.valo.AccessoryType;
import kotlin.jvm.internal.Intrinsics;

public final class ValoAccessoryStore {

    public final String itemId;

    public final AccessoryType accessoryType;

    public final int price;

    /**
     * Only accessoryType is null-checked. itemId may be null, and price is stored as given with no
     * range check.
     */
    public ValoAccessoryStore(String itemId, AccessoryType accessoryType, int price) {
        Intrinsics.checkNotNullParameter(accessoryType, "accessoryType");
        this.itemId = itemId;
        this.accessoryType = accessoryType;
        this.price = price;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValoAccessoryStore)) {
            return false;
        }
        ValoAccessoryStore equals = (ValoAccessoryStore)other;
        if (!Intrinsics.areEqual(this.itemId, equals.itemId)) {
            return false;
        }
        // Reference comparison for accessoryType, as in ValoAccessory.
        if (this.accessoryType != equals.accessoryType) {
            return false;
        }
        if (this.price != equals.price) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null itemId counts as hash 0. For example, itemId null and price 500 gives
        // accessoryType.hashCode()*31 + 500.
        return Integer.hashCode(this.price) + ((this.accessoryType.hashCode() + ((this.itemId == null ? 0 : this.itemId.hashCode()) * 0x1F)) * 0x1F);
    }

    @Override
    public final String toString() {
        // The label reads "itemID" while the field is itemId, which matters when searching logged
        // output.
        StringBuilder sb = new StringBuilder("ValoAccessoryStore(itemID=");
        sb.append(this.itemId);
        sb.append(", accessoryType=");
        sb.append(this.accessoryType);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(')');
        return sb.toString();
    }
}

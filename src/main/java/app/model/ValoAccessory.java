/*
 * Immutable value holder for an accessory record: four non-null fields are set once in the
 * constructor. equals, hashCode and toString all read those same four fields in the same order, so
 * two instances built from equal inputs compare equal and hash alike.
 */
package app.model;

import com.sysano.dakgg.domain.model.remote.valo.AccessoryType;
import kotlin.jvm.internal.Intrinsics;

public final class ValoAccessory {

    public final String displayName;

    public final String displayIcon;

    public final String uuid;

    public final AccessoryType accessoryType;

    /**
     * Every argument is checked before any field is set. A null makes
     * Intrinsics.checkNotNullParameter throw with that parameter's name, so none of the four
     * fields can be null afterwards.
     */
    public ValoAccessory(String displayName, String displayIcon, String uuid, AccessoryType accessoryType) {
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(displayIcon, "displayIcon");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(accessoryType, "accessoryType");
        this.displayName = displayName;
        this.displayIcon = displayIcon;
        this.uuid = uuid;
        this.accessoryType = accessoryType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValoAccessory)) {
            return false;
        }
        ValoAccessory equals = (ValoAccessory)other;
        if (!Intrinsics.areEqual(this.displayName, equals.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayIcon, equals.displayIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uuid, equals.uuid)) {
            return false;
        }
        // accessoryType is compared by reference, not with equals, so two distinct instances that
        // look alike make the accessories unequal.
        if (this.accessoryType != equals.accessoryType) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as 31*h + next, starting from displayName. With displayName,
        // displayIcon and uuid all "a" (hash 97), the string part is (97*31+97)*31+97 = 96321;
        // that is multiplied by 31 and accessoryType's hash is added. int overflow simply wraps.
        return this.accessoryType.hashCode() + ((this.uuid.hashCode() + ((this.displayIcon.hashCode() + (this.displayName.hashCode() * 0x1F)) * 0x1F)) * 0x1F);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ValoAccessory(displayName=");
        sb.append(this.displayName);
        sb.append(", displayIcon=");
        sb.append(this.displayIcon);
        sb.append(", uuid=");
        sb.append(this.uuid);
        sb.append(", accessoryType=");
        sb.append(this.accessoryType);
        sb.append(')');
        return sb.toString();
    }
}

/*
 * Wraps one required skin-level uuid; its equality and hash are exactly that string's.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ValoPlayerInventory {

    public final String skinLevelUuid;

    public ValoPlayerInventory(String skinLevelUuid) {
        // A null uuid throws here, so hashCode can dereference the field directly.
        Intrinsics.checkNotNullParameter(skinLevelUuid, "skinLevelUuid");
        this.skinLevelUuid = skinLevelUuid;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValoPlayerInventory)) {
            return false;
        }
        ValoPlayerInventory equals = (ValoPlayerInventory)other;
        if (!Intrinsics.areEqual(this.skinLevelUuid, equals.skinLevelUuid)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.skinLevelUuid.hashCode();
    }

    @Override
    public final String toString() {
        // The printed prefix is "VALOPlayerInventory", differing in case from the class name.
        StringBuilder sb = new StringBuilder("VALOPlayerInventory(skinLevelUuid=");
        sb.append(this.skinLevelUuid);
        sb.append(')');
        return sb.toString();
    }
}

/*
 * Groups a list of store entries with a remaining-duration count in seconds. Equality and hashing
 * cover both, and the list's own element-wise equals decides whether lists match.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ValoAccessoryStores {

    public final List<ValoAccessoryStore> valoAccessoryStoreList;

    public final int accessoryStoreRemainingDurationInSeconds;

    /**
     * The list is stored as given, not copied, so later changes by the caller alter equals and
     * hashCode results. Neither argument is checked, but hashCode calls the list's hashCode, so it
     * needs a non-null list.
     */
    public ValoAccessoryStores(ArrayList<ValoAccessoryStore> accessoryStoreList, int remainingDurationInSeconds) {
        this.valoAccessoryStoreList = accessoryStoreList;
        this.accessoryStoreRemainingDurationInSeconds = remainingDurationInSeconds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValoAccessoryStores)) {
            return false;
        }
        ValoAccessoryStores equals = (ValoAccessoryStores)other;
        // Intrinsics.areEqual treats two null lists as equal and otherwise defers to List.equals,
        // which compares elements pairwise in order.
        if (!Intrinsics.areEqual(this.valoAccessoryStoreList, equals.valoAccessoryStoreList)) {
            return false;
        }
        if (this.accessoryStoreRemainingDurationInSeconds != equals.accessoryStoreRemainingDurationInSeconds) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so a list hash of 10 with 3600 seconds gives
        // 10*31 + 3600 = 3910.
        return Integer.hashCode(this.accessoryStoreRemainingDurationInSeconds) + (this.valoAccessoryStoreList.hashCode() * 0x1F);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ValoAccessoryStores(valoAccessoryStoreList=");
        sb.append(this.valoAccessoryStoreList);
        sb.append(", accessoryStoreRemainingDurationInSeconds=");
        sb.append(this.accessoryStoreRemainingDurationInSeconds);
        sb.append(')');
        return sb.toString();
    }
}

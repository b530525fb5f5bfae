/*
 * Immutable group of bundle entries: a bundle id, a data asset id, the list of VALOBundle items, a
 * total discounted cost and the seconds remaining. The constructor rejects null for the two ids
 * and the list. equals, hashCode and toString cover all five fields in order. totalDiscountedCost
 * is stored as passed and is not recomputed from valoBundleList, so nothing here keeps it in step
 * with the items.
 */
package app.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VALOBundles {
    public VALOBundles(
            String bundleId,
            String bundleDataAssetId,
            List<VALOBundle> valoBundleList,
            int totalDiscountedCost,
            int bundleRemainingDurationInSeconds
    ) {
        Intrinsics.checkNotNullParameter(bundleId, "bundleId");
        Intrinsics.checkNotNullParameter(bundleDataAssetId, "bundleDataAssetId");
        Intrinsics.checkNotNullParameter(valoBundleList, "valoBundleList");

        this.bundleId = bundleId;
        this.bundleDataAssetId = bundleDataAssetId;
        // The list is the caller's reference, not a copy, so later changes to it alter equals and
        // hashCode.
        this.valoBundleList = valoBundleList;
        this.totalDiscountedCost = totalDiscountedCost;
        this.bundleRemainingDurationInSeconds = bundleRemainingDurationInSeconds;
    }

    public final String bundleId;
    public final String bundleDataAssetId;
    public final List<VALOBundle> valoBundleList;
    public final int totalDiscountedCost;
    public final int bundleRemainingDurationInSeconds;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VALOBundles)) {
            return false;
        }

        VALOBundles bundles = (VALOBundles) other;
        if (!Intrinsics.areEqual(bundleId, bundles.bundleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(bundleDataAssetId, bundles.bundleDataAssetId)) {
            return false;
        }
        // List.equals compares element by element in order, using VALOBundle.equals.
        if (!Intrinsics.areEqual(valoBundleList, bundles.valoBundleList)) {
            return false;
        }
        if (totalDiscountedCost != bundles.totalDiscountedCost) {
            return false;
        }
        return bundleRemainingDurationInSeconds == bundles.bundleRemainingDurationInSeconds;
    }

    public int hashCode() {
        int hash = bundleId.hashCode();
        hash = hash * 31 + bundleDataAssetId.hashCode();
        hash = hash * 31 + valoBundleList.hashCode();
        hash = hash * 31 + Integer.hashCode(totalDiscountedCost);
        // Integer.hashCode returns its argument, so the last two steps add the cost and the
        // seconds as they are: for example, with cost 100 and 3600 seconds, the tail is (h*31 +
        // 100)*31 + 3600.
        return hash * 31 + Integer.hashCode(bundleRemainingDurationInSeconds);
    }

    public String toString() {
        return "VALOBundles(bundleId=" + bundleId +
                ", bundleDataAssetId=" + bundleDataAssetId +
                ", valoBundleList=" + valoBundleList +
                ", totalDiscountedCost=" + totalDiscountedCost +
                ", bundleRemainingDurationInSeconds=" + bundleRemainingDurationInSeconds + ')';
    }
}

/*
 * Immutable shop offer: an offer id, a direct-purchase flag, a start date kept as an unparsed
 * string, a map from string keys to integer amounts, and a list of Reward entries. Value-based
 * equals, hashCode and toString cover all five fields in order.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class SingleItemStore {
    /**
     * Raw Map and ArrayList arguments are assigned to the typed fields unchecked, so wrong element
     * types only show up when elements are read.
     */
    public SingleItemStore(String offerID, boolean isDirectPurchase, String startDate, Map costMap, ArrayList rewardList) {
        Intrinsics.checkNotNullParameter(offerID, "offerID");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        // rewardList is not checked here, but hashCode calls rewardList.hashCode(), so instances
        // that get hashed need a non-null list.
        Intrinsics.checkNotNullParameter(costMap, "costMap");
        this.offerID = offerID;
        this.isDirectPurchase = isDirectPurchase;
        this.startDate = startDate;
        this.costMap = costMap;
        this.rewardList = rewardList;
    }

    public final String offerID;
    public final boolean isDirectPurchase;
    public final String startDate;
    public final Map<String, Integer> costMap;
    public final List<Reward> rewardList;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleItemStore)) {
            return false;
        }
        SingleItemStore singleItemStore = (SingleItemStore) obj;
        if (!Intrinsics.areEqual(this.offerID, singleItemStore.offerID)) {
            return false;
        }
        if (this.isDirectPurchase != singleItemStore.isDirectPurchase) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startDate, singleItemStore.startDate)) {
            return false;
        }
        // Map equality ignores entry order and map type: the same key-amount pairs compare equal.
        if (!Intrinsics.areEqual(this.costMap, singleItemStore.costMap)) {
            return false;
        }
        return Intrinsics.areEqual(this.rewardList, singleItemStore.rewardList);
    }

    public int hashCode() {
        // The flag counts as 1 or 0; for example, with offer hash o and isDirectPurchase true, the
        // first two steps give (o*31 + 1)*31.
        return ((((((((this.offerID.hashCode() * 31) + (this.isDirectPurchase ? 1 : 0)) * 31) + this.startDate.hashCode()) * 31) + this.costMap.hashCode()) * 31) + this.rewardList.hashCode());
    }

    public String toString() {
        return "SingleItemStore(offerID=" + this.offerID + ", isDirectPurchase=" + this.isDirectPurchase + ", startDate=" + this.startDate + ", costMap=" + this.costMap + ", rewardList=" + this.rewardList + ')';
    }
}

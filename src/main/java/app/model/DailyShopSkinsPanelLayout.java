/*
 * Immutable holder for a shop panel: a list of item strings, an optional list of SingleItemStore
 * offers, and a remaining duration in seconds. equals, hashCode and toString cover all three
 * fields in the same order.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DailyShopSkinsPanelLayout {
    public DailyShopSkinsPanelLayout(ArrayList singleItemList, ArrayList singleItemStoreList, int singleItemRemainingDurationInSeconds) {
        // Only singleItemList is checked; hashCode treats a null singleItemStoreList as 0.
        Intrinsics.checkNotNullParameter(singleItemList, "singleItemList");
        // The lists are stored as passed, not copied, so later changes made through the caller's
        // reference show up in equals and hashCode.
        this.singleItemList = singleItemList;
        this.singleItemStoreList = singleItemStoreList;
        this.singleItemRemainingDurationInSeconds = singleItemRemainingDurationInSeconds;
    }

    public final List<String> singleItemList;
    public final List<SingleItemStore> singleItemStoreList;
    public final int singleItemRemainingDurationInSeconds;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyShopSkinsPanelLayout)) {
            return false;
        }
        DailyShopSkinsPanelLayout dailyShopSkinsPanelLayout = (DailyShopSkinsPanelLayout) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two layouts without a store list match
        // on that field.
        if (!Intrinsics.areEqual(this.singleItemList, dailyShopSkinsPanelLayout.singleItemList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.singleItemStoreList, dailyShopSkinsPanelLayout.singleItemStoreList)) {
            return false;
        }
        return this.singleItemRemainingDurationInSeconds == dailyShopSkinsPanelLayout.singleItemRemainingDurationInSeconds;
    }

    public int hashCode() {
        // Example: an empty singleItemList (hash 1), a null store list (0) and 60 seconds give
        // (1*31 + 0)*31 + 60 = 1021.
        int hash = ((this.singleItemList.hashCode() * 31) + (this.singleItemStoreList == null ? 0 : this.singleItemStoreList.hashCode())) * 31;
        return this.singleItemRemainingDurationInSeconds + hash;
    }

    public String toString() {
        return "DailyShopSkinsPanelLayout(singleItemList=" + this.singleItemList + ", singleItemStoreList=" + this.singleItemStoreList + ", singleItemRemainingDurationInSeconds=" + this.singleItemRemainingDurationInSeconds + ')';
    }
}

/*
 * Aggregates four store parts into one immutable value: a DailyShopSkinsPanelLayout, VALOBundles,
 * VALOBonusStores and ValoAccessoryStores. equals, hashCode and toString delegate to each part in
 * that order, so their behaviour is whatever those parts define.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ValoPlayStore {

    public final DailyShopSkinsPanelLayout dailyShopSkinsPanelLayout;

    public final VALOBundles valoBundles;

    public final VALOBonusStores valoBonusStores;

    public final ValoAccessoryStores valoAccessoryStores;

    /**
     * None of the four arguments is null-checked. equals tolerates nulls through
     * Intrinsics.areEqual, but hashCode calls hashCode on each part, so hashing needs all four to
     * be non-null.
     */
    public ValoPlayStore(DailyShopSkinsPanelLayout dailyShopSkinsPanelLayout, VALOBundles valoBundles, VALOBonusStores valoBonusStores, ValoAccessoryStores valoAccessoryStores) {
        this.dailyShopSkinsPanelLayout = dailyShopSkinsPanelLayout;
        this.valoBundles = valoBundles;
        this.valoBonusStores = valoBonusStores;
        this.valoAccessoryStores = valoAccessoryStores;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValoPlayStore)) {
            return false;
        }
        ValoPlayStore equals = (ValoPlayStore)other;
        // Whole-store equality rests on each part's own equals. For the accessory part, that
        // reaches down to every ValoAccessoryStore in its list.
        if (!Intrinsics.areEqual(this.dailyShopSkinsPanelLayout, equals.dailyShopSkinsPanelLayout)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.valoBundles, equals.valoBundles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.valoBonusStores, equals.valoBonusStores)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.valoAccessoryStores, equals.valoAccessoryStores)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same 31-based fold starting from the layout: layout*31^3 + bundles*31^2 + bonus*31 +
        // accessory, with int wraparound.
        return this.valoAccessoryStores.hashCode() + ((this.valoBonusStores.hashCode() + ((this.valoBundles.hashCode() + (this.dailyShopSkinsPanelLayout.hashCode() * 0x1F)) * 0x1F)) * 0x1F);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VALOPlayStore(dailyShopSkinsPanelLayout=");
        sb.append(this.dailyShopSkinsPanelLayout);
        sb.append(", valoBundles=");
        sb.append(this.valoBundles);
        sb.append(", valoBonusStores=");
        sb.append(this.valoBonusStores);
        sb.append(", valoAccessoryStores=");
        sb.append(this.valoAccessoryStores);
        sb.append(')');
        return sb.toString();
    }
}

/*
 * Holds one weapon skin's display data: a content tier id and rank, an icon, names in English,
 * Japanese and Korean, a theme id and a price. It is an immutable value whose constructor rejects
 * null strings. Its equals, hashCode and toString all cover the same eight fields in declaration
 * order.
 */
package app.skin;

import android.support.v4.media.b_2;
import android.support.v4.media.c_2;
import android.support.v4.media.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class StandardWeaponSkin {
    /**
     * The rank is an int with no range check; any value is accepted, including 0 from the default
     * constructor.
     */
    public final String contentTierUuid;
    public final int contentTierRank;
    public final String displayIcon;
    public final String displayEnName;
    public final String displayJpName;
    public final String displayKoName;
    public final String themeUuid;
    public final int price;

    /**
     * Builds a placeholder with every string empty and both rank and price 0, which passes the
     * constructor's null checks.
     */
    public StandardWeaponSkin() {
        this("", 0, "", "", "", "", "", 0);
    }

    public StandardWeaponSkin(String contentTierUuid, int contentTierRank, String displayIcon, String displayEnName, String displayJpName, String displayKoName, String themeUuid, int price) {
        // Each check throws at once if its string is null, naming the parameter; the two ints need
        // no check. After construction every field is non-null, so hashCode can call hashCode on
        // the strings without guards.
        Intrinsics.checkNotNullParameter(contentTierUuid, "contentTierUuid");
        Intrinsics.checkNotNullParameter(displayIcon, "displayIcon");
        Intrinsics.checkNotNullParameter(displayEnName, "displayEnName");
        Intrinsics.checkNotNullParameter(displayJpName, "displayJpName");
        Intrinsics.checkNotNullParameter(displayKoName, "displayKoName");
        Intrinsics.checkNotNullParameter(themeUuid, "themeUuid");
        this.contentTierUuid = contentTierUuid;
        this.contentTierRank = contentTierRank;
        this.displayIcon = displayIcon;
        this.displayEnName = displayEnName;
        this.displayJpName = displayJpName;
        this.displayKoName = displayKoName;
        this.themeUuid = themeUuid;
        this.price = price;
    }

    @Override
    public final boolean equals(Object o) {
        // Compares fields in declaration order and returns false at the first mismatch; the same
        // reference counts as equal without any comparison.
        if (this != o) {
            if (!(o instanceof StandardWeaponSkin)) {
                return false;
            }
            StandardWeaponSkin other = (StandardWeaponSkin) o;
            if (!Intrinsics.areEqual(this.contentTierUuid, other.contentTierUuid)) {
                return false;
            }
            if (this.contentTierRank != other.contentTierRank) {
                return false;
            }
            if (!Intrinsics.areEqual(this.displayIcon, other.displayIcon)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.displayEnName, other.displayEnName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.displayJpName, other.displayJpName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.displayKoName, other.displayKoName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.themeUuid, other.themeUuid)) {
                return false;
            }
            if (this.price != other.price) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from contentTierUuid's hash times 31, then folds in rank, icon, the three names
        // and themeUuid through the helper calls, each given the running hash and 31. Price's hash
        // is added last with no further multiplier. These are the same fields that equals
        // compares, so equal skins hash alike.
        int hash = this.contentTierUuid.hashCode() * 31;
        int hash1 = b_2.b(this.contentTierRank, hash, 31);
        int hash2 = d_2.b(this.displayIcon, hash1, 31);
        int hash3 = d_2.b(this.displayEnName, hash2, 31);
        int hash4 = d_2.b(this.displayJpName, hash3, 31);
        int hash5 = d_2.b(this.displayKoName, hash4, 31);
        int hash6 = d_2.b(this.themeUuid, hash5, 31);
        return Integer.hashCode(this.price) + hash6;
    }

    @Override
    public final String toString() {
        StringBuilder builder = c_2.j("StandardWeaponSkin(contentTierUuid=");
        builder.append(this.contentTierUuid);
        builder.append(", contentTierRank=");
        builder.append(this.contentTierRank);
        builder.append(", displayIcon=");
        builder.append(this.displayIcon);
        builder.append(", displayEnName=");
        builder.append(this.displayEnName);
        builder.append(", displayJpName=");
        builder.append(this.displayJpName);
        builder.append(", displayKoName=");
        builder.append(this.displayKoName);
        builder.append(", themeUuid=");
        builder.append(this.themeUuid);
        builder.append(", price=");
        return d_2.g(builder, this.price, ')');
    }
}

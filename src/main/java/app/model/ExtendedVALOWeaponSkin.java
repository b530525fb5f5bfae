/*
 * Immutable record of one weapon skin: uuids, three display-name strings, icon, wallpaper and
 * asset-path strings, and lists of ValoChroma and ValoWeaponSkinLevel. The constructor rejects
 * null for every field except the three display names. equals, hashCode and toString all walk the
 * eleven fields in declaration order; equals stops at the first differing field, and hashCode
 * folds the same fields so that equal objects hash alike. A new field has to be added to the
 * constructor, equals, hashCode and toString together to keep that pairing.
 */
package app.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ExtendedVALOWeaponSkin {
    public ExtendedVALOWeaponSkin(String weaponUuid, String displayKoName, String displayEnName, String displayJpName, String themeUuid, String contentTierUuid, String displayIcon, String wallpaper, String assetPath, List<ValoChroma> valoChromas, List<ValoWeaponSkinLevel> levels) {
        // The three display names are not null-checked; hashCode hashes a null name as zero.
        Intrinsics.checkNotNullParameter(weaponUuid, "weaponUuid");
        Intrinsics.checkNotNullParameter(themeUuid, "themeUuid");
        Intrinsics.checkNotNullParameter(contentTierUuid, "contentTierUuid");
        Intrinsics.checkNotNullParameter(displayIcon, "displayIcon");
        Intrinsics.checkNotNullParameter(wallpaper, "wallpaper");
        Intrinsics.checkNotNullParameter(assetPath, "assetPath");
        Intrinsics.checkNotNullParameter(valoChromas, "valoChromas");
        Intrinsics.checkNotNullParameter(levels, "levels");
        this.weaponUuid = weaponUuid;
        this.displayKoName = displayKoName;
        this.displayEnName = displayEnName;
        this.displayJpName = displayJpName;
        this.themeUuid = themeUuid;
        this.contentTierUuid = contentTierUuid;
        this.displayIcon = displayIcon;
        this.wallpaper = wallpaper;
        this.assetPath = assetPath;
        this.valoChromas = valoChromas;
        // Both lists are the caller's references, so edits made through them later change equals
        // and hashCode results.
        this.levels = levels;
    }

    public final String weaponUuid;
    public final String displayKoName;
    public final String displayEnName;
    public final String displayJpName;
    public final String themeUuid;
    public final String contentTierUuid;
    public final String displayIcon;
    public final String wallpaper;
    public final String assetPath;
    public final List<ValoChroma> valoChromas;
    public final List<ValoWeaponSkinLevel> levels;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtendedVALOWeaponSkin)) {
            return false;
        }
        ExtendedVALOWeaponSkin extendedVALOWeaponSkin = (ExtendedVALOWeaponSkin) obj;
        // Fields are compared in declaration order and the first mismatch returns false; areEqual
        // also copes with the nullable names.
        if (!Intrinsics.areEqual(this.weaponUuid, extendedVALOWeaponSkin.weaponUuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayKoName, extendedVALOWeaponSkin.displayKoName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayEnName, extendedVALOWeaponSkin.displayEnName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayJpName, extendedVALOWeaponSkin.displayJpName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.themeUuid, extendedVALOWeaponSkin.themeUuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentTierUuid, extendedVALOWeaponSkin.contentTierUuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayIcon, extendedVALOWeaponSkin.displayIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wallpaper, extendedVALOWeaponSkin.wallpaper)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assetPath, extendedVALOWeaponSkin.assetPath)) {
            return false;
        }
        // List equality goes element by element in order, so the same chromas in another order
        // make two skins unequal.
        if (!Intrinsics.areEqual(this.valoChromas, extendedVALOWeaponSkin.valoChromas)) {
            return false;
        }
        return Intrinsics.areEqual(this.levels, extendedVALOWeaponSkin.levels);
    }

    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, with null
        // counting as 0. Example: with weaponUuid hash w and all three names null, the value after
        // four fields is w*31*31*31; int overflow simply wraps.
        int hash = ((((((((((((((((((this.weaponUuid.hashCode() * 31) + (this.displayKoName == null ? 0 : this.displayKoName.hashCode())) * 31) + (this.displayEnName == null ? 0 : this.displayEnName.hashCode())) * 31) + (this.displayJpName == null ? 0 : this.displayJpName.hashCode())) * 31) + this.themeUuid.hashCode()) * 31) + this.contentTierUuid.hashCode()) * 31) + this.displayIcon.hashCode()) * 31) + this.wallpaper.hashCode()) * 31) + this.assetPath.hashCode()) * 31) + this.valoChromas.hashCode()) * 31;
        // levels is added last, with no multiply after it, closing the same fold.
        return hash + this.levels.hashCode();
    }

    public String toString() {
        // Null display names print as "null".
        return "ExtendedVALOWeaponSkin(weaponUuid=" + this.weaponUuid + ", displayKoName=" + this.displayKoName + ", displayEnName=" + this.displayEnName + ", displayJpName=" + this.displayJpName + ", themeUuid=" + this.themeUuid + ", contentTierUuid=" + this.contentTierUuid + ", displayIcon=" + this.displayIcon + ", wallpaper=" + this.wallpaper + ", assetPath=" + this.assetPath + ", valoChromas=" + this.valoChromas + ", levels=" + this.levels + ')';
    }
}

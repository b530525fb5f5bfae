/*
 * Immutable skin record with seven required strings plus two lists, one of ValoChroma and one of
 * ValoWeaponSkinLevel. equals and hashCode cover all nine fields, so two skins match only when
 * both lists match element by element in order.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ValoWeaponSkin {

    public final String weaponUuid;

    public final String displayName;

    public final String themeUuid;

    public final String contentTierUuid;

    public final String displayIcon;

    public final String wallpaper;

    public final String assetPath;

    public final List<ValoChroma> chromas;

    public final List<ValoWeaponSkinLevel> levels;

    /**
     * The strings are null-checked. The lists are not; they are accepted as ArrayList, exposed as
     * List and stored without copying, so caller changes show through. hashCode needs both lists
     * to be non-null.
     */
    public ValoWeaponSkin(String weaponUuid, String displayName, String themeUuid, String contentTierUuid, String displayIcon, String wallpaper, String assetPath, ArrayList<ValoChroma> chromas, ArrayList<ValoWeaponSkinLevel> levels) {
        Intrinsics.checkNotNullParameter(weaponUuid, "weaponUuid");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(themeUuid, "themeUuid");
        Intrinsics.checkNotNullParameter(contentTierUuid, "contentTierUuid");
        Intrinsics.checkNotNullParameter(displayIcon, "displayIcon");
        Intrinsics.checkNotNullParameter(wallpaper, "wallpaper");
        Intrinsics.checkNotNullParameter(assetPath, "assetPath");
        this.weaponUuid = weaponUuid;
        this.displayName = displayName;
        this.themeUuid = themeUuid;
        this.contentTierUuid = contentTierUuid;
        this.displayIcon = displayIcon;
        this.wallpaper = wallpaper;
        this.assetPath = assetPath;
        this.chromas = chromas;
        this.levels = levels;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValoWeaponSkin)) {
            return false;
        }
        ValoWeaponSkin equals = (ValoWeaponSkin)other;
        if (!Intrinsics.areEqual(this.weaponUuid, equals.weaponUuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, equals.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.themeUuid, equals.themeUuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentTierUuid, equals.contentTierUuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayIcon, equals.displayIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wallpaper, equals.wallpaper)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assetPath, equals.assetPath)) {
            return false;
        }
        // List equality calls ValoChroma.equals on each pair, so the cost grows with list length.
        // A list of different length is unequal.
        if (!Intrinsics.areEqual(this.chromas, equals.chromas)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.levels, equals.levels)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each list hash follows the List contract: a 31-based fold over the element hashes,
        // starting from 1, so an empty list hashes to 1. Both lists are folded in last, after the
        // seven strings.
        return this.levels.hashCode() + ((this.chromas.hashCode() + ((this.assetPath.hashCode() + ((this.wallpaper.hashCode() + ((this.displayIcon.hashCode() + ((this.contentTierUuid.hashCode() + ((this.themeUuid.hashCode() + ((this.displayName.hashCode() + (this.weaponUuid.hashCode() * 0x1F)) * 0x1F)) * 0x1F)) * 0x1F)) * 0x1F)) * 0x1F)) * 0x1F)) * 0x1F);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VALOWeaponSkin(weaponUuid=");
        sb.append(this.weaponUuid);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", themeUuid=");
        sb.append(this.themeUuid);
        sb.append(", contentTierUuid=");
        sb.append(this.contentTierUuid);
        sb.append(", displayIcon=");
        sb.append(this.displayIcon);
        sb.append(", wallpaper=");
        sb.append(this.wallpaper);
        sb.append(", assetPath=");
        sb.append(this.assetPath);
        // The chromas field is printed under the label "VALOChromas".
        sb.append(", VALOChromas=");
        sb.append(this.chromas);
        sb.append(", levels=");
        sb.append(this.levels);
        sb.append(')');
        return sb.toString();
    }
}

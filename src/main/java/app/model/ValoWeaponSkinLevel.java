/*
 * Immutable record for one skin level with six required strings. equals compares them in
 * declaration order, hashCode folds them in that order, and toString lists them.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ValoWeaponSkinLevel {

    public final String levelUuid;

    public final String displayName;

    public final String levelItem;

    public final String displayIcon;

    public final String streamedVideo;

    public final String assetPath;

    /**
     * Every argument is checked before assignment, so a null throws and the fields are never null.
     */
    public ValoWeaponSkinLevel(String levelUuid, String displayName, String levelItem, String displayIcon, String streamedVideo, String assetPath) {
        Intrinsics.checkNotNullParameter(levelUuid, "levelUuid");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(levelItem, "levelItem");
        Intrinsics.checkNotNullParameter(displayIcon, "displayIcon");
        Intrinsics.checkNotNullParameter(streamedVideo, "streamedVideo");
        Intrinsics.checkNotNullParameter(assetPath, "assetPath");
        this.levelUuid = levelUuid;
        this.displayName = displayName;
        this.levelItem = levelItem;
        this.displayIcon = displayIcon;
        this.streamedVideo = streamedVideo;
        this.assetPath = assetPath;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValoWeaponSkinLevel)) {
            return false;
        }
        ValoWeaponSkinLevel equals = (ValoWeaponSkinLevel)other;
        // levelUuid is compared first, so levels with different ids are rejected before the other
        // five strings are compared.
        if (!Intrinsics.areEqual(this.levelUuid, equals.levelUuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, equals.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.levelItem, equals.levelItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayIcon, equals.displayIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streamedVideo, equals.streamedVideo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assetPath, equals.assetPath)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is levelUuid.hashCode()*31^5 + displayName.hashCode()*31^4 + ... +
        // assetPath.hashCode(), with int wraparound. With only levelUuid differing by a hash of 1,
        // the results differ by 31^5 = 28629151.
        return this.assetPath.hashCode() + ((this.streamedVideo.hashCode() + ((this.displayIcon.hashCode() + ((this.levelItem.hashCode() + ((this.displayName.hashCode() + (this.levelUuid.hashCode() * 0x1F)) * 0x1F)) * 0x1F)) * 0x1F)) * 0x1F);
    }

    @Override
    public final String toString() {
        // The printed prefix is "VALOWeaponSkinLevel", not the class name's casing.
        StringBuilder sb = new StringBuilder("VALOWeaponSkinLevel(levelUuid=");
        sb.append(this.levelUuid);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", levelItem=");
        sb.append(this.levelItem);
        sb.append(", displayIcon=");
        sb.append(this.displayIcon);
        sb.append(", streamedVideo=");
        sb.append(this.streamedVideo);
        sb.append(", assetPath=");
        sb.append(this.assetPath);
        sb.append(')');
        return sb.toString();
    }
}

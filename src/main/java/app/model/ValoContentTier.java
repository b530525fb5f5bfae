/*
 * Immutable content-tier record: five required strings, three plain ints (rank, juiceValue,
 * juiceCost) and a required contentTierType. equals, hashCode and toString all walk the nine
 * fields in declaration order.
 */
package app.model;

import com.sysano.dakgg.domain.model.remote.valo.ContentTierType;
import kotlin.jvm.internal.Intrinsics;

public final class ValoContentTier {

    public final String contentTierUuid;

    public final String displayName;

    public final int rank;

    public final int juiceValue;

    public final int juiceCost;

    public final String highlightColor;

    public final String displayIcon;

    public final String assetPath;

    public final ContentTierType contentTierType;

    /**
     * Only the reference-typed arguments are null-checked. The three ints accept any value,
     * including zero or negative, and nothing here ties rank, juiceValue and juiceCost to one
     * another.
     */
    public ValoContentTier(String contentTierUuid, String displayName, int rank, int juiceValue, int juiceCost, String highlightColor, String displayIcon, String assetPath, ContentTierType contentTierType) {
        Intrinsics.checkNotNullParameter(contentTierUuid, "contentTierUuid");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(highlightColor, "highlightColor");
        Intrinsics.checkNotNullParameter(displayIcon, "displayIcon");
        Intrinsics.checkNotNullParameter(assetPath, "assetPath");
        Intrinsics.checkNotNullParameter(contentTierType, "contentTierType");
        this.contentTierUuid = contentTierUuid;
        this.displayName = displayName;
        this.rank = rank;
        this.juiceValue = juiceValue;
        this.juiceCost = juiceCost;
        this.highlightColor = highlightColor;
        this.displayIcon = displayIcon;
        this.assetPath = assetPath;
        this.contentTierType = contentTierType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValoContentTier)) {
            return false;
        }
        ValoContentTier equals = (ValoContentTier)other;
        if (!Intrinsics.areEqual(this.contentTierUuid, equals.contentTierUuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, equals.displayName)) {
            return false;
        }
        // The ints compare by value and sit between displayName and highlightColor, following
        // declaration order.
        if (this.rank != equals.rank) {
            return false;
        }
        if (this.juiceValue != equals.juiceValue) {
            return false;
        }
        if (this.juiceCost != equals.juiceCost) {
            return false;
        }
        if (!Intrinsics.areEqual(this.highlightColor, equals.highlightColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayIcon, equals.displayIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assetPath, equals.assetPath)) {
            return false;
        }
        // contentTierType is compared by reference rather than with equals.
        if (this.contentTierType != equals.contentTierType) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int unchanged, so the ints enter the fold directly. Each
        // position carries a different power of 31, so swapping values changes the hash:
        // juiceValue 10 with juiceCost 20 contributes 10*31+20 = 330 at that step, and the reverse
        // contributes 20*31+10 = 630.
        return this.contentTierType.hashCode() + ((this.assetPath.hashCode() + ((this.displayIcon.hashCode() + ((this.highlightColor.hashCode() + ((Integer.hashCode(this.juiceCost) + ((Integer.hashCode(this.juiceValue) + ((Integer.hashCode(this.rank) + ((this.displayName.hashCode() + (this.contentTierUuid.hashCode() * 0x1F)) * 0x1F)) * 0x1F)) * 0x1F)) * 0x1F)) * 0x1F)) * 0x1F)) * 0x1F);
    }

    @Override
    public final String toString() {
        // The printed prefix is "VALOContentTier", not the class name's casing.
        StringBuilder sb = new StringBuilder("VALOContentTier(contentTierUuid=");
        sb.append(this.contentTierUuid);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", rank=");
        sb.append(this.rank);
        sb.append(", juiceValue=");
        sb.append(this.juiceValue);
        sb.append(", juiceCost=");
        sb.append(this.juiceCost);
        sb.append(", highlightColor=");
        sb.append(this.highlightColor);
        sb.append(", displayIcon=");
        sb.append(this.displayIcon);
        sb.append(", assetPath=");
        sb.append(this.assetPath);
        sb.append(", contentTierType=");
        sb.append(this.contentTierType);
        sb.append(')');
        return sb.toString();
    }
}

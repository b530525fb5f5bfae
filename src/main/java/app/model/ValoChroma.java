/*
 * Immutable chroma record with seven string fields, all required to be non-null. equals checks
 * them in declaration order and stops at the first mismatch. hashCode folds them in that same
 * order, and toString prints them in that order.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ValoChroma {

    public final String chromaUuid;

    public final String displayName;

    public final String displayIcon;

    public final String fullRender;

    public final String swatch;

    public final String streamedVideo;

    public final String assetPath;

    /**
     * All seven checks run before any assignment, so a null in any argument throws and no partly
     * filled object is created.
     */
    public ValoChroma(String chromaUuid, String displayName, String displayIcon, String fullRender, String swatch, String streamedVideo, String assetPath) {
        Intrinsics.checkNotNullParameter(chromaUuid, "chromaUuid");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(displayIcon, "displayIcon");
        Intrinsics.checkNotNullParameter(fullRender, "fullRender");
        Intrinsics.checkNotNullParameter(swatch, "swatch");
        Intrinsics.checkNotNullParameter(streamedVideo, "streamedVideo");
        Intrinsics.checkNotNullParameter(assetPath, "assetPath");
        this.chromaUuid = chromaUuid;
        this.displayName = displayName;
        this.displayIcon = displayIcon;
        this.fullRender = fullRender;
        this.swatch = swatch;
        this.streamedVideo = streamedVideo;
        this.assetPath = assetPath;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValoChroma)) {
            return false;
        }
        ValoChroma equals = (ValoChroma)other;
        // chromaUuid is compared first, so records with different ids return false without
        // comparing the other six strings.
        if (!Intrinsics.areEqual(this.chromaUuid, equals.chromaUuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, equals.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayIcon, equals.displayIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullRender, equals.fullRender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.swatch, equals.swatch)) {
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
        // Because every field is non-null, no null branch is needed. The result equals
        // chromaUuid.hashCode()*31^6 + displayName.hashCode()*31^5 + ... + assetPath.hashCode(),
        // computed with int wraparound, so reordering fields changes every hash.
        return this.assetPath.hashCode() + ((this.streamedVideo.hashCode() + ((this.swatch.hashCode() + ((this.fullRender.hashCode() + ((this.displayIcon.hashCode() + ((this.displayName.hashCode() + (this.chromaUuid.hashCode() * 0x1F)) * 0x1F)) * 0x1F)) * 0x1F)) * 0x1F)) * 0x1F);
    }

    @Override
    public final String toString() {
        // The printed prefix is "VALOChroma", which differs in case from the class name.
        StringBuilder sb = new StringBuilder("VALOChroma(chromaUuid=");
        sb.append(this.chromaUuid);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", displayIcon=");
        sb.append(this.displayIcon);
        sb.append(", fullRender=");
        sb.append(this.fullRender);
        sb.append(", swatch=");
        sb.append(this.swatch);
        sb.append(", streamedVideo=");
        sb.append(this.streamedVideo);
        sb.append(", assetPath=");
        sb.append(this.assetPath);
        sb.append(')');
        return sb.toString();
    }
}

/*
 * Immutable name record with four required strings: displayName, subject, gameName and tagLine.
 * They are compared, hashed and printed in that order.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ValoPlayerName {

    public final String displayName;

    public final String subject;

    public final String gameName;

    public final String tagLine;

    /**
     * All four are checked before any assignment, so a null anywhere throws and no field is left
     * null.
     */
    public ValoPlayerName(String displayName, String subject, String gameName, String tagLine) {
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(gameName, "gameName");
        Intrinsics.checkNotNullParameter(tagLine, "tagLine");
        this.displayName = displayName;
        this.subject = subject;
        this.gameName = gameName;
        this.tagLine = tagLine;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValoPlayerName)) {
            return false;
        }
        ValoPlayerName equals = (ValoPlayerName)other;
        // All four must match. Two records with the same subject but a different tagLine, for
        // example, are unequal.
        if (!Intrinsics.areEqual(this.displayName, equals.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subject, equals.subject)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gameName, equals.gameName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tagLine, equals.tagLine)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With all four fields "a" (hash 97): 97*31+97 = 3104, then 3104*31+97 = 96321, then
        // 96321*31+97 = 2986048.
        return this.tagLine.hashCode() + ((this.gameName.hashCode() + ((this.subject.hashCode() + (this.displayName.hashCode() * 0x1F)) * 0x1F)) * 0x1F);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VALOPlayerName(displayName=");
        sb.append(this.displayName);
        sb.append(", subject=");
        sb.append(this.subject);
        sb.append(", gameName=");
        sb.append(this.gameName);
        sb.append(", tagLine=");
        sb.append(this.tagLine);
        sb.append(')');
        return sb.toString();
    }
}

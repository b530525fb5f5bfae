/*
 * Pairs a required buddy uuid with an optional first-level uuid; equality and hash depend on both.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ValoBuddy {

    public final String buddyUuid;

    public final String buddyLevelFirstUuid;

    /**
     * buddyUuid must be non-null or the check throws. buddyLevelFirstUuid may be null and is
     * stored as is.
     */
    public ValoBuddy(String buddyUuid, String buddyLevelFirstUuid) {
        Intrinsics.checkNotNullParameter(buddyUuid, "buddyUuid");
        this.buddyUuid = buddyUuid;
        this.buddyLevelFirstUuid = buddyLevelFirstUuid;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValoBuddy)) {
            return false;
        }
        ValoBuddy equals = (ValoBuddy)other;
        if (!Intrinsics.areEqual(this.buddyUuid, equals.buddyUuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buddyLevelFirstUuid, equals.buddyLevelFirstUuid)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null level uuid contributes 0, so buddyUuid "a" (hash 97) with no level hashes to
        // 97*31 = 3007.
        return (this.buddyLevelFirstUuid == null ? 0 : this.buddyLevelFirstUuid.hashCode()) + (this.buddyUuid.hashCode() * 0x1F);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ValoBuddy(buddyUuid=");
        sb.append(this.buddyUuid);
        sb.append(", buddyLevelFirstUuid=");
        sb.append(this.buddyLevelFirstUuid);
        sb.append(')');
        return sb.toString();
    }
}

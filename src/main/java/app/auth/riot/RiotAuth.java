/*
 * Holds a player UUID and a jti string as one value that is compared, hashed and printed by both
 * fields.
 */
package app.auth.riot;

import kotlin.jvm.internal.Intrinsics;

public final class RiotAuth {
    public final String playerUuid;
    public final String jti;

    public RiotAuth(String playerUuid, String jti) {
        this.playerUuid = playerUuid;
        this.jti = jti;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RiotAuth)) {
            return false;
        }
        RiotAuth riotAuth = (RiotAuth) obj;
        if (!Intrinsics.areEqual(playerUuid, riotAuth.playerUuid)) {
            return false;
        }
        return Intrinsics.areEqual(jti, riotAuth.jti);
    }

    @Override
    public final int hashCode() {
        int i = 31;
        // Gives 31 times playerUuid's hash plus jti's hash; both fields must be non-null here,
        // even though equals accepts nulls.
        return i * playerUuid.hashCode() + this.jti.hashCode();
    }

    @Override
    public final String toString() {
        return "RiotAuth(playerUuid=" + playerUuid + ", jti=" + jti + ')';
    }

}

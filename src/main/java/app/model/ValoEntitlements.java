/*
 * Wraps one required token string; its equality and hash are exactly those of that string.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ValoEntitlements {

    public final String entitlementsToken;

    /**
     * A null token throws here, which lets hashCode call the string's hashCode with no null
     * branch.
     */
    public ValoEntitlements(String entitlementsToken) {
        Intrinsics.checkNotNullParameter(entitlementsToken, "entitlementsToken");
        this.entitlementsToken = entitlementsToken;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValoEntitlements)) {
            return false;
        }
        ValoEntitlements equals = (ValoEntitlements)other;
        if (!Intrinsics.areEqual(this.entitlementsToken, equals.entitlementsToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.entitlementsToken.hashCode();
    }

    @Override
    public final String toString() {
        // toString writes the token out in full, so any printed or logged instance includes the
        // whole token.
        StringBuilder sb = new StringBuilder("ValoEntitlements(entitlementsToken=");
        sb.append(this.entitlementsToken);
        sb.append(')');
        return sb.toString();
    }
}

/*
 * Wraps a String-to-Integer HashMap, and equals and hashCode delegate to the map. Two wrappers
 * match when their maps hold the same key-value pairs, whatever the insertion order.
 */
package app.model;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ValoOffers {

    public final HashMap<String, Integer> offersMap;

    /**
     * The map is stored by reference with no null check or copy. hashCode needs it non-null.
     */
    public ValoOffers(HashMap<String, Integer> offersMap) {
        this.offersMap = offersMap;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValoOffers)) {
            return false;
        }
        ValoOffers equals = (ValoOffers)other;
        if (!Intrinsics.areEqual(this.offersMap, equals.offersMap)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.offersMap.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VALOOffers(offersMap=");
        sb.append(this.offersMap);
        sb.append(')');
        return sb.toString();
    }
}

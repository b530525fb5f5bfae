/*
 * Immutable wrapper around a list of VALOBonusStore entries and the seconds remaining, with
 * value-based equals, hashCode and toString.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VALOBonusStores {
    public VALOBonusStores(ArrayList valoBonusStoreList, int bonusStoreRemainingDurationInSeconds) {
        // Neither argument is checked, and the raw list is assigned unchecked; hashCode
        // dereferences the list, so a null list only works where hashCode is never called.
        this.valoBonusStoreList = valoBonusStoreList;
        this.bonusStoreRemainingDurationInSeconds = bonusStoreRemainingDurationInSeconds;
    }

    public final List<VALOBonusStore> valoBonusStoreList;
    public final int bonusStoreRemainingDurationInSeconds;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VALOBonusStores)) {
            return false;
        }
        VALOBonusStores stores = (VALOBonusStores) obj;
        if (!Intrinsics.areEqual(valoBonusStoreList, stores.valoBonusStoreList)) {
            return false;
        }
        return bonusStoreRemainingDurationInSeconds == stores.bonusStoreRemainingDurationInSeconds;
    }

    public int hashCode() {
        // Integer.hashCode returns the int itself, so the result is listHash*31 + seconds.
        return (((valoBonusStoreList.hashCode() * 31) + Integer.hashCode(bonusStoreRemainingDurationInSeconds)));
    }

    public String toString() {
        return ("VALOBonusStores(valoBonusStoreList=" + valoBonusStoreList + ", bonusStoreRemainingDurationInSeconds=" + bonusStoreRemainingDurationInSeconds + ')');
    }
}

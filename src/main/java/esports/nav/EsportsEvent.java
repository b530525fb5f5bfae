/*
 * Defines an event hierarchy whose only case wraps one league value. That case behaves as a value:
 * equality, hash and string form all derive from the league, so two events built from equal
 * leagues compare equal.
 */
package esports.nav;

import com.sysano.dakgg.ui.main.esports.lol.LandaLorPresent;

import kotlin.jvm.internal.Intrinsics;

public abstract class EsportsEvent {

    public final static class OnLeagueDetailLoad extends EsportsEvent {
        public final LandaLorPresent landaLorPresent;

        public OnLeagueDetailLoad(LandaLorPresent landaLorPresent) {
            this.landaLorPresent = landaLorPresent;
        }
        @Override
        public String toString() {
            return new StringBuilder("OnLeagueDetailLoad(landaLorPresent=").append(this.landaLorPresent).append(')').toString();
        }
        @Override
        public int hashCode() {
            // Throws NullPointerException when landaLorPresent is null, although equals
            // accepts a null league.
            return ((LandaLorPresent) this.landaLorPresent).hashCode();
        }
        @Override
        public boolean equals(Object obj) {
            // If this is the same reference, the result is equal. Otherwise the other object must
            // be this same subclass, with a league that Intrinsics.areEqual accepts; that check
            // also treats two nulls as equal.
            if (this != obj) {
                if (!(obj instanceof EsportsEvent.OnLeagueDetailLoad)) {
                    return false;
                }

                EsportsEvent.OnLeagueDetailLoad other = (EsportsEvent.OnLeagueDetailLoad) obj;
                if (!Intrinsics.areEqual(this.landaLorPresent, other.landaLorPresent)) {
                    return false;
                }
            }
            return true;
        }
    }
}

/*
 * Defines the action that requests a beacon screen, carrying a required screen selector and an
 * optional signature, compared and hashed by both.
 */
package beacon.ui;

import app.beacon.state.Action;
import com.melvinia.beacon.internal.core.model.BeaconScreenSelector;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScreenAction implements Action {
    public static final class GetBeacon extends ScreenAction {
        public final String signature;
        public final BeaconScreenSelector screenSelector;

        /**
         * Parameters are selector, then signature, the reverse of the field order used by equals,
         * hashCode and toString.
         */
        public GetBeacon(BeaconScreenSelector beaconScreenSelector, String signature) {
            super();
            // Only the selector is null-checked, so screenSelector.hashCode() below needs no
            // guard.
            Intrinsics.checkNotNullParameter(beaconScreenSelector, "screenSelector");
            this.signature = signature;
            this.screenSelector = beaconScreenSelector;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetBeacon)) {
                return false;
            }
            GetBeacon getBeacon = (GetBeacon) obj;
            // A null signature equals only another null signature.
            return Intrinsics.areEqual(this.signature, getBeacon.signature) && Intrinsics.areEqual(this.screenSelector, getBeacon.screenSelector);
        }

        public int hashCode() {
            // A null signature passes the constructor and hashes as zero, as equals and
            // toString handle it.
            return ((this.signature == null ? 0 : this.signature.hashCode()) * 31) + this.screenSelector.hashCode();
        }

        public String toString() {
            return "GetBeacon(signature=" + this.signature + ", screenSelector=" + this.screenSelector + ")";
        }
    }
}

/*
 * Models ad events as subclasses of AdState, and the one case here carries a loaded interstitial
 * ad. Its equals, hashCode and toString compare and print by value, so two OnFullScreenAdLoad
 * instances are equal exactly when their ads are equal, null included.
 */
package app.listeners2;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

public abstract class AdState {
    public static final class OnFullScreenAdLoad extends AdState {
        public final InterstitialAd interstitialAd;

        public OnFullScreenAdLoad(InterstitialAd interstitialAd) {
            this.interstitialAd = interstitialAd;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AdState.OnFullScreenAdLoad)) {
                return false;
            }
            AdState.OnFullScreenAdLoad other = (AdState.OnFullScreenAdLoad) o;
            // Intrinsics.areEqual handles null, so two null ads compare as equal.
            if (!Intrinsics.areEqual(interstitialAd, other.interstitialAd)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            InterstitialAd interstitialAd = this.interstitialAd;
            // A null ad hashes to 0, which agrees with equals treating two null ads as equal.
            return interstitialAd == null ? 0 : interstitialAd.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("OnFullScreenAdLoad(interstitialAd=").append(interstitialAd).append(')').toString();
        }
    }
}

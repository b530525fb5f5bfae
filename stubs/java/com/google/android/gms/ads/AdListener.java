// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): it
// serves no ad. Every load ends, on the main thread, in the failure callback with the no-fill
// error, as the real SDK does when it has no ad to give. Only the members the project calls.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}

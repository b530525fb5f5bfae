/*
 * Turns the interstitial load callback into the result of a suspended call: getFullScreenAd passes
 * its continuation here, and the load result resumes it with the ad or, after the error is logged,
 * with null.
 */
package com.sysano.dakgg.common.ads.google

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.CancellableContinuation
import logging.AppLogger

class FullScreenAdLoadCallback(
    val ads: GoogleNativeAds,
    val continuation: CancellableContinuation<InterstitialAd?>
) :
    InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        AppLogger.log(
            "#### onAdFailedToLoad domain: ${adError.domain}, code: ${adError.code}, message: ${adError.message}"
        )
        // A failed load is not thrown to the caller; the call resumes with null.
        continuation.resume(null) {}
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        AppLogger.log("#### getFullScreenAd success.")
        continuation.resume(interstitialAd) {}
    }
}

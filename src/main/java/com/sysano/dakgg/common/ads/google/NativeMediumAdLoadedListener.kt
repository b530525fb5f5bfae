/*
 * Receives a loaded medium native ad, destroys the ad GoogleNativeAds held before, stores the new
 * one as current and resumes the waiting getNativeMediumAd call with it.
 */
package com.sysano.dakgg.common.ads.google

import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CancellableContinuation
import logging.AppLogger

class NativeMediumAdLoadedListener(
    val ads: GoogleNativeAds,
    val continuation: CancellableContinuation<NativeAd?>
) :
    NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        ads.currentNativeAd?.destroy()
        ads.currentNativeAd = nativeAd
        AppLogger.log("#### getNativeMediumAd success.")
        continuation.resume(nativeAd) {}
    }
}

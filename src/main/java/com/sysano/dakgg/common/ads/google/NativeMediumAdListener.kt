/*
 * Handles a failed medium native ad load. It logs the error's domain, code and message, resumes
 * the waiting getNativeMediumAd call with null, and then destroys the native ad that the
 * GoogleNativeAds instance currently holds.
 */
package com.sysano.dakgg.common.ads.google

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CancellableContinuation
import logging.AppLogger

class NativeMediumAdListener(
    val ads: GoogleNativeAds,
    val continuation: CancellableContinuation<NativeAd?>
) :
    AdListener() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        AppLogger.log(
            "#### onAdFailedToLoad domain: ${loadAdError.domain}, code: ${loadAdError.code}, message: ${loadAdError.message}"
        )

        continuation.resume(null) {}
        ads.currentNativeAd?.destroy()
    }
}

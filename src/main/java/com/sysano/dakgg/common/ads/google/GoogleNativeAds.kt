/*
 * Loads native and interstitial ads from Google Mobile Ads as suspending calls, and each call
 * resumes with the ad or with null when the load fails. The two native loaders share
 * currentNativeAd: a newly loaded native ad destroys the previous one and then replaces it, so the
 * holder keeps one native ad at a time. The medium native path hands its continuation to the two
 * NativeMedium listeners, and the interstitial path hands it to FullScreenAdLoadCallback.
 */
package com.sysano.dakgg.common.ads.google

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.AppLogger

class GoogleNativeAds {

    var currentNativeAd: NativeAd? = null

    suspend fun getNativeSmallAd(adUnitId: String, context: Context) = suspendCancellableCoroutine<NativeAd?> {
        val adLoader = AdLoader.Builder(context, adUnitId)

        // The ad itself arrives here, not in the AdListener. The previous ad is destroyed before
        // it is replaced so that it is not left alive.
        adLoader.forNativeAd { nativeAd: NativeAd ->
            currentNativeAd?.destroy()
            currentNativeAd = nativeAd
            it.resume(nativeAd) {}
        }

        adLoader.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                AppLogger.log(
                    "#### onAdFailedToLoad domain: ${loadAdError.domain}, code: ${loadAdError.code}, message: ${loadAdError.message}"
                )
                it.resume(null) {}
                currentNativeAd?.destroy()
            }

            // This only logs; the loaded ad reaches the caller through the forNativeAd handler
            // above.
            override fun onAdLoaded() {
                super.onAdLoaded()
                AppLogger.log("#### getNativeAdSmall success.")
            }
        }).build().loadAd(AdRequest.Builder().build())
    }

    /** The medium native ad of the schedule list; null when none loads. */
    suspend fun getNativeMediumAd(context: Context) = suspendCancellableCoroutine<NativeAd?> {
        // This does the same as the small-ad load, but the listeners are separate classes that get
        // this instance, so they can reach currentNativeAd.
        AdLoader.Builder(context, "YOUR_AD_UNIT_ID")
            .forNativeAd(NativeMediumAdLoadedListener(this, it))
            .withAdListener(NativeMediumAdListener(this, it))
            .build().loadAd(AdRequest.Builder().build())
    }

    /** The interstitial shown before the TFT widget starts; null when none loads. */
    suspend fun getFullScreenAd(activity: Activity) = suspendCancellableCoroutine<InterstitialAd?> {
        InterstitialAd.load(activity, "YOUR_AD_UNIT_ID", AdRequest.Builder().build(), FullScreenAdLoadCallback(this, it))
    }
}

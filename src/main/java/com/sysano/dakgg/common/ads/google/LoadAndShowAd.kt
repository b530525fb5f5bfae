/*
 * Loads an app-open ad and shows it as soon as it arrives, all within the manager's load timeout.
 * The function suspends on the load callback. On success, it stores the ad, its load time and a
 * full-screen callback in the shared AppOpenAdManager, marks the manager as showing and shows the
 * ad. On failure, it clears the loading flag and calls onFailure on the optional callback. If the
 * timeout expires first, the manager's state is reset, the failure is reported and control passes
 * to the manager's showAd.
 */
package com.sysano.dakgg.common.ads.google

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.resume
import logging.AppLogger
import java.util.Date

internal suspend fun loadAndShowAd(
    activity: Activity,
    callback: AppOpenAdManager.AppOpenAdCallback?,
    appOpenAds: AppOpenAdManager
) {
    try {
        // The timeout bounds the whole block, which waits for the load callback; a load result
        // arriving after the timeout is ignored.
        withTimeout(appOpenAds.AD_LOAD_TIMEOUT) {
            // Request an ad.
            val request = AdRequest.Builder().build()

            AppLogger.log("Will show ad")
            suspendCancellableCoroutine<Unit> { cont ->
            AppOpenAd.load(
                activity,
                appOpenAds.adUnitId,
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(ad: AppOpenAd) {
                        if (!cont.isActive) return
                        // Called when an app open ad has loaded.
                        appOpenAds.appOpenAd = ad
                        appOpenAds.isLoading = false
                        appOpenAds.loadTime = Date().time

                        // Create a full screen content callback to be notified when the ad
                        // shows and hides.

                        AppLogger.log("onAdLoaded.")
                        // The callback is attached before show() so that the ad's show and dismiss
                        // events reach AppOpenFullScreenCallback with this activity and the
                        // caller's callback.
                        appOpenAds.appOpenAd?.fullScreenContentCallback = AppOpenFullScreenCallback(
                            activity,
                            callback,
                            appOpenAds = appOpenAds
                        )

                        // isShowing is set before show() is called, so it is already true while
                        // the ad takes the screen.
                        appOpenAds.isShowing = true
                        appOpenAds.appOpenAd?.show(activity)
                        // Resuming ends the suspension and the withTimeout block, so the timeout
                        // no longer applies once show() has been called.
                        cont.resume(Unit)
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        if (!cont.isActive) return
                        // Handle the error.
                        appOpenAds.isLoading = false
                        callback?.onFailure()
                        AppLogger.log("onAdFailedToLoad: " + loadAdError.message)
                        cont.resume(Unit)
                    }
                }
            )
            }
        }
    } catch (e: TimeoutCancellationException) {
        // On timeout, the stored ad and both flags are cleared, so the manager is left neither
        // loading nor showing. The failure is then reported, and the activity is passed on to
        // showAd.
        appOpenAds.appOpenAd = null
        appOpenAds.isShowing = false
        appOpenAds.isLoading = false
        AppLogger.logError(e)
        callback?.onFailure()
        appOpenAds.showAd(activity)
    }
}

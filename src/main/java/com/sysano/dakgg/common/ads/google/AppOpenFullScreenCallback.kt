/*
 * When a shown app-open ad goes away, whether it was dismissed or failed to show, the same manager
 * state is reset in the same order: the spent ad is dropped and isShowing is cleared before the
 * caller is told.
 */
package com.sysano.dakgg.common.ads.google

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Follows one shown app-open ad: once it is gone the manager is free again, the caller hears of
 * it, and the next ad is preloaded.
 */
class AppOpenFullScreenCallback(
    private val activity: Activity,
    private val callback: AppOpenAdManager.AppOpenAdCallback?,
    private val appOpenAds: AppOpenAdManager,
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        appOpenAds.appOpenAd = null
        appOpenAds.isShowing = false
        callback?.onAdDismissed()
        // The preload runs last, after the manager no longer holds the old ad.
        appOpenAds.preload(activity)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        appOpenAds.appOpenAd = null
        appOpenAds.isShowing = false
        callback?.onAdFailedToShow()
        // This is the same final step as on dismissal, so a failed show still leads to a fresh ad
        // request.
        appOpenAds.preload(activity)
    }
}

/*
 * Keeps the state of one app-open ad: the loaded ad, when it loaded, and whether an ad is loading
 * or on screen. From that state it decides whether to show the held ad, load a new one and show
 * it, or do nothing. The callbacks and loadAndShowAd receive the manager itself, and the public
 * fields stay open to them.
 */
package com.sysano.dakgg.common.ads.google

import android.app.Activity
import app.ads.appopen.AppOpenPreloadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Loads and shows Google app-open ads: the application shows one when the user comes back to the
 * main screen, BaseActivity when the app returns from the background.
 */
class AppOpenAdManager @Inject constructor() {
    val AD_LOAD_TIMEOUT = 5_000L

    val adUnitId = "YOUR_AD_UNIT_ID"

    @JvmField
    var appOpenAd: AppOpenAd? = null

    @JvmField
    var isLoading = false

    // When appOpenAd was loaded, in epoch millis.
    @JvmField
    var loadTime = 0L

    var isShowing = false

    val isShowingAd: Boolean
        get() = isShowing

    /**
     * Runs on the main thread under a SupervisorJob, so one failed load does not cancel the scope
     * for later ones.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Loads a new ad and shows it as soon as it has loaded; nothing happens while one loads or shows. */
    fun showAd(activity: Activity, callback: AppOpenAdCallback? = null) {
        if (isShowing || isLoading) {
            return
        }
        // Set before the coroutine starts, so a second call made in the meantime returns at the
        // guard.
        isLoading = true
        scope.launch { loadAndShowAd(activity, callback, this@AppOpenAdManager) }
    }

    /** Shows the preloaded ad while it is fresh (loaded under four hours ago), else loads one. */
    fun show(activity: Activity, callback: AppOpenAdCallback) {
        if (isShowing) {
            return
        }
        val ad = appOpenAd
        // Four hours is 14,400,000 ms. An ad loaded at time T is reused until T + 14,399,999, and
        // from then on a new load replaces it.
        if (ad == null || Date().time - loadTime >= AD_EXPIRY_MILLIS) {
            showAd(activity, callback)
            return
        }
        // The callback is attached before show() so it is already in place when the ad goes on
        // screen.
        ad.fullScreenContentCallback = AppOpenFullScreenCallback(activity, callback, this)
        isShowing = true
        ad.show(activity)
    }

    /** Loads the next ad in the background, for show(). */
    fun preload(activity: Activity) {
        // Skips when a load is running or an ad is already held, however old that ad is; show()
        // decides whether it is still fresh.
        if (isLoading || appOpenAd != null) {
            return
        }
        isLoading = true
        AppOpenAd.load(activity, adUnitId, AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, AppOpenPreloadCallback(this))
    }

    interface AppOpenAdCallback {
        fun onAdDismissed()

        fun onAdFailedToShow()

        /** The ad could not be loaded. */
        fun onFailure() {}
    }

    private companion object {
        const val AD_EXPIRY_MILLIS = 4 * 60 * 60 * 1000L
    }
}

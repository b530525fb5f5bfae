package com.sysano.dakgg.common.ads

import android.app.Activity
import app.i18n.FirstRunProperties
import app.i18n.MenuProperties
import com.sysano.dakgg.common.ads.google.AppOpenAdManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

object AdManager {
    var enabled = true
    var debugMode = true

    var adUnitId: String = ""

    internal var showingAd = false

    internal var appOpenAds: AppOpenAdManager? = null

    /**
     * Called from DakggApplication.onCreate. App-open ads run when the remote menu switches them on,
     * and not on the first run, which goes to onboarding.
     */
    fun initialize(
        menuProperties: MenuProperties,
        firstRunProperties: FirstRunProperties,
        appOpenAdManager: AppOpenAdManager,
    ) {
        appOpenAds = appOpenAdManager
        enabled = menuProperties.isShowAppOpenAd2 && !firstRunProperties.isFirstRun
    }

    /** Shows the interstitial, then runs onClosed once it is gone (at once when there is no ad). */
    fun showInterstitial(activity: Activity, interstitialAd: InterstitialAd?, onClosed: () -> Unit) {
        if (interstitialAd == null) return onClosed()
        interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                showingAd = false
                onClosed()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                showingAd = false
                onClosed()
            }
        }
        showingAd = true
        interstitialAd.show(activity)
    }

    fun setAdOnTopOfTheApp(debugMode2: Boolean) {
        debugMode = debugMode2
    }

    /**
     * Each entry pairs a constant with a class name string; getClassName returns that string, not
     * the enum constant's name.
     */
    enum class ADBlackList(private val className: String) {
        PrilaZa("PrilaZaFragment");

        fun getClassName() = className

        companion object
    }
}

/*
 * Drives AppOpenAdManager with a hand-built ad and a callback that records events in heard. It
 * covers a load that finds no ad, a preloaded ad shown only once, and an ad too old to show.
 * AppOpenPreloadCallback places an ad into the manager. Dismissal, fired through the ad's
 * FullScreenContentCallback, clears the ad and starts the next load.
 */
package com.sysano.dakgg.common.ads.google

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ads.appopen.AppOpenPreloadCallback
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppOpenAdManagerTest {
    /**
     * These fields are rebuilt for every test, because JUnit creates a new instance per test
     * method, so heard and the manager always start empty.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val manager = AppOpenAdManager()
    private val heard = mutableListOf<String>()
    private val callback = object : AppOpenAdManager.AppOpenAdCallback {
        override fun onAdDismissed() { heard += "dismissed" }
        override fun onAdFailedToShow() { heard += "failedToShow" }
        override fun onFailure() { heard += "failure" }
    }

    /** An ad as the SDK would hand one over; it records being shown. */
    private class ShownAd : AppOpenAd() {
        var shown = 0
        /**
         * Keeps the callback the manager installs, so the test can fire dismissal on it as the SDK
         * would.
         */
        private var contentCallback: FullScreenContentCallback? = null
        override fun getFullScreenContentCallback() = contentCallback
        override fun setFullScreenContentCallback(callback: FullScreenContentCallback) { contentCallback = callback }
        override fun show(activity: Activity) { shown++ }
    }

    @Test
    fun aLoadThatFindsNoAdTellsTheCallerAndFreesTheManager() {
        manager.showAd(activity, callback)
        // The failed load is reported through the main looper, so the looper is idled before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("failure"), heard)
        assertFalse(manager.isLoading)
        assertFalse(manager.isShowingAd)
        // Freed: the next request loads again instead of being dropped.
        manager.showAd(activity)
        assertTrue(manager.isLoading)
    }

    @Test
    fun aFreshPreloadedAdIsShownAndOnDismissalTheNextIsPreloaded() {
        val ad = ShownAd()
        AppOpenPreloadCallback(manager).onAdLoaded(ad)

        manager.show(activity, callback)
        assertEquals(1, ad.shown)
        assertTrue(manager.isShowingAd)
        // A second show while the first ad is on screen must not show it again.
        manager.show(activity, callback)
        assertEquals(1, ad.shown)

        ad.fullScreenContentCallback!!.onAdDismissedFullScreenContent()
        assertEquals(listOf("dismissed"), heard)
        assertFalse(manager.isShowingAd)
        assertNull(manager.appOpenAd)
        assertTrue(manager.isLoading)
    }

    @Test
    fun anAdLoadedFourHoursAgoIsNotShownAndANewOneIsLoaded() {
        val ad = ShownAd()
        AppOpenPreloadCallback(manager).onAdLoaded(ad)
        // Moves the load time back four hours, that is 14,400,000 ms, so the ad counts as expired.
        manager.loadTime -= 4 * 60 * 60 * 1000L

        manager.show(activity, callback)

        assertEquals(0, ad.shown)
        assertTrue(manager.isLoading)
        // The replacement load also finds no ad, and idling delivers that as a failure.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("failure"), heard)
    }
}

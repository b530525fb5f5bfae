/*
 * Decides whether to fetch a full-screen ad, then posts the outcome as an OnFullScreenAdLoad side
 * effect where null means no ad.
 */
package com.sysano.dakgg.ui.main.tft.widget

import android.app.Activity
import app.listeners2.AdState
import app.listeners2.PrilaZaUiState
import com.sysano.dakgg.application.DakggApplication
import com.sysano.dakgg.common.ads.google.GoogleNativeAds
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<PrilaZaUiState, AdState>.loadFullScreenAdInner(activity: Activity, model: PrilaZaViewModel) {
    // No ad is fetched while the app-open ad manager is already showing one or while
    // isShowAppOpenAd2 is off.
    val nativeAd = (activity.application as DakggApplication).appOpenAdManager.let { if (it.isShowingAd || !model.menuProperties.isShowAppOpenAd2) null else GoogleNativeAds().getFullScreenAd(activity) }
    postSideEffect(
        AdState.OnFullScreenAdLoad(
            nativeAd
        )
    )
}

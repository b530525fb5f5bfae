/*
 * Receives the outcome of an app-open ad load and writes it back into the owning
 * AppOpenAdManager's fields. On success it stores the ad, clears isLoading and stamps loadTime; on
 * failure it only clears isLoading and logs the error message.
 */
package app.ads.appopen;

import android.support.v4.media.c_2;

import logging.AppLogger;

import com.sysano.dakgg.common.ads.google.AppOpenAdManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenPreloadCallback extends AppOpenAd.AppOpenAdLoadCallback {

  public final AppOpenAdManager owner;

  public AppOpenPreloadCallback(AppOpenAdManager appOpenAdManager) {
    this.owner = appOpenAdManager;
  }

  public void onAdFailedToLoad(LoadAdError loadAdError) {
    Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
    // Cleared on failure as well as on success, so the flag does not stay set after an error.
    this.owner.isLoading = false;
    AppLogger appLogger = AppLogger.INSTANCE;
    StringBuilder sb = c_2.j("onAdFailedToLoad: ");
    sb.append(loadAdError.getMessage());
    appLogger.log(sb.toString());
  }

  public void onAdLoaded(AppOpenAd inAd) {
    Intrinsics.checkNotNullParameter(inAd, "ad");
    AppOpenAdManager appOpenAdManager = this.owner;
    appOpenAdManager.appOpenAd = inAd;
    appOpenAdManager.isLoading = false;
    // Epoch milliseconds taken when the ad arrives, not when the load was requested.
    appOpenAdManager.loadTime = (new Date()).getTime();
    AppLogger.INSTANCE.log("preLoad onAdLoaded.");
  }
}

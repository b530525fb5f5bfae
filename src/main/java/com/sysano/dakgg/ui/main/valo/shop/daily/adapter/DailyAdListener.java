/*
 * Ad listener for a daily-shop banner that shows the ad view on a successful load and hides it on
 * failure.
 */
package com.sysano.dakgg.ui.main.valo.shop.daily.adapter;

import app.databinding.AdBannerBinding3;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

public final class DailyAdListener extends AdListener {
    public final AdBannerBinding3 binding;

    public DailyAdListener(AdBannerBinding3 binding) {
        this.binding = binding;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "adError");
        // The error message is logged before the view is hidden, so the failure is recorded.
        AppLogger.instance.log(loadAdError.getMessage());
        // 8 equals View.GONE, so the banner leaves no blank gap.
        this.binding.adView.setVisibility(8);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        super.onAdLoaded();
        // 0 equals View.VISIBLE, bringing back a banner that an earlier failure hid.
        this.binding.adView.setVisibility(0);
    }
}

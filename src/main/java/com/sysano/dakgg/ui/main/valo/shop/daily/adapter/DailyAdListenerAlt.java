/*
 * Daily-shop ad listener for the second binding type; it sets the ad view's visibility from the
 * load result.
 */
package com.sysano.dakgg.ui.main.valo.shop.daily.adapter;

import app.databinding.AdViewBinding;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

public final class DailyAdListenerAlt extends AdListener {
    public final AdViewBinding binding;

    public DailyAdListenerAlt(AdViewBinding binding) {
        this.binding = binding;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "adError");
        // Keeps the failure reason in the log before the ad view is dropped.
        AppLogger.instance.log(loadAdError.getMessage());
        // View.GONE (8) collapses the ad view so surrounding content closes the gap.
        this.binding.adView.setVisibility(8);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        super.onAdLoaded();
        // View.VISIBLE (0) shows the ad again, even if an earlier load had failed.
        this.binding.adView.setVisibility(0);
    }
}

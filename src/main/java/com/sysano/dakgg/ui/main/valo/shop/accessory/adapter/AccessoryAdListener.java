/*
 * Ad listener for an accessory banner that shows the ad view when an ad loads and hides it when
 * loading fails.
 */
package com.sysano.dakgg.ui.main.valo.shop.accessory.adapter;

import app.databinding.AdBannerBinding3;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

public final class AccessoryAdListener extends AdListener {
    public final AdBannerBinding3 binding;

    public AccessoryAdListener(AdBannerBinding3 binding) {
        this.binding = binding;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "adError");
        // Logs the error message before hiding the view, so failed loads still leave a trace.
        AppLogger.instance.log(loadAdError.getMessage());
        // 8 is View.GONE, so a failed banner takes up no layout space.
        this.binding.adView.setVisibility(8);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        super.onAdLoaded();
        // 0 is View.VISIBLE, which restores a banner hidden by an earlier failure.
        this.binding.adView.setVisibility(0);
    }
}

/*
 * Bundle ad listener for the second binding type; it shows the ad view on load and hides it on
 * failure.
 */
package com.sysano.dakgg.ui.main.valo.shop.bundle.adapter;

import app.databinding.AdViewBinding;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

public final class BundleAdListenerAlt extends AdListener {
    public final AdViewBinding binding;

    public BundleAdListenerAlt(AdViewBinding binding) {
        this.binding = binding;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "adError");
        // Logs the error text so the reason for the missing ad can be traced.
        AppLogger.instance.log(loadAdError.getMessage());
        // Value 8 is View.GONE, which frees the banner's layout space.
        this.binding.adView.setVisibility(8);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        super.onAdLoaded();
        // Value 0 is View.VISIBLE, which reverses a previous GONE on a successful reload.
        this.binding.adView.setVisibility(0);
    }
}

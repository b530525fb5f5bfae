/*
 * Ad listener for a bundle banner that toggles the ad view's visibility depending on whether the
 * ad loaded.
 */
package com.sysano.dakgg.ui.main.valo.shop.bundle.adapter;

import app.databinding.AdBannerBinding3;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

public final class BundleAdListener extends AdListener {
    public final AdBannerBinding3 binding;

    public BundleAdListener(AdBannerBinding3 binding) {
        this.binding = binding;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "adError");
        // The failure message goes to the app logger first, so the cause is kept.
        AppLogger.instance.log(loadAdError.getMessage());
        // GONE (8) rather than INVISIBLE, so the empty slot collapses in the list item.
        this.binding.adView.setVisibility(8);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        super.onAdLoaded();
        // VISIBLE (0) makes the banner show again after a reload that follows an earlier failure.
        this.binding.adView.setVisibility(0);
    }
}

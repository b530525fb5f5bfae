/*
 * Listener for an accessory ad bound through the other binding type; it shows or hides the ad view
 * depending on the load result.
 */
package com.sysano.dakgg.ui.main.valo.shop.accessory.adapter;

import app.databinding.AdViewBinding;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

public final class AccessoryAdListenerAlt extends AdListener {
    public final AdViewBinding binding;

    public AccessoryAdListenerAlt(AdViewBinding binding) {
        this.binding = binding;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "adError");
        // Records why the load failed before the view disappears.
        AppLogger.instance.log(loadAdError.getMessage());
        // View.GONE (8) removes the ad view from layout entirely, not just from sight.
        this.binding.adView.setVisibility(8);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        super.onAdLoaded();
        // View.VISIBLE (0); this also undoes any earlier GONE after a later successful load.
        this.binding.adView.setVisibility(0);
    }
}

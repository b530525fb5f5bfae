/*
 * AdMob listener for an AdViewBinding that drives the visibility of its rootLayout from the load
 * result. A failed load logs the error message and collapses rootLayout with GONE, and a loaded ad
 * makes rootLayout visible.
 */
package com.sysano.dakgg.ui.main.valo.shop.night.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.databinding.AdViewBinding;
import logging.AppLogger;
import kotlin.jvm.internal.Intrinsics;

public final class NightBannerAdListener extends AdListener {
   public final AdViewBinding holder;

   public NightBannerAdListener(AdViewBinding holder) {
    this.holder = holder;
   }

   @Override
   public final void onAdFailedToLoad(@NonNull LoadAdError adError) {
    Intrinsics.checkNotNullParameter(adError, "adError");
    AppLogger.Companion.error(adError.getMessage());
    // Hiding the root layout, not just the ad view, removes the whole ad container from the list.
    holder.rootLayout.setVisibility(View.GONE);
}

   @Override
   public final void onAdLoaded() {
    super.onAdLoaded();
    holder.rootLayout.setVisibility(View.VISIBLE);
}
}

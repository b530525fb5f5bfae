/*
 * AdMob listener that shows or hides the adView in an AdBannerBinding3 depending on whether the ad
 * request succeeds. On failure it logs the error message and sets the view to GONE; on success it
 * sets the view to VISIBLE.
 */
package com.sysano.dakgg.ui.main.valo.shop.night.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.databinding.AdBannerBinding3;
import logging.AppLogger;
import kotlin.jvm.internal.Intrinsics;

public final class NightAdListener extends AdListener {
   public final AdBannerBinding3 holder;

   public NightAdListener(AdBannerBinding3 holder) {
    this.holder = holder;
   }

   @Override
   public final void onAdFailedToLoad(@NonNull LoadAdError adError) {
    Intrinsics.checkNotNullParameter(adError, "adError");
    AppLogger.Companion.error(adError.getMessage());
    // GONE removes the failed banner from layout entirely rather than leaving a blank gap.
    holder.adView.setVisibility(View.GONE);
}

   @Override
   public final void onAdLoaded() {
    super.onAdLoaded();
    holder.adView.setVisibility(View.VISIBLE);
}
}

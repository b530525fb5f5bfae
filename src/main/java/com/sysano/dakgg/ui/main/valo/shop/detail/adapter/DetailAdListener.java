/*
 * AdMob listener that ties the adView inside an AdBinding to the outcome of the ad request. A
 * failed load logs the error message and hides the view with GONE, and a successful load shows it.
 */
package com.sysano.dakgg.ui.main.valo.shop.detail.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.databinding.AdBinding;
import logging.AppLogger;
import kotlin.jvm.internal.Intrinsics;

public final class DetailAdListener extends AdListener {
   public final AdBinding holder;

   public DetailAdListener(AdBinding holder) {
    this.holder = holder;
   }

   @Override
   public final void onAdFailedToLoad(@NonNull LoadAdError adError) {
    Intrinsics.checkNotNullParameter(adError, "adError");
    AppLogger.Companion.error(adError.getMessage());
    // GONE rather than INVISIBLE, so the empty ad slot takes up no layout space.
    holder.adView.setVisibility(View.GONE);
}

   @Override
   public final void onAdLoaded() {
    super.onAdLoaded();
    holder.adView.setVisibility(View.VISIBLE);
}
}

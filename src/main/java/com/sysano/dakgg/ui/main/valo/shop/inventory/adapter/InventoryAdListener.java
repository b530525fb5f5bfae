/*
 * AdMob listener for an AdViewBinding that switches the whole rootLayout on the load result. A
 * failed load logs the error message and collapses rootLayout with GONE, so no empty space is
 * left, and a successful load makes rootLayout visible again.
 */
package com.sysano.dakgg.ui.main.valo.shop.inventory.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.databinding.AdViewBinding;
import logging.AppLogger;
import kotlin.jvm.internal.Intrinsics;

public final class InventoryAdListener extends AdListener {
   public final AdViewBinding holder;

   public InventoryAdListener(AdViewBinding holder) {
    this.holder = holder;
   }

   @Override
   public final void onAdFailedToLoad(@NonNull LoadAdError adError) {
    Intrinsics.checkNotNullParameter(adError, "adError");
    AppLogger.Companion.error(adError.getMessage());
    holder.rootLayout.setVisibility(View.GONE);
}

   @Override
   public final void onAdLoaded() {
    super.onAdLoaded();
    holder.rootLayout.setVisibility(View.VISIBLE);
}
}

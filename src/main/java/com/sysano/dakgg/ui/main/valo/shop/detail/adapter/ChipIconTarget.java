package com.sysano.dakgg.ui.main.valo.shop.detail.adapter;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysano.dakgg.R;
import com.google.android.material.chip.Chip;

import n7.c_2;
import o7.b_2;

/**
 * Image-load target that puts the loaded drawable into a chip's icon, with a fixed fallback icon
 * on failure.
 */
public final class ChipIconTarget extends c_2 {
   public final Chip chip;
   public final WeaponDetailViewHolder.ChromaViewHolder holder;

   public ChipIconTarget(Chip chip, WeaponDetailViewHolder.ChromaViewHolder holder) {
    this.chip = chip;
    this.holder = holder;
   }

   @Override
   public final void onLoadCleared(@Nullable Drawable placeholder) {
}

   @Override
   public final void onLoadFailed(@Nullable Drawable errorDrawable) {
    // The context comes from the holder's root view, so the fallback works without the chip's own
    // context.
    chip.setChipIcon(holder.binding.getRoot().getContext().getDrawable(R.drawable.status_white));
}

   @Override
   public final void onResourceReady(@NonNull Object resource, @Nullable b_2 transition) {
    chip.setChipIcon((Drawable) resource);
}
}

/*
 * Glide target that shows a loaded drawable as a Material Chip's icon, and falls back to the fixed
 * status_white drawable when the load fails.
 */
package com.sysano.dakgg.ui.main.valo.shop.detail.adapter;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysano.dakgg.R;
import com.google.android.material.chip.Chip;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ChipIconTarget extends CustomTarget<Drawable> {
   public final Chip chip;
   public final WeaponDetailViewHolder.ChromaViewHolder holder;

   public ChipIconTarget(Chip chip, WeaponDetailViewHolder.ChromaViewHolder holder) {
    this.chip = chip;
    this.holder = holder;
   }

   /**
    * Clearing leaves the chip's current icon in place rather than resetting it.
    */
   @Override
   public final void onLoadCleared(@Nullable Drawable placeholder) {
}

   @Override
   public final void onLoadFailed(@Nullable Drawable errorDrawable) {
    // The fallback drawable is resolved through the context of the chroma holder's binding root
    // view.
    chip.setChipIcon(holder.getBinding().getRoot().getContext().getDrawable(R.drawable.status_white));
}

   @Override
   public final void onResourceReady(@NonNull Drawable resource, @Nullable Transition transition) {
    chip.setChipIcon((Drawable) resource);
}
}

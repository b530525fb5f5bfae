/*
 * One click listener serves three unrelated actions, chosen by kind. Each kind expects the three
 * Object slots to hold particular types, and these are cast without checks. Kind 0 toggles a
 * bundle weapon's like state. Kind 1 forwards to the daily weapon download click. Any other kind
 * runs a throttled click.
 */
package com.sysano.dakgg.ui.main.valo.shop.bundle.adapter;

import app.beacon.ClickThrottler;

import android.view.View;

import app.databinding.ValoDailyShopBinding;
import app.databinding.WeaponBundleBinding;

import app.shop.listener.WeaponSkinToggle;

import com.sysano.dakgg.ui.main.valo.shop.daily.adapter.VALODailyViewHolder;
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOBundleListPresent;
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALODailyListPresent;

import viewutils.ViewUtilsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class BundleClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; the caller must fill first, second and third with the types
     * that branch casts to, or the click throws ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public BundleClickListener(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                WeaponBundleBinding binding = (WeaponBundleBinding) this.first;
                VALOBundleViewHolder.VALOBundleWeaponViewHolder holder = (VALOBundleViewHolder.VALOBundleWeaponViewHolder) this.second;
                VALOBundleListPresent.BundleWeapon model = (VALOBundleListPresent.BundleWeapon) this.third;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(model, "$model");
                // Both views stop accepting clicks before the change starts, so repeated taps
                // cannot fire overlapping toggles; the WeaponClickableListener passed below
                // receives the same binding.
                binding.logo1.setClickable(false);
                binding.content.setClickable(false);
                WeaponSkinToggle itemLongClickHandler = holder.itemLongClickHandler;
                if (itemLongClickHandler != null) {
                    // Sends the inverse of the current like flag; for example, a liked skin is
                    // sent as false.
                    itemLongClickHandler.applyChange(model.getValoWeaponSkinPresent(), !model.isLike(), new WeaponClickableListener(binding));
                }
                return;
            case 1:
                // Kind 1: first is the daily binding, second the holder, third the daily weapon
                // model.
                VALODailyViewHolder.DailyWeaponViewHolder.onWeaponDownloadClick((ValoDailyShopBinding) this.first, (VALODailyViewHolder.DailyWeaponViewHolder) this.second, (VALODailyListPresent.DailyWeapon) this.third);
                return;
            default:
                // Any other kind: first is the throttler, second the click action, third the view
                // to throttle.
                ViewUtilsKt.throttleClick((ClickThrottler) this.first, (Function1) this.second, (View) this.third);
                return;
        }
    }
}

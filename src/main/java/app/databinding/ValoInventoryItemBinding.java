/*
 * Binds one weapon skin row of an inventory list. Three variables feed it: the I18nProperties
 * handler (dirty bit 1), the shop properties (bit 2) and the weapon (bit 4), while invalidateAll
 * sets bit 8. executeBindings takes and clears the bits under the lock, derives texts, image
 * sources and visibilities from the weapon's skin present only for the dirty masks, then writes
 * each group of views whose mask meets the bits. Because bit 8 is part of every mask, a full
 * invalidation rewrites every view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.i18n.I18nProperties;

import com.sysano.dakgg.R;
import com.sysano.dakgg.common.databinding.BindingAdaptersKt;
import com.sysano.dakgg.common.properties.CalbeVikProperties;
import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinPresent;
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOInventoryListPresent;

import java.util.HashMap;

public final class ValoInventoryItemBinding extends VALOInventoryItemBinding {
    @NonNull
    public final TextView chromaTag;
    @NonNull
    public final TextView mboundView7;
    public long mDirtyFlags = -1;

    public ValoInventoryItemBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Eleven slots are mapped; the constructor below casts each by index into the parent's
        // fields and keeps slots 7 and 9 as its own text views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, null));
    }

    private ValoInventoryItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[5], (LinearLayoutCompat) bindings[8],
                (LinearLayoutCompat) bindings[6], (ImageView) bindings[10], (TextView) bindings[1], (TextView) bindings[3], (ImageView) bindings[2],
                (ImageView) bindings[4]);
        this.rootLayout.setTag(null);
        this.detailsLayout.setTag(null);
        this.priceLayout.setTag(null);
        this.extrasLayout.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.chromaTag = (TextView) bindings[9];
        this.chromaTag.setTag(null);
        this.weaponImage.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.rankImage.setTag(null);
        this.iconImage.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        int i;
        int i2;
        int i3;
        int i4;
        String str3;
        String str4;
        int i5;
        String str5;
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0;
        }
        I18nProperties i18nProperties = this.mHandler;
        CalbeVikProperties calbeVikProperties = this.mShopProperties;
        VALOInventoryListPresent.Weapon weapon = this.mWeapon;
        // The first test is implied by the second, so the tag strings depend only on mask 9, the
        // handler or full rebind bit; e.g. setWeapon alone gives j = 4, 4 & 9 = 0, so both strings
        // stay null and the block that writes them further down is skipped too.
        if ((j & 13) != 0 && (j & 9) != 0) {
            HashMap<String, Object> i18nMap = i18nProperties != null ? i18nProperties.getI18nMap() : null;
            str = I18nProperties.Companion.getString(i18nMap, "val", "shop", "skinDetail", "videoTag");
            str2 = I18nProperties.Companion.getString(i18nMap, "val", "shop", "skinDetail", "chromaTag");
        } else {
            str2 = null;
            str = null;
        }
        // Mask 14 covers shop properties, weapon and full rebind, because the three visibility
        // checks read both the skin present and the shop properties.
        long j2 = j & 14;
        if ((j & 15) != 0) {
            VALOWeaponSkinPresent vALOWeaponSkinPresent = weapon != null ? weapon.getValoWeaponSkinPresent() : null;
            if (j2 != 0) {
                boolean z2;
                boolean z3;
                boolean z4;
                if (vALOWeaponSkinPresent != null) {
                    z2 = vALOWeaponSkinPresent.hasLessThanTwoImages(calbeVikProperties);
                    z3 = vALOWeaponSkinPresent.isStaticOnly(calbeVikProperties);
                    z4 = vALOWeaponSkinPresent.hasNoStreamedVideos(calbeVikProperties);
                } else {
                    z4 = false;
                    z2 = false;
                    z3 = false;
                }
                if (j2 != 0) {
                    // The bits ORed into j from 16 upward only record which branch was taken;
                    // every mask tested later lies within the low four bits, so they change no
                    // later decision.
                    j = z2 ? j | 32 : j | 16;
                }
                if ((j & 14) != 0) {
                    j = z3 ? j | 128 : j | 64;
                }
                if ((j & 14) != 0) {
                    j = z4 ? j | 512 : j | 256;
                }
                // These are the View visibility constants, 8 GONE, 4 INVISIBLE and 0 VISIBLE:
                // hasLessThanTwoImages hides the price layout, isStaticOnly makes the details
                // layout invisible and hasNoStreamedVideos hides the extras layout, while with no
                // skin present all three stay visible.
                i = z2 ? 8 : 0;
                i2 = z3 ? 4 : 0;
                i3 = z4 ? 8 : 0;
            } else {
                i3 = 0;
                i = 0;
                i2 = 0;
            }
            // Mask 12 is the weapon or full rebind bit; the tier icon, display image and price
            // depend only on the skin present, not on the shop properties.
            long j3 = j & 12;
            if (j3 != 0) {
                int price;
                if (vALOWeaponSkinPresent != null) {
                    i4 = vALOWeaponSkinPresent.getTierIconRes();
                    str3 = vALOWeaponSkinPresent.getDisplayIcon();
                    price = vALOWeaponSkinPresent.getPrice();
                } else {
                    str3 = null;
                    price = 0;
                    i4 = 0;
                }
                // A weapon without a skin present hides the whole row; e.g. a null weapon gives z5
                // true and rootLayout visibility 8, while the price falls back to 0 and the tier
                // icon resource to 0.
                boolean z5 = vALOWeaponSkinPresent == null;
                if (j3 != 0) {
                    j = z5 ? j | 2048 : j | 1024;
                }
                str4 = android.support.v4.media.c_2.d(price, "");
                i5 = z5 ? 8 : 0;
            } else {
                str4 = null;
                str3 = null;
                i4 = 0;
                i5 = 0;
            }
            // The localized name needs both the handler and the weapon, hence mask 13, and is null
            // when no skin present exists.
            str5 = (j & 13) != 0 && vALOWeaponSkinPresent != null ? vALOWeaponSkinPresent.getLocalizedName(i18nProperties) : null;
        } else {
            i2 = 0;
            i3 = 0;
            str3 = null;
            str4 = null;
            i5 = 0;
            i = 0;
            str5 = null;
            i4 = 0;
        }
        if ((j & 12) != 0) {
            this.rootLayout.setVisibility(i5);
            BindingAdaptersKt.setSrcUrl(this.weaponImage, str3);
            TextViewBindingAdapter.setText(this.priceText, str4);
            BindingAdaptersKt.setSrcResource(this.rankImage, i4);
        }
        if ((j & 14) != 0) {
            this.detailsLayout.setVisibility(i2);
            this.priceLayout.setVisibility(i);
            this.extrasLayout.setVisibility(i3);
        }
        // The rounded backgrounds and the fixed icon depend on no variable, so they are applied
        // only on a full rebind.
        if ((j & 8) != 0) {
            BindingAdaptersKt.setRadiusBackground(this.priceLayout, R.attr.blue_300_alpha_10, 4);
            BindingAdaptersKt.setRadiusBackground(this.extrasLayout, R.attr.green_300_alpha_10, 4);
            ImageView imageView = this.iconImage;
            android.support.v4.media.d_2.m(imageView, R.drawable.valo_vp_icon, imageView);
        }
        if ((j & 9) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, str);
            TextViewBindingAdapter.setText(this.chromaTag, str2);
        }
        if ((j & 13) != 0) {
            TextViewBindingAdapter.setText(this.nameText, str5);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        boolean z = true;
        // Ids 29, 83 and 86 route to the handler, shop properties and weapon setters; any other id
        // returns false.
        if (29 == i) {
            setHandler((I18nProperties) obj);
        } else if (83 == i) {
            setShopProperties((CalbeVikProperties) obj);
        } else if (86 == i) {
            setWeapon((VALOInventoryListPresent.Weapon) obj);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void setHandler(@Nullable I18nProperties i18nProperties) {
        this.mHandler = i18nProperties;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public final void setShopProperties(@Nullable CalbeVikProperties calbeVikProperties) {
        this.mShopProperties = calbeVikProperties;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public final void setWeapon(@Nullable VALOInventoryListPresent.Weapon weapon) {
        this.mWeapon = weapon;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
}

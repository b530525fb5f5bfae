/*
 * Binds one wishlist row for a weapon skin with the same dirty bits as the inventory row: 1 for
 * the I18nProperties handler, 2 for shop properties, 4 for the wishlist weapon and 8 from
 * invalidateAll. executeBindings takes and clears the bits under the lock, computes strings, a
 * favourite drawable, image resources and visibilities only for the dirty masks, then writes each
 * view group whose mask meets the bits. Bit 8 lies in every mask, so a full invalidation rewrites
 * everything.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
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
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOWishlistPresent;

import java.util.HashMap;

public final class ValoWishlistItemBinding extends VALOWishlistItemBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        // The lock view carries no binding expression, so it is found by this id and placed in
        // slot 11 instead of being found by tag, and it is the one mapped view whose tag the
        // constructor leaves alone.
        sViewsWithIds.put(R.id.lock, 11);
    }

    public ValoWishlistItemBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Twelve slots are mapped: 0 to 10 come from tagged views and 11 from the id table above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, sViewsWithIds));
    }

    private ValoWishlistItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Unlike the inventory row, the parent constructor here takes the root view first and the
        // binding component last.
        super(view, (ImageView) bindings[3], (ImageView) bindings[11], (ImageView) bindings[2], (ImageView) bindings[5],
                (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[1], (TextView) bindings[4],
                (LinearLayoutCompat) bindings[9], (LinearLayoutCompat) bindings[7], (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[0], dataBindingComponent);
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.weaponImage.setTag(null);
        this.priceLayout.setTag(null);
        this.extrasLayout.setTag(null);
        this.infoText.setTag(null);
        this.stateText.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.iconImage.setTag(null);
        this.backgroundImage.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        int i;
        String str3;
        int i2;
        int i3;
        int i4;
        Drawable drawable;
        String str4;
        int i5;
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0;
        }
        I18nProperties i18nProperties = this.mHandler;
        CalbeVikProperties calbeVikProperties = this.mShopProperties;
        VALOWishlistPresent.WishlistWeapon wishlistWeapon = this.mWishlistWeapon;
        long j2 = j & 13;
        // Mask 9 lies within mask 13, so this test reduces to mask 9; e.g. setWishlistWeapon alone
        // gives j = 4, so both tag strings stay null and are not written.
        if (j2 != 0 && (j & 9) != 0) {
            HashMap<String, Object> i18nMap = i18nProperties != null ? i18nProperties.getI18nMap() : null;
            str = I18nProperties.Companion.getString(i18nMap, "val", "shop", "skinDetail", "videoTag");
            str2 = I18nProperties.Companion.getString(i18nMap, "val", "shop", "skinDetail", "chromaTag");
        } else {
            str = null;
            str2 = null;
        }
        if ((j & 15) != 0) {
            VALOWeaponSkinPresent vALOWeaponSkinPresent = wishlistWeapon != null ? wishlistWeapon.getValoWeaponSkinPresent() : null;
            // The localized name needs both the handler and the wishlist weapon, so it is computed
            // under mask 13 and is null without a skin present.
            str4 = j2 != 0 && vALOWeaponSkinPresent != null ? vALOWeaponSkinPresent.getLocalizedName(i18nProperties) : null;
            long j3 = j & 12;
            if (j3 != 0) {
                int price;
                if (vALOWeaponSkinPresent != null) {
                    i = vALOWeaponSkinPresent.getTierIconRes();
                    price = vALOWeaponSkinPresent.getPrice();
                } else {
                    price = 0;
                    i = 0;
                }
                // A missing skin present hides the content layout with 8, View.GONE, and leaves
                // the price at 0 and the tier icon resource at 0.
                boolean z3 = vALOWeaponSkinPresent == null;
                if (j3 != 0) {
                    j = z3 ? j | 2048 : j | 1024;
                }
                str3 = android.support.v4.media.c_2.d(price, "");
                i2 = z3 ? 8 : 0;
            } else {
                str3 = null;
                i2 = 0;
                i = 0;
            }
            long j4 = j & 14;
            if (j4 != 0) {
                boolean z4;
                boolean z5;
                boolean z6;
                if (vALOWeaponSkinPresent != null) {
                    z4 = vALOWeaponSkinPresent.hasNoStreamedVideos(calbeVikProperties);
                    z5 = vALOWeaponSkinPresent.hasLessThanTwoImages(calbeVikProperties);
                    z6 = vALOWeaponSkinPresent.isStaticOnly(calbeVikProperties);
                } else {
                    z6 = false;
                    z4 = false;
                    z5 = false;
                }
                if (j4 != 0) {
                    // The bits ORed into j from 16 upward only record the branches taken; every
                    // later mask lies in the low four bits, so they alter no later write.
                    j = z4 ? j | 128 : j | 64;
                }
                if ((j & 14) != 0) {
                    j = z5 ? j | 32 : j | 16;
                }
                if ((j & 14) != 0) {
                    j = z6 ? j | 8192 : j | 4096;
                }
                // hasNoStreamedVideos hides the extras layout, hasLessThanTwoImages hides the
                // price layout, and isStaticOnly makes the whole root layout INVISIBLE (4) rather
                // than gone, whereas the inventory row applies that flag to its details layout.
                i3 = z4 ? 8 : 0;
                i5 = z5 ? 8 : 0;
                i4 = z6 ? 4 : 0;
            } else {
                i4 = 0;
                i3 = 0;
                i5 = 0;
            }
            long j5 = j & 12;
            if (j5 != 0) {
                // A missing wishlist weapon counts as not liked, so the un_favorite drawable is
                // chosen.
                boolean wishlisted = wishlistWeapon != null ? wishlistWeapon.isLike() : false;
                if (j5 != 0) {
                    j = wishlisted ? j | 512 : j | 256;
                }
                Context context;
                int i6;
                // Both branches read the context from the weapon image and only the drawable id
                // differs; the resolved drawable is then set on the weapon image itself.
                if (wishlisted) {
                    context = this.weaponImage.getContext();
                    i6 = R.drawable.favorite_icon;
                } else {
                    context = this.weaponImage.getContext();
                    i6 = R.drawable.un_favorite_icon;
                }
                drawable = AppCompatResources.getDrawable(context, i6);
            } else {
                drawable = null;
            }
        } else {
            drawable = null;
            str4 = null;
            i5 = 0;
            str3 = null;
            i3 = 0;
            i2 = 0;
            i4 = 0;
            i = 0;
        }
        // Mask 14 reacts to shop properties as well as the wishlist weapon, because all three
        // visibility checks take the shop properties as an argument.
        if ((j & 14) != 0) {
            this.rootLayout.setVisibility(i4);
            this.priceLayout.setVisibility(i5);
            this.extrasLayout.setVisibility(i3);
        }
        // Mask 12 groups everything derived from the wishlist weapon alone: content visibility,
        // the favourite drawable, price text and tier icon.
        if ((j & 12) != 0) {
            this.contentLayout.setVisibility(i2);
            BindingAdaptersKt.setSrcDrawable(this.weaponImage, drawable);
            TextViewBindingAdapter.setText(this.priceText, str3);
            BindingAdaptersKt.setSrcResource(this.iconImage, i);
        }
        // The backgrounds and the fixed background image depend on no variable and are applied
        // only on a full rebind.
        if ((j & 8) != 0) {
            BindingAdaptersKt.setRadiusBackground(this.priceLayout, R.attr.blue_300_alpha_10, 4);
            BindingAdaptersKt.setRadiusBackground(this.extrasLayout, R.attr.green_300_alpha_10, 4);
            ImageView imageView = this.backgroundImage;
            android.support.v4.media.d_2.m(imageView, R.drawable.valo_vp_icon, imageView);
        }
        // The info text receives the chromaTag string and the state text the videoTag string.
        if ((9 & j) != 0) {
            TextViewBindingAdapter.setText(this.infoText, str2);
            TextViewBindingAdapter.setText(this.stateText, str);
        }
        if ((j & 13) != 0) {
            TextViewBindingAdapter.setText(this.nameText, str4);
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
        // Ids 29, 83 and 92 route to the handler, shop properties and wishlist weapon setters; any
        // other id returns false.
        if (29 == i) {
            setHandler((I18nProperties) obj);
        } else if (83 == i) {
            setShopProperties((CalbeVikProperties) obj);
        } else if (92 == i) {
            setWishlistWeapon((VALOWishlistPresent.WishlistWeapon) obj);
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
    public final void setWishlistWeapon(@Nullable VALOWishlistPresent.WishlistWeapon wishlistWeapon) {
        this.mWishlistWeapon = wishlistWeapon;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
}

/*
 * Binds one weapon-skin card in a bundle list from three inputs: the translations (bit 1), the
 * shop properties (bit 2) and the bundle weapon (bit 4), with bit 8 for a full invalidate.
 * executeBindings takes and clears the mask, derives each view value from the skin inside the
 * bundle weapon, and writes only the views whose inputs changed. The like state picks a favorite
 * icon, the skin supplies the image, price, tier icon and name, and the shop properties decide
 * which media badges show. Fixed backgrounds and the valo_vp_icon drawable are set only on a full
 * invalidate.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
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
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOBundleListPresent;

import java.util.HashMap;

public final class ItemShopBundleWeaponBinding extends WeaponBundleBinding {

    /**
     * Bits: 1 translations, 2 shop properties, 4 bundle weapon, 8 full invalidate; -1 while
     * constructing.
     */
    public long dirtyFlags;

    /**
     * Tag text views bound here rather than in the superclass; both are filled from the
     * translation map.
     */
    @NonNull
    public final TextView chromaTagText;

    @NonNull
    public final TextView videoTagText;

    public ItemShopBundleWeaponBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 12 slots and no id table: every view used here is found by tag.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, null));
    }

    // The view tree is mapped once and the resulting views are handed in here.
    private ItemShopBundleWeaponBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        super(dataBindingComponent, view, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[6], (ImageView) bindings[3], (LinearLayoutCompat) bindings[9], (LinearLayoutCompat) bindings[7], (ImageView) bindings[11], (TextView) bindings[1], (TextView) bindings[4], (ImageView) bindings[2], (ImageView) bindings[5]);
        this.dirtyFlags = -1L;
        this.content.setTag(null);
        this.contentLayout.setTag(null);
        this.logo1.setTag(null);
        this.list1.setTag(null);
        this.list2.setTag(null);
        TextView textView = (TextView) bindings[10];
        this.chromaTagText = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[8];
        this.videoTagText = textView2;
        textView2.setTag(null);
        this.title.setTag(null);
        this.logo2.setTag(null);
        this.logo3.setTag(null);
        this.icon.setTag(null);
        this.title2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setBundleWeapon(@Nullable VALOBundleListPresent.BundleWeapon bundleWeapon) {
        this.mBundleWeapon = bundleWeapon;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable I18nProperties i18nProperties) {
        this.mItem = i18nProperties;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setShopProperties(@Nullable CalbeVikProperties CalbeVikProperties) {
        this.mShopProperties = CalbeVikProperties;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        I18nProperties i18nProperties = this.mItem;
        CalbeVikProperties shopProperties = this.mShopProperties;
        VALOBundleListPresent.BundleWeapon bundleWeapon = this.mBundleWeapon;
        String videoTag;
        String chromaTag;
        // Passes exactly when bit 1 or bit 8 is set, since mask 9 lies inside mask 13.
        if ((j & 13) != 0 && (j & 9) != 0) {
            HashMap<String, Object> hashMap;
            if (i18nProperties != null) {
                hashMap = i18nProperties.getI18nMap();
            } else {
                hashMap = null;
            }
            videoTag = I18nProperties.Companion.getString(hashMap, "val", "shop", "skinDetail", "videoTag");
            chromaTag = I18nProperties.Companion.getString(hashMap, "val", "shop", "skinDetail", "chromaTag");
        } else {
            chromaTag = null;
            videoTag = null;
        }
        Drawable drawable;
        int tierIconRes;
        String price;
        String skinName;
        int listTwoVisibility;
        String displayIcon;
        int rootVisibility;
        int listOneVisibility;
        int contentVisibility;
        // Mask 15 means any bit at all; within it, each value has its own narrower mask.
        if ((j & 15) != 0) {
            long j2 = j & 12;
            if (j2 != 0) {
                boolean isLike;
                // A null bundle weapon counts as not liked and gets the un-favorite icon.
                if (bundleWeapon != null) {
                    isLike = bundleWeapon.isLike();
                } else {
                    isLike = false;
                }
                if (j2 != 0) {
                    j |= isLike ? 512 : 256;
                }
                drawable = AppCompatResources.getDrawable(this.logo1.getContext(), isLike ? R.drawable.favorite_icon : R.drawable.un_favorite_icon);
            } else {
                drawable = null;
            }
            VALOWeaponSkinPresent weaponSkin;
            if (bundleWeapon != null) {
                weaponSkin = bundleWeapon.getValoWeaponSkinPresent();
            } else {
                weaponSkin = null;
            }
            // The visibility flags depend on both the skin and the shop properties, so mask 14
            // covers bits 2, 4 and 8.
            long j3 = j & 14;
            if (j3 != 0) {
                boolean staticOnly;
                boolean lessThanTwoImages;
                boolean noStreamedVideos;
                // Without a skin, all three checks default to false, leaving every badge VISIBLE.
                if (weaponSkin != null) {
                    staticOnly = weaponSkin.isStaticOnly(shopProperties);
                    lessThanTwoImages = weaponSkin.hasLessThanTwoImages(shopProperties);
                    noStreamedVideos = weaponSkin.hasNoStreamedVideos(shopProperties);
                } else {
                    noStreamedVideos = false;
                    staticOnly = false;
                    lessThanTwoImages = false;
                }
                if (j3 != 0) {
                    j |= staticOnly ? 32 : 16;
                }
                if ((j & 14) != 0) {
                    j |= lessThanTwoImages ? 8192 : 4096;
                }
                if ((j & 14) != 0) {
                    j |= noStreamedVideos ? 128 : 64;
                }
                // A static-only skin hides the content layout with INVISIBLE (4); fewer than two
                // images or no streamed videos remove the first or second list with GONE (8).
                contentVisibility = staticOnly ? 4 : 0;
                listOneVisibility = lessThanTwoImages ? 8 : 0;
                listTwoVisibility = noStreamedVideos ? 8 : 0;
            } else {
                listTwoVisibility = 0;
                contentVisibility = 0;
                listOneVisibility = 0;
            }
            long j4 = j & 12;
            if (j4 != 0) {
                // With no skin, the content view is collapsed with GONE (8).
                boolean noWeaponSkin = weaponSkin == null;
                if (j4 != 0) {
                    j |= noWeaponSkin ? 2048 : 1024;
                }
                int priceValue;
                if (weaponSkin != null) {
                    displayIcon = weaponSkin.getDisplayIcon();
                    tierIconRes = weaponSkin.getTierIconRes();
                    priceValue = weaponSkin.getPrice();
                } else {
                    displayIcon = null;
                    priceValue = 0;
                    tierIconRes = 0;
                }
                rootVisibility = noWeaponSkin ? 8 : 0;
                // The price text is built from the integer price, which is 0 when there is no
                // skin.
                price = android.support.v4.media.c_2.d(priceValue, "");
            } else {
                price = null;
                displayIcon = null;
                rootVisibility = 0;
                tierIconRes = 0;
            }
            // The localized name needs both the translations and the skin, so it follows mask 13
            // and stays null without a skin.
            skinName = (j & 13) != 0 && weaponSkin != null ? weaponSkin.getLocalizedName(i18nProperties) : null;
        } else {
            price = null;
            drawable = null;
            rootVisibility = 0;
            contentVisibility = 0;
            tierIconRes = 0;
            listOneVisibility = 0;
            displayIcon = null;
            skinName = null;
            listTwoVisibility = 0;
        }
        // Mask 12: views that depend only on the bundle weapon.
        if ((12 & j) != 0) {
            this.content.setVisibility(rootVisibility);
            BindingAdaptersKt.setSrcDrawable(this.logo1, drawable);
            BindingAdaptersKt.setSrcUrl(this.title, displayIcon);
            TextViewBindingAdapter.setText(this.logo3, price);
            BindingAdaptersKt.setSrcResource(this.icon, tierIconRes);
        }
        // Mask 14: badge and layout visibility, updated when the shop properties or the weapon
        // change.
        if ((j & 14) != 0) {
            this.contentLayout.setVisibility(contentVisibility);
            this.list1.setVisibility(listOneVisibility);
            this.list2.setVisibility(listTwoVisibility);
        }
        // Only a full invalidate sets bit 8, so the list backgrounds and the valo_vp_icon drawable
        // are applied once per invalidate.
        if ((8 & j) != 0) {
            BindingAdaptersKt.setRadiusBackground(this.list1, R.attr.blue_300_alpha_10, 4);
            BindingAdaptersKt.setRadiusBackground(this.list2, R.attr.green_300_alpha_10, 4);
            android.support.v4.media.d_2.m(this.title2, R.drawable.valo_vp_icon, this.title2);
        }
        if ((j & 9) != 0) {
            TextViewBindingAdapter.setText(this.chromaTagText, chromaTag);
            TextViewBindingAdapter.setText(this.videoTagText, videoTag);
        }
        // For example, a setBundleWeapon call alone gives mask 4: this block and the mask 12 and
        // mask 14 blocks run, while the tag texts and fixed backgrounds stay as they were.
        if ((j & 13) != 0) {
            TextViewBindingAdapter.setText(this.logo2, skinName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in every mask tested in executeBindings, so a full invalidate rewrites
            // every view.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // 29, 83 and 8 match the ids the setters notify; any other id returns false.
        if (29 == i) {
            setItem((I18nProperties) obj);
        } else if (83 == i) {
            setShopProperties((CalbeVikProperties) obj);
        } else if (8 != i) {
            return false;
        } else {
            setBundleWeapon((VALOBundleListPresent.BundleWeapon) obj);
        }
        return true;
    }
}

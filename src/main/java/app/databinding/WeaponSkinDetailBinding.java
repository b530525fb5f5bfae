/*
 * Binds three variables to a weapon skin detail card: an I18nProperties state (bit 0x1),
 * CalbeVikProperties properties (0x2) and a NightWeapon (0x4). Bit 0x8 marks the full pass.
 * executeBindings derives tag texts, a favorite icon, price and discount texts, a rarity tint, a
 * thumbnail URL, a localized name and section visibilities from the weapon's
 * VALOWeaponSkinPresent. Each value is recomputed only when a variable it reads is dirty: 0x9 for
 * state, 0xc for weapon, 0xe for properties or weapon, and 0xd for state or weapon, each including
 * the full pass. onFieldChange tracks nothing, so only setter calls and invalidateAll start a
 * pass.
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
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALONightListPresent;

import java.util.HashMap;

public final class WeaponSkinDetailBinding extends ShopNightBinding2 {
  // views
  @NonNull
  public final android.widget.TextView mboundView10;
  @NonNull
  public final android.widget.TextView mboundView12;
  // variables
  public long mDirtyFlags = -1L;

  public WeaponSkinDetailBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // No id map is given, so all 14 slots come from tagged views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, null));
  }

  private WeaponSkinDetailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(root, (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[13], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[7], (androidx.appcompat.widget.LinearLayoutCompat) bindings[11], (androidx.appcompat.widget.LinearLayoutCompat) bindings[9], (androidx.constraintlayout.widget.ConstraintLayout) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], bindingComponent);
    this.rootLayout.setTag(null);
    this.contentLayout.setTag(null);
    this.iconImage.setTag(null);
    this.bannerImage.setTag(null);
    this.listLayout.setTag(null);
    this.footerLayout.setTag(null);
    // Slots 10 and 12 are kept only in this class and receive the localized video and chroma tags.
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView12 = (android.widget.TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.thumbnailImage.setTag(null);
    this.nameText.setTag(null);
    this.badgeImage.setTag(null);
    this.rarityText.setTag(null);
    this.priceText.setTag(null);
    this.costText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 alone marks the full pass and satisfies every mask below.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 29 is state, 83 is properties and 51 is weapon. Other ids return false.
    if (29 == variableId) {
      setState((I18nProperties) variable);
    }
    else if (83 == variableId) {
      setProperties((CalbeVikProperties) variable);
    }
    else if (51 == variableId) {
      setWeapon((VALONightListPresent.NightWeapon) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setState(@Nullable I18nProperties State) {
    this.mState = State;
    synchronized(this) {
        // Setting state dirties the tags (0x9) and the name (0xd).
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }
  @Override
  public final void setProperties(@Nullable CalbeVikProperties Properties) {
    this.mProperties = Properties;
    synchronized(this) {
        // Setting properties dirties only the visibility block (0xe).
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(83);
    super.requestRebind();
  }
  @Override
  public final void setWeapon(@Nullable VALONightListPresent.NightWeapon Weapon) {
    this.mWeapon = Weapon;
    synchronized(this) {
        // Setting weapon dirties every block except the tags.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    I18nProperties state = mState;
    CalbeVikProperties properties = mProperties;
    VALONightListPresent.NightWeapon weapon = mWeapon;

    String videoTag;
    String chromaTag;
    // The 0xd test is implied by the 0x9 test, so the tags are looked up only when state changed
    // or a full pass is pending.
    if ((dirtyFlags & 0xdL) != 0 && (dirtyFlags & 0x9L) != 0) {
      HashMap<String, Object> i18nMap;
      if (state != null) {
        // A null state leaves the map null, and both tag lookups still run with it.
        i18nMap = state.getI18nMap();
      } else {
        i18nMap = null;
      }
      videoTag = I18nProperties.Companion.getString(i18nMap, "val", "shop", "skinDetail", "videoTag");
      chromaTag = I18nProperties.Companion.getString(i18nMap, "val", "shop", "skinDetail", "chromaTag");
    } else {
      chromaTag = null;
      videoTag = null;
    }

    Drawable favoriteDrawable;
    int rarityColor;
    String discountedPriceText;
    String basePriceText;
    String displayIcon;
    String displayName;
    int contentVisibility;
    int footerVisibility;
    int listVisibility;
    int rootVisibility;
    String discountRateText;
    // 0xf is any bit, so this block is skipped only when no flag is set.
    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xcL) != 0) {
        boolean isFavorite;
        // A null weapon counts as not liked and gets un_favorite_icon.
        if (weapon != null) {
          isFavorite = weapon.isLike();
        } else {
          isFavorite = false;
        }
        if ((dirtyFlags & 0xcL) != 0) {
          dirtyFlags |= isFavorite ? 0x20L : 0x10L;
        }
        favoriteDrawable = AppCompatResources.getDrawable(this.iconImage.getContext(), isFavorite ? R.drawable.favorite_icon : R.drawable.un_favorite_icon);
      } else {
        favoriteDrawable = null;
      }

      VALOWeaponSkinPresent skin;
      if (weapon != null) {
        skin = weapon.getValoWeaponSkinPresent();
      } else {
        skin = null;
      }

      if ((dirtyFlags & 0xcL) != 0) {
        boolean skinMissing = skin == null;
        if ((dirtyFlags & 0xcL) != 0) {
          dirtyFlags |= skinMissing ? 0x80L : 0x40L;
        }
        int discountedPrice;
        int discountRate;
        int basePrice;
        // With no skin, every number is 0, the icon URL is null and contentLayout becomes GONE.
        if (skin != null) {
          displayIcon = skin.getDisplayIcon();
          discountedPrice = skin.getDiscountedPrice();
          discountRate = skin.getDiscountPercent();
          rarityColor = skin.getRarityColor();
          basePrice = skin.getPrice();
        } else {
          displayIcon = null;
          discountRate = 0;
          basePrice = 0;
          discountedPrice = 0;
          rarityColor = 0;
        }
        contentVisibility = skinMissing ? View.GONE : View.VISIBLE;
        // Each number goes to c_2.d with a suffix: "%" for the discount rate and an empty suffix
        // for both prices.
        discountedPriceText = android.support.v4.media.c_2.d(discountedPrice, "");
        discountRateText = android.support.v4.media.c_2.d(discountRate, "%");
        basePriceText = android.support.v4.media.c_2.d(basePrice, "");
      } else {
        basePriceText = null;
        discountedPriceText = null;
        discountRateText = null;
        displayIcon = null;
        contentVisibility = 0;
        rarityColor = 0;
      }

      // The visibility checks take properties, so a change of properties alone re-runs this block.
      if ((dirtyFlags & 0xeL) != 0) {
        boolean footerHidden;
        boolean listHidden;
        boolean rootHidden;
        if (skin != null) {
          footerHidden = skin.hasNoStreamedVideos(properties);
          listHidden = skin.hasLessThanTwoImages(properties);
          rootHidden = skin.isStaticOnly(properties);
        } else {
          // With no skin, all three sections stay VISIBLE.
          rootHidden = false;
          footerHidden = false;
          listHidden = false;
        }
        if ((dirtyFlags & 0xeL) != 0) {
          dirtyFlags |= footerHidden ? 0x2000L : 0x1000L;
        }
        if ((dirtyFlags & 0xeL) != 0) {
          dirtyFlags |= listHidden ? 0x800L : 0x400L;
        }
        if ((dirtyFlags & 0xeL) != 0) {
          dirtyFlags |= rootHidden ? 0x200L : 0x100L;
        }
        footerVisibility = footerHidden ? View.GONE : View.VISIBLE;
        listVisibility = listHidden ? View.GONE : View.VISIBLE;
        // rootLayout uses INVISIBLE rather than GONE, so it keeps its space in the parent when
        // hidden.
        rootVisibility = rootHidden ? View.INVISIBLE : View.VISIBLE;
      } else {
        rootVisibility = 0;
        listVisibility = 0;
        footerVisibility = 0;
      }
      // For example, setProperties alone leaves flags at 0x2. 0x2 & 0xd is 0, so the name stays
      // null here and the write at the end is skipped too.
      displayName = (dirtyFlags & 0xdL) != 0 && skin != null ? skin.getLocalizedName(state) : null;
    } else {
      basePriceText = null;
      discountedPriceText = null;
      discountRateText = null;
      favoriteDrawable = null;
      displayIcon = null;
      rootVisibility = 0;
      listVisibility = 0;
      footerVisibility = 0;
      rarityColor = 0;
      displayName = null;
      contentVisibility = 0;
    }

    // Flags 0x2 pass this 0xe test, so a change of properties re-applies the three visibilities.
    if ((dirtyFlags & 0xeL) != 0) {
      this.rootLayout.setVisibility(rootVisibility);
      this.listLayout.setVisibility(listVisibility);
      this.footerLayout.setVisibility(footerVisibility);
    }
    // Everything here depends only on the weapon, so it is skipped when state or properties alone
    // changed.
    if ((dirtyFlags & 0xcL) != 0) {
      this.contentLayout.setVisibility(contentVisibility);
      BindingAdaptersKt.setSrcDrawable(this.iconImage, favoriteDrawable);
      BindingAdaptersKt.setSrcUrl(this.thumbnailImage, displayIcon);
      BindingAdaptersKt.setTintColor(this.badgeImage, rarityColor);
      TextViewBindingAdapter.setText(this.rarityText, discountRateText);
      TextViewBindingAdapter.setText(this.priceText, discountedPriceText);
      TextViewBindingAdapter.setText(this.costText, basePriceText);
    }
    // Static styling runs once per full pass: the banner icon, tinted rounded backgrounds with
    // radius 4, and the strike-through on costText.
    if ((dirtyFlags & 0x8L) != 0) {
      ImageView bannerImage = this.bannerImage;
      android.support.v4.media.d_2.m(bannerImage, R.drawable.valo_vp_icon, bannerImage);
      BindingAdaptersKt.setRadiusBackground(this.listLayout, R.attr.blue_300_alpha_10, 4);
      BindingAdaptersKt.setRadiusBackground(this.footerLayout, R.attr.green_300_alpha_10, 4);
      TextView txtValue = this.costText;
      // 16 is Paint.STRIKE_THRU_FLAG
      txtValue.setPaintFlags(16);
    }
    // The tag texts depend only on state and the full pass.
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView10, videoTag);
      TextViewBindingAdapter.setText(this.mboundView12, chromaTag);
    }
    // The name needs both the weapon's skin and state, so it is rewritten when either of them
    // changes.
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.nameText, displayName);
    }
  }
}

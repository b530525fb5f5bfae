/*
 * Binds a daily-shop weapon skin card from three variables. An I18nProperties view model supplies
 * localized text, a CalbeVikProperties object is what the skin uses to decide which preview, video
 * and chroma markers apply, and a DailyWeapon holds the skin and its like state. Each setter
 * stores its value, marks bit 0, 1 or 2 and requests a rebind, and invalidateAll marks bit 3.
 * executeBindings snapshots and clears the bits, computes the values, then writes each view group
 * only when its mask matches, so a change to one variable leaves the views that don't depend on it
 * untouched.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sysano.dakgg.R;
import com.sysano.dakgg.common.databinding.BindingAdaptersKt;
import com.sysano.dakgg.common.properties.CalbeVikProperties;
import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinPresent;
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALODailyListPresent;

import app.i18n.I18nProperties;

import java.util.HashMap;

public final class ValoWeaponSkinBinding extends ValoDailyShopBinding {

  // bit 0: viewModel, bit 1: properties, bit 2: weapon, bit 3: full rebind
  public long mDirtyFlags = -1L;
  /**
   * Filled by the constructor from binding slots 10 and 8.
   */
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView priceText;

  public ValoWeaponSkinBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, null));
  }

  /**
   * Each view passed to the superclass or stored here has its binding tag cleared before
   * invalidateAll starts the first full pass.
   */
  private ValoWeaponSkinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[6]
        , (ImageView) bindings[3]
        , (LinearLayoutCompat) bindings[9]
        , (LinearLayoutCompat) bindings[7]
        , (ImageView) bindings[11]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (ImageView) bindings[2]
        , (ImageView) bindings[5]
    );
    this.container.setTag(null);
    this.previewLayout.setTag(null);
    this.image.setTag(null);
    this.chromaTagLayout.setTag(null);
    this.videoTagLayout.setTag(null);
    this.nameText = (TextView) bindings[10];
    this.nameText.setTag(null);
    this.priceText = (TextView) bindings[8];
    this.priceText.setTag(null);
    this.skinIcon.setTag(null);
    this.titleText.setTag(null);
    this.price.setTag(null);
    this.thumb.setTag(null);
    this.arrowImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 3 alone matches every mask in executeBindings, so the first pass after construction
      // writes all bound views.
      mDirtyFlags = 8L;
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
    // Id 29 feeds the view model, id 83 the properties and id 14 the weapon; other ids return
    // false.
    if (29 == variableId) {
      setViewModel((I18nProperties) variable);
    }
    else if (83 == variableId) {
      setProperties((CalbeVikProperties) variable);
    }
    else {
      if (14 != variableId) {
        return false;
      }
      setWeapon((VALODailyListPresent.DailyWeapon) variable);
    }
    return true;
  }

  @Override
  public final void setWeapon(@Nullable VALODailyListPresent.DailyWeapon Weapon) {
    this.mWeapon = Weapon;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public final void setViewModel(@Nullable I18nProperties viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public final void setProperties(@Nullable CalbeVikProperties properties) {
    this.mProperties = properties;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(83);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // The bits are snapshotted and cleared under the lock, so a setter call made while binding
    // marks a new pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    I18nProperties viewModel = mViewModel;
    CalbeVikProperties properties = mProperties;
    VALODailyListPresent.DailyWeapon Weapon = mWeapon;
    String viewModelGetValDisplayVideoTag;
    String viewModelGetValDisplayChromaTag;
    // Only bit 0 or the full-rebind bit can satisfy both masks, so the two tag labels are looked
    // up only when the view model changes or on a full pass. A null view model passes a null map
    // to getString.
    if ((dirtyFlags & 0xdL) != 0L && (dirtyFlags & 0x9L) != 0L) {
      HashMap<String, Object> i18nMap;
      if (viewModel != null) {
        i18nMap = viewModel.getI18nMap();
      } else {
        i18nMap = null;
      }
      String[] videoTagKeys = {"val", "shop", "skinDetail", "videoTag"};
      viewModelGetValDisplayVideoTag = I18nProperties.Companion.getString(i18nMap, videoTagKeys);
      viewModelGetValDisplayChromaTag = I18nProperties.Companion.getString(i18nMap, "val", "shop", "skinDetail", "chromaTag");
    } else {
      viewModelGetValDisplayChromaTag = null;
      viewModelGetValDisplayVideoTag = null;
    }
    int valoWeaponSkinPresentGetTierResR_drawableTierUnknownThumb;
    String valoWeaponSkinPresentDisplayName;
    String valoWeaponSkinPresentPriceToString;
    int previewVisibility;
    int videoTagVisibility;
    int containerVisibility;
    Drawable likeDrawable;
    int chromaTagVisibility;
    String weaponValoWeaponSkinPresentDisplayIcon;
    // Example: after only setProperties the bits are 0x2. This block runs, but the weapon masks
    // 0xc and 0xd miss, so only the three marker visibilities are recomputed and written.
    if ((dirtyFlags & 0xfL) != 0L) {
      long weaponFlags = dirtyFlags & 0xcL;
      if (weaponFlags != 0L) {
        boolean isLike;
        if (Weapon != null) {
          isLike = Weapon.isLike();
        } else {
          isLike = false;
        }
        if (weaponFlags != 0L) {
          dirtyFlags |= isLike ? 0x80L : 0x40L;
        }
        // A null weapon counts as not liked and gets the unfavorite icon.
        likeDrawable = AppCompatResources.getDrawable(this.image.getContext(), isLike ? R.drawable.favorite_icon : R.drawable.un_favorite_icon);
      } else {
        likeDrawable = null;
      }
      VALOWeaponSkinPresent weaponValoWeaponSkinPresent;
      if (Weapon != null) {
        weaponValoWeaponSkinPresent = Weapon.getValoWeaponSkinPresent();
      } else {
        weaponValoWeaponSkinPresent = null;
      }
      // The marker visibilities depend on both the skin and the properties, so a change to either
      // one, or a full pass, recomputes them.
      long propertiesFlags = dirtyFlags & 0xeL;
      if (propertiesFlags != 0L) {
        boolean isStaticOnly;
        boolean hasNoStreamedVideos;
        boolean hasLessThanTwoImages;
        if (weaponValoWeaponSkinPresent != null) {
          isStaticOnly = weaponValoWeaponSkinPresent.isStaticOnly(properties);
          hasNoStreamedVideos = weaponValoWeaponSkinPresent.hasNoStreamedVideos(properties);
          hasLessThanTwoImages = weaponValoWeaponSkinPresent.hasLessThanTwoImages(properties);
        } else {
          // Without a skin all three tests are false, so the preview, video and chroma markers are
          // all shown.
          hasLessThanTwoImages = false;
          isStaticOnly = false;
          hasNoStreamedVideos = false;
        }
        if (propertiesFlags != 0L) {
          dirtyFlags |= isStaticOnly ? 0x800L : 0x400L;
        }
        if ((dirtyFlags & 0xeL) != 0L) {
          dirtyFlags |= hasNoStreamedVideos ? 0x200L : 0x100L;
        }
        if ((dirtyFlags & 0xeL) != 0L) {
          dirtyFlags |= hasLessThanTwoImages ? 0x20L : 0x10L;
        }
        // INVISIBLE keeps the preview's space in the layout, while the video and chroma tags use
        // GONE and collapse.
        previewVisibility = isStaticOnly ? View.INVISIBLE : View.VISIBLE;
        videoTagVisibility = hasNoStreamedVideos ? View.GONE : View.VISIBLE;
        chromaTagVisibility = hasLessThanTwoImages ? View.GONE : View.VISIBLE;
      } else {
        chromaTagVisibility = 0;
        previewVisibility = 0;
        videoTagVisibility = 0;
      }
      // Skin icon, price and tier depend only on the weapon, so they are skipped when only the
      // view model or the properties changed.
      long skinFlags = dirtyFlags & 0xcL;
      if (skinFlags != 0L) {
        boolean weaponNull = weaponValoWeaponSkinPresent == null;
        if (skinFlags != 0L) {
          dirtyFlags |= weaponNull ? 0x2000L : 0x1000L;
        }
        int valoWeaponSkinPresentPrice;
        if (weaponValoWeaponSkinPresent != null) {
          weaponValoWeaponSkinPresentDisplayIcon = weaponValoWeaponSkinPresent.getDisplayIcon();
          valoWeaponSkinPresentPrice = weaponValoWeaponSkinPresent.getPrice();
          valoWeaponSkinPresentGetTierResR_drawableTierUnknownThumb = weaponValoWeaponSkinPresent.getTierIconRes();
        } else {
          weaponValoWeaponSkinPresentDisplayIcon = null;
          valoWeaponSkinPresentPrice = 0;
          valoWeaponSkinPresentGetTierResR_drawableTierUnknownThumb = 0;
        }
        // A weapon with no skin hides the whole card and falls back to price 0, tier resource 0
        // and no icon URL.
        containerVisibility = weaponNull ? View.GONE : View.VISIBLE;
        valoWeaponSkinPresentPriceToString = android.support.v4.media.c_2.d(valoWeaponSkinPresentPrice, "");
      } else {
        valoWeaponSkinPresentPriceToString = null;
        weaponValoWeaponSkinPresentDisplayIcon = null;
        containerVisibility = 0;
        valoWeaponSkinPresentGetTierResR_drawableTierUnknownThumb = 0;
      }
      // The name uses both the skin and the view model, so it is recomputed when either one
      // changes.
      valoWeaponSkinPresentDisplayName = (dirtyFlags & 0xdL) != 0L && weaponValoWeaponSkinPresent != null
          ? weaponValoWeaponSkinPresent.getLocalizedName(viewModel) : null;
    } else {
      weaponValoWeaponSkinPresentDisplayIcon = null;
      likeDrawable = null;
      previewVisibility = 0;
      valoWeaponSkinPresentGetTierResR_drawableTierUnknownThumb = 0;
      videoTagVisibility = 0;
      containerVisibility = 0;
      valoWeaponSkinPresentPriceToString = null;
      valoWeaponSkinPresentDisplayName = null;
      chromaTagVisibility = 0;
    }
    // These five views read only the weapon, so they are rewritten only for bit 2 or a full pass.
    if ((dirtyFlags & 0xcL) != 0L) {
      this.container.setVisibility(containerVisibility);
      BindingAdaptersKt.setSrcDrawable(this.image, likeDrawable);
      BindingAdaptersKt.setSrcUrl(this.skinIcon, weaponValoWeaponSkinPresentDisplayIcon);
      TextViewBindingAdapter.setText(this.price, valoWeaponSkinPresentPriceToString);
      BindingAdaptersKt.setSrcResource(this.thumb, valoWeaponSkinPresentGetTierResR_drawableTierUnknownThumb);
    }
    if ((dirtyFlags & 0xeL) != 0L) {
      this.previewLayout.setVisibility(previewVisibility);
      this.chromaTagLayout.setVisibility(chromaTagVisibility);
      this.videoTagLayout.setVisibility(videoTagVisibility);
    }
    // These backgrounds use fixed theme attributes and a radius of 4 and read no variable, so they
    // are set only on a full pass.
    if ((dirtyFlags & 0x8L) != 0L) {
      BindingAdaptersKt.setRadiusBackground(this.chromaTagLayout, R.attr.blue_300_alpha_10, 4);
      BindingAdaptersKt.setRadiusBackground(this.videoTagLayout, R.attr.green_300_alpha_10, 4);
      ImageView arrow = this.arrowImage;
      android.support.v4.media.d_2.m(arrow, R.drawable.valo_vp_icon, arrow);
    }
    if ((dirtyFlags & 0x9L) != 0L) {
      // Going by the assignments, nameText receives the chroma-tag label and priceText receives
      // the video-tag label, both looked up from the i18n map.
      TextViewBindingAdapter.setText(this.nameText, viewModelGetValDisplayChromaTag);
      TextViewBindingAdapter.setText(this.priceText, viewModelGetValDisplayVideoTag);
    }
    // The title follows the weapon, the view model or a full pass, which matches how the name was
    // derived.
    if ((dirtyFlags & 0xdL) != 0L) {
      TextViewBindingAdapter.setText(this.titleText, valoWeaponSkinPresentDisplayName);
    }
  }
}

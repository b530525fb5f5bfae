/*
 * Binds one wishlist weapon row, exposing twelve views as final fields, and takes three bindable
 * inputs, a VALOWishlistPresent.WishlistWeapon, an I18nProperties handler and CalbeVikProperties,
 * through abstract setters with matching getters. No local fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.i18n.I18nProperties;

import com.sysano.dakgg.common.properties.CalbeVikProperties;
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOWishlistPresent;

public abstract class VALOWishlistItemBinding extends ViewDataBinding {
  @Bindable
  public VALOWishlistPresent.WishlistWeapon mWishlistWeapon;

  @Bindable
  public I18nProperties mHandler;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  public CalbeVikProperties mShopProperties;

  @NonNull
  public final ImageView weaponImage;

  @NonNull
  public final ImageView rankImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayoutCompat priceLayout;

  @NonNull
  public final LinearLayoutCompat extrasLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * Parameter order differs from the sibling bindings: the root comes first, views are grouped by
   * type, and the binding component comes last; with four ImageViews, four TextViews, two
   * LinearLayoutCompats and two ConstraintLayouts, a swap within a group still compiles and
   * silently binds the wrong view.
   */
  public VALOWishlistItemBinding(View _root,
      ImageView weaponImage, ImageView rankImage, ImageView iconImage, ImageView backgroundImage,
      TextView nameText, TextView priceText, TextView infoText, TextView stateText,
      LinearLayoutCompat priceLayout, LinearLayoutCompat extrasLayout, ConstraintLayout rootLayout,
      ConstraintLayout contentLayout, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.weaponImage = weaponImage;
    this.rankImage = rankImage;
    this.priceLayout = priceLayout;
    this.extrasLayout = extrasLayout;
    this.nameText = nameText;
    this.priceText = priceText;
    this.infoText = infoText;
    this.stateText = stateText;
    this.iconImage = iconImage;
    this.backgroundImage = backgroundImage;
  }

  public abstract void setWishlistWeapon(
      @Nullable VALOWishlistPresent.WishlistWeapon wishlistWeapon);

  public abstract void setHandler(@Nullable I18nProperties handler);

  public abstract void setShopProperties(@Nullable CalbeVikProperties shopProperties);

  /**
   * Each getter returns its public field as is, null until assigned; a direct write to the field
   * skips the setter, so no property change is announced for it.
   */
  @Nullable
  public VALOWishlistPresent.WishlistWeapon getWishlistWeapon() {
    return mWishlistWeapon;
  }

  @Nullable
  public I18nProperties getHandler() {
    return mHandler;
  }

  @Nullable
  public CalbeVikProperties getShopProperties() {
    return mShopProperties;
  }
}

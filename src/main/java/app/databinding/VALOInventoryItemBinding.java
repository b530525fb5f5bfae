/*
 * Binds one inventory weapon row, exposing its nine views as final fields, and takes three
 * bindable inputs, CalbeVikProperties, a VALOInventoryListPresent.Weapon and an I18nProperties
 * handler, through abstract setters, reading them back through plain getters. No local fields are
 * observed.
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
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOInventoryListPresent;

public abstract class VALOInventoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final LinearLayoutCompat priceLayout;

  @NonNull
  public final LinearLayoutCompat extrasLayout;

  @NonNull
  public final ImageView weaponImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView rankImage;

  @NonNull
  public final ImageView iconImage;

  @Bindable
  public CalbeVikProperties mShopProperties;

  @Bindable
  public VALOInventoryListPresent.Weapon mWeapon;

  @Bindable
  public I18nProperties mHandler;

  /**
   * Arguments are assigned by position, so a caller must pass views in exactly this sequence; two
   * ConstraintLayouts, two LinearLayoutCompats, three ImageViews and two TextViews share types, so
   * a swap within a type still compiles and binds the wrong view.
   */
  public VALOInventoryItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ConstraintLayout detailsLayout, LinearLayoutCompat priceLayout,
      LinearLayoutCompat extrasLayout, ImageView weaponImage, TextView nameText, TextView priceText,
      ImageView rankImage, ImageView iconImage) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.detailsLayout = detailsLayout;
    this.priceLayout = priceLayout;
    this.extrasLayout = extrasLayout;
    this.weaponImage = weaponImage;
    this.nameText = nameText;
    this.priceText = priceText;
    this.rankImage = rankImage;
    this.iconImage = iconImage;
  }

  public abstract void setShopProperties(@Nullable CalbeVikProperties shopProperties);

  public abstract void setWeapon(@Nullable VALOInventoryListPresent.Weapon weapon);

  public abstract void setHandler(@Nullable I18nProperties handler);

  /**
   * Getters return the m-prefixed fields directly and give null until something assigns them;
   * since the fields are public they can also be read or overwritten without going through a
   * setter, and such a direct write announces no property change.
   */
  @Nullable
  public CalbeVikProperties getShopProperties() {
    return mShopProperties;
  }

  @Nullable
  public VALOInventoryListPresent.Weapon getWeapon() {
    return mWeapon;
  }

  @Nullable
  public I18nProperties getHandler() {
    return mHandler;
  }
}

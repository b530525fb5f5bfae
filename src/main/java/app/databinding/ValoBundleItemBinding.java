/*
 * Binds a bundle theme header row from a bundle header and language properties. Setters set bits
 * and request a rebind. executeBindings snapshots and clears the bits and derives only the values
 * the dirty bits need. It then writes the icon URL, the total price, a fixed drawable, a bracketed
 * localized label and the theme name chosen by the selected country.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.i18n.I18nProperties;

import com.sysano.dakgg.R;
import com.sysano.dakgg.common.databinding.BindingAdaptersKt;
import com.sysano.dakgg.ui.main.valo.shop.model.VALOBundleThemePresent;
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOBundleListPresent;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;

public final class ValoBundleItemBinding extends BundleHeaderBinding {

  // bit 0: language, bit 1: bundle header, bit 2: static bindings
  public long dirtyFlags = -1;

  public ValoBundleItemBinding(@NonNull View rootView,
      @Nullable final DataBindingComponent bindingComponent) {
    this(bindingComponent, rootView,
        ViewDataBinding.mapBindings(bindingComponent, rootView, 6, null, null));
  }

  private ValoBundleItemBinding(DataBindingComponent bindingComponent, View rootView,
      Object[] bindings) {
    // Argument order differs from slot order: the images come from slots 1 and 4, the texts from
    // slots 5, 2 and 3.
    super(bindingComponent, rootView, (ConstraintLayout) bindings[0], (ImageView) bindings[1],
        (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[2],
        (TextView) bindings[3]);
    this.rootLayout.setTag(null);
    this.iconImage.setTag(null);
    this.bannerImage.setTag(null);
    this.titleText.setTag(null);
    this.priceText.setTag(null);
    this.dateText.setTag(null);
    setRootTag(rootView);
    invalidateAll();
  }

  @Override
  public final void setBundleHeader(
      @Nullable final VALOBundleListPresent.BundleThemeHeader bundleHeader) {
    this.bundleHeader = bundleHeader;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public final void setLanguage(@Nullable final I18nProperties language) {
    this.language = language;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    I18nProperties language = this.language;
    VALOBundleListPresent.BundleThemeHeader bundleHeader = this.bundleHeader;
    HashMap languageImpl = null;
    VALOBundleThemePresent bundleHeaderImpl = null;
    int bundleHeaderImpl_themeTotalPrice = 0;
    String bundleHeaderImpl_themeTotalPriceText = null;
    String bundleHeaderImpl_displayIcon = null;
    String bundleHeaderImpl_displayJpName = null;
    String languageImpl_getString_valShopSet = null;

    // Mask 0x7 covers every bit, so the block is skipped only when nothing is dirty.
    if ((dirtyFlags & 0x7L) != 0) {

      if ((dirtyFlags & 0x5L) != 0) {

        // The label depends only on the language, so it is rebuilt for bit 0x1 or a full
        // invalidation (mask 0x5) and wrapped in parentheses.
        languageImpl = (language != null) ? language.getI18nMap() : null;

        languageImpl_getString_valShopSet = "(" + I18nProperties.Companion.getString(languageImpl,
            new String[]{"val", "shop", "price", "set"}) + ")";
      }

      // The theme data is read whenever any bit is set, because the theme name below needs it even
      // when only the language changed.
      bundleHeaderImpl = (bundleHeader != null) ? bundleHeader.getBundleThemePresent() : null;

      if ((dirtyFlags & 0x6L) != 0) {
        if (bundleHeaderImpl != null) {
          bundleHeaderImpl_themeTotalPrice = bundleHeaderImpl.getThemeTotalPrice();
          bundleHeaderImpl_displayIcon = bundleHeaderImpl.getDisplayIcon();
        }
        // With no header the price stays 0, so the text becomes "0" rather than empty.
        bundleHeaderImpl_themeTotalPriceText = String.valueOf(bundleHeaderImpl_themeTotalPrice);
      }

      // The name is picked only when both values are present; otherwise priceText receives null.
      // After setLanguage alone the flags are 0x1: 0x1 & 0x5 rebuilds the label, 0x1 & 0x6 is zero
      // so the icon and price text keep their values, and 0x1 & 0x7 rewrites the name.
      if (bundleHeaderImpl != null && language != null) {
        // the theme name is picked by the selected country
        switch (language.getI18nCountry()) {
          case KO:
            bundleHeaderImpl_displayJpName = bundleHeaderImpl.getDisplayKoName();
            break;
          case EN:
            bundleHeaderImpl_displayJpName = bundleHeaderImpl.getDisplayEnName();
            break;
          case JA:
            bundleHeaderImpl_displayJpName = bundleHeaderImpl.getDisplayJpName();
            break;
          // Any country other than the three listed throws NoWhenBranchMatchedException during
          // binding, so each added country value needs its own case here.
          default:
            throw new NoWhenBranchMatchedException();
        }
      }
    }

    if ((dirtyFlags & 0x6L) != 0) {
      BindingAdaptersKt.setSrcUrl(this.iconImage, bundleHeaderImpl_displayIcon);
      // The total price string goes into dateText, and the chosen theme name goes into priceText
      // further down.
      TextViewBindingAdapter.setText(this.dateText, bundleHeaderImpl_themeTotalPriceText);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Written only on a full invalidation, since the drawable never changes.
      this.bannerImage.setImageResource(R.drawable.valo_vp_icon);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, languageImpl_getString_valShopSet);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.priceText, bundleHeaderImpl_displayJpName);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, @Nullable final Object object,
      final int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    if (29 == variableId) {
      setLanguage((I18nProperties) variable);
    } else if (6 == variableId) {
      setBundleHeader((VALOBundleListPresent.BundleThemeHeader) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}

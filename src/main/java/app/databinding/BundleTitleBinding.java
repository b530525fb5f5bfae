/*
 * Declares the image, the name and price texts, and the root of a bundle title row, with two
 * bindable values: a bundle title and locale properties. A subclass implements both setters and
 * decides how the values reach the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.i18n.I18nProperties;

import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOBundleListPresent;

public abstract class BundleTitleBinding extends ViewDataBinding {

  @NonNull
  public final ImageView bundleImage;

  @NonNull
  public final TextView bundleName;

  @NonNull
  public final TextView bundlePrice;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  public VALOBundleListPresent.BundleTitle mBundleTitle;
  @Bindable
  public I18nProperties mLocale;

  /**
   * Passes 0 to the base as the number of observed local fields. The root layout is the third
   * argument but is assigned last, so callers must follow parameter order, not field order.
   */
  public BundleTitleBinding(Object bindingComponent, View root,
      ConstraintLayout constraint, ImageView image, TextView name, TextView price) {
    super(bindingComponent, root, 0);
    bundleImage = image;
    bundleName = name;
    bundlePrice = price;
    rootLayout = constraint;
  }

  public abstract void setBundleTitle(@Nullable VALOBundleListPresent.BundleTitle bundleTitle);

  public abstract void setLocale(@Nullable I18nProperties locale);

  @Nullable
  public VALOBundleListPresent.BundleTitle getBundleTitle() { return mBundleTitle; }

  @Nullable
  public I18nProperties getLocale() { return mLocale; }
}

/*
 * Binding base for a layout that places a Google Mobile Ads AdView in a ConstraintLayout. It binds
 * no variables and only holds the two views; the 0 passed to ViewDataBinding means no fields are
 * observed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

public abstract class AdBannerBinding3 extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final ConstraintLayout container;

  public AdBannerBinding3(Object _bindingComponent, View _root,
      AdView adView, ConstraintLayout container) {
    super(_bindingComponent, _root, 0);
    this.adView = adView;
    this.container = container;
  }
}

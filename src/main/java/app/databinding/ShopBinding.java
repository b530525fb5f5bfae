/*
 * Abstract base binding that wraps a single RecyclerView and declares setters for I18nProperties
 * and CalbeVikProperties and a refresh method. The static inflate inflates
 * R.layout.fragment_valo_night_market with no parent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysano.dakgg.common.properties.CalbeVikProperties;

import app.i18n.I18nProperties;

public abstract class ShopBinding extends ViewDataBinding {
  public static final int NONE;
  @NonNull
  public final RecyclerView recyclerView;

  static {
    NONE = 0;
  }

  public ShopBinding(Object _bindingComponent, View _root
      , RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }

  public abstract void setData(@Nullable I18nProperties Data);

  /**
   * No field backs this here; what it does is set by the subclass.
   */
  public abstract void refresh();

  public abstract void setProperties(@Nullable CalbeVikProperties Properties);

    @NonNull
    public static ShopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The inflated root is not attached to any parent, and the default component is used.
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.fragment_valo_night_market, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

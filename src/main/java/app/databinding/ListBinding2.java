/*
 * Abstract binding for a layout holding one RecyclerView; subclasses implement setItem to take the
 * i18n configuration.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.i18n.I18nProperties;

public abstract class ListBinding2 extends ViewDataBinding {
   @NonNull
   public final RecyclerView recyclerView;
   public static final int NO_ID = 0;

   public ListBinding2(Object _bindingComponent, View _root, RecyclerView recyclerView) {
      super(_bindingComponent, _root, 0);
      this.recyclerView = recyclerView;
   }

   public abstract void setItem(@Nullable I18nProperties config);

    @NonNull
    public static ListBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.fragment_valo_bundle, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Binds a layout whose only exposed view is a RecyclerView, takes an I18nProperties handler
 * through an abstract setter, and can inflate the fragment_valo_daily_shop layout detached from
 * any parent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.i18n.I18nProperties;

public abstract class ItemListBinding extends ViewDataBinding {
    public static final int NO_FLAG;

    @NonNull
    public final RecyclerView recyclerView;

    static {
        // Assigned in the static block rather than inline, so NO_FLAG is not a compile-time
        // constant.
        NO_FLAG = 0;
    }

    public ItemListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setHandler(@Nullable I18nProperties handler);

    @NonNull
    public static ItemListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent and attach false, the caller must add the root; the default binding
        // component comes from DataBindingUtil.
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.fragment_valo_daily_shop, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Abstract binding base holding a single RecyclerView, with inflate building the
 * fragment_valo_wishlist layout through the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.i18n.I18nProperties;

public abstract class RecyclerViewBinding2 extends ViewDataBinding {

    public RecyclerViewBinding2(Object component, View root, RecyclerView recyclerView) {super(component, root, 0        );
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(@Nullable I18nProperties item);

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public static RecyclerViewBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, and the generic result is returned as
        // this type, so the layout's binding has to be a subclass for the cast to succeed.
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.fragment_valo_wishlist, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

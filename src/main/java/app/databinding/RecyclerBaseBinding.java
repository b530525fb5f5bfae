/*
 * Declares a binding around one RecyclerView named list with an abstract config setter, and
 * inflates it from the fragment_valo_accessory layout without attaching it to a parent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.i18n.I18nProperties;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;

    public RecyclerBaseBinding(Object _bindingComponent, View _root, RecyclerView list) {
        super(_bindingComponent, _root, 0);
        this.list = list;
    }

    /**
     * Subclasses decide whether the config affects any view.
     */
    public abstract void setConfig(@Nullable I18nProperties config);

    @NonNull
    public static RecyclerBaseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.fragment_valo_accessory, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

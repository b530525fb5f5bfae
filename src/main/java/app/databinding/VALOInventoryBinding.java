/*
 * Base binding for an inventory screen with a content card, a constraint root and two recycler
 * views, one for weapons and one for skins. Its only bindable field is the view model. It declares
 * three abstract setters: language, view model and properties. The static inflate builds it from
 * the inventory layout with the default component and no parent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.i18n.I18nProperties;

import com.sysano.dakgg.common.properties.CalbeVikProperties;
import com.sysano.dakgg.ui.main.valo.shop.inventory.VALOInventoryViewModel;
import com.google.android.material.card.MaterialCardView;

abstract public class VALOInventoryBinding extends ViewDataBinding {
    @Bindable
    public VALOInventoryViewModel viewModel;
    @NonNull
    public final MaterialCardView contentCard;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView weaponList;
    @NonNull
    public final RecyclerView skinList;

    public VALOInventoryBinding(Object componentInterface, View root, MaterialCardView contentCard, ConstraintLayout rootLayout, RecyclerView weaponList, RecyclerView skinList) {
        // Passes 1 as the local field count, reserving one slot for an observable that a concrete
        // binding can watch.
        super(componentInterface, root, 1);
        this.contentCard = contentCard;
        this.rootLayout = rootLayout;
        this.weaponList = weaponList;
        this.skinList = skinList;
    }

    public static final int sDefaultIndex = 0;

    public abstract void setLanguage(@Nullable I18nProperties language);

    public abstract void setViewModel(@Nullable VALOInventoryViewModel viewModel);

    public abstract void setProperties(@Nullable CalbeVikProperties properties);

    @NonNull
    public static VALOInventoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Null parent and false: the root view comes back detached, and its XML layout params are
        // ignored until it is added to a parent.
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.fragment_valo_inventory, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

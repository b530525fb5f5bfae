/*
 * Binding for a night market screen that holds a RecyclerView found by resource id and its root
 * ConstraintLayout; no view is updated from variables. invalidateAll sets dirtyFlags to 16 and
 * executeBindings only zeroes it, so a bind pass changes no view. hasPendingBindings is therefore
 * true from construction until the first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.i18n.I18nProperties;

import com.sysano.dakgg.R;
import com.sysano.dakgg.common.properties.CalbeVikProperties;
import com.sysano.dakgg.ui.main.valo.shop.night.VALONightMarketViewModel;

public final class NightMarketBinding extends ShopBinding {

    /**
     * R.id.rv_night goes to slot 1, which is passed to ShopBinding as the RecyclerView.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rv_night, 1);
    }

    public NightMarketBinding(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Two slots: the root layout in 0 and the list in 1.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIds));
    }

    private NightMarketBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        // Sets the mask to 16 and schedules a rebind, after the list is handed to the base class.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Zeroed under the same lock that hasPendingBindings and invalidateAll use.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObj, int objectId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variableObj) {
        // Ids 29, 37, 79 and 83 return true and other ids return false. A value of the wrong type
        // for a matched id throws ClassCastException. For id 37 a null value also throws, because
        // it is unboxed.
        boolean variableSet = true;
        if (29 == variableId) {
            I18nProperties _localization = (I18nProperties) (variableObj);
        } else if (37 == variableId) {
            ((Boolean) (variableObj)).booleanValue();
        } else if (79 == variableId) {
            VALONightMarketViewModel _viewModel = (VALONightMarketViewModel) (variableObj);
        } else if (83 == variableId) {
            CalbeVikProperties _properties = (CalbeVikProperties) (variableObj);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setData(@Nullable final I18nProperties localization) {
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void setProperties(@Nullable final CalbeVikProperties properties) {
    }
}

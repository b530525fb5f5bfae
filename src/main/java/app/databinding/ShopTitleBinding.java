/*
 * Binding for a title row whose TextView is found by resource id and handed to TitleBinding2; no
 * view is updated from variables. invalidateAll sets dirtyFlags to 2 and executeBindings only
 * resets it to 0. hasPendingBindings is therefore true from construction until the first pass
 * runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.i18n.I18nProperties;

import com.sysano.dakgg.R;

public final class ShopTitleBinding extends TitleBinding2 {

    /**
     * R.id.tv_ranking_group_title goes to slot 1, which is passed as the TextView. Slot 0 is the
     * root layout, whose tag is cleared.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_ranking_group_title, 1);
    }

    public ShopTitleBinding(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Two slots, for the root layout and the title text.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIds));
    }

    private ShopTitleBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clears the mask under the lock that hasPendingBindings and invalidateAll also use.
        synchronized (this) {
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObj, int objectId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variableObj) {
        boolean variableSet = true;
        // Only id 29 returns true. Its value is cast to I18nProperties, so a value of any other
        // type throws ClassCastException.
        if (29 != variableId) {
            variableSet = false;
        } else {
            I18nProperties _localization = (I18nProperties) (variableObj);
        }
        return variableSet;
    }

    @Override
    public final void setData(@Nullable final I18nProperties localization) {
    }
}

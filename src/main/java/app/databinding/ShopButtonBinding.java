/*
 * Binds one I18nProperties to a single MaterialButton whose text is the string at key path val,
 * shop, logout, button. setViewModel stores the value, sets bit 0x1 and requests a rebind.
 * executeBindings copies and clears the flags under the lock, then looks up and applies the text
 * whenever bit 0x1 or the full-rebind bit 0x2 is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import java.util.HashMap;

public final class ShopButtonBinding extends ButtonBinding {

    // bit 0: viewModel, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public ShopButtonBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Two slots found without an id map: 0 is the root ConstraintLayout and 1 is the button
        // passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ShopButtonBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[1]);
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it also replaces the -1 start value of mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the viewModel id that setViewModel passes to notifyPropertyChanged; other ids
        // return false.
        if (29 == variableId) {
            setViewModel((app.i18n.I18nProperties) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable app.i18n.I18nProperties ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.i18n.I18nProperties viewModel = this.viewModel;
        java.lang.String viewModelValShopLogoutButtonViewModel = null;
        HashMap<String, Object> viewModelI18nMap = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null viewModel leaves the map null, and the map is still passed to getString.
                if (viewModel != null) {
                    // read viewModel.getI18nMap()
                    viewModelI18nMap = viewModel.getI18nMap();
                }


                viewModelValShopLogoutButtonViewModel = app.i18n.I18nProperties.Companion.getString(viewModelI18nMap, "val", "shop", "logout", "button");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // MaterialButton is a TextView, so the TextView adapter sets its label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, viewModelValShopLogoutButtonViewModel);
        }
    }
}

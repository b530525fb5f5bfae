/*
 * Binds a layout whose only view is its root ConstraintLayout, so there is nothing to write and
 * executeBindings just clears the dirty flags. It still takes part in the rebind cycle:
 * invalidateAll sets 0x2, and hasPendingBindings reports it until the next pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.i18n.I18nProperties;

public final class MenuBinding extends MenuBaseBinding  {

    public long mDirtyFlags = -1L;

    public MenuBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root,
            (ConstraintLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.root.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 29 returns true; the cast still throws ClassCastException if the value is not an
        // I18nProperties.
        if (29 == variableId) {
            // the config is accepted but not bound in this layout
            I18nProperties config = (I18nProperties) variable;
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on a variable, so clearing the flags is all a pass needs to do.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

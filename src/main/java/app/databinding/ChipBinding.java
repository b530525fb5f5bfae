/*
 * Concrete binding for a layout whose only referenced view is a chip. It has no variables, so a
 * bind only resets the dirty flag that invalidateAll set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public final class ChipBinding extends ChipBinding4 {

    /**
     * Starts with every bit set, so a bind is pending from the moment the object exists.
     */
    public long mDirtyFlags = -1L;

    public ChipBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root
                , (Chip) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Clears the tag the layout used to mark this view for binding once the view has been
        // mapped.
        this.chipLevel.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply; clearing the flags makes hasPendingBindings report false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, so no variable is ever refused.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so a field change never causes a rebind.
        return false;
    }

}

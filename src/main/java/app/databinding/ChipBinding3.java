/*
 * Binds a layout whose root view is itself a chip and which declares no variables, so the dirty
 * flag only records whether the rebind after invalidateAll has run yet.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public final class ChipBinding3 extends ChipBinding2 {
    public long mDirtyFlags = -1;

    public ChipBinding3(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // mapBindings is asked for one slot, and slot 0 is the root view, which is why the root is
        // cast to Chip and passed to the parent as its chip.
        super(dataBindingComponent, view, (Chip) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        this.chipChroma.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for every id even though nothing is stored.
        return true;
    }
}

/*
 * Binds an item layout that holds only a divider and has no variables or expressions. The
 * constructor maps the root and the divider, passes them to SimpleLayoutBinding and calls
 * invalidateAll. executeBindings then only clears the pending flag. hasPendingBindings therefore
 * reports true until the first binding pass, and false after it unless invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysano.dakgg.R;

public final class ItemWeaponDetailDividerItemBinding extends SimpleLayoutBinding {
    @Nullable
    public static final SparseIntArray ROOT_CHILD_ID;

    static {
        // Only the divider is looked up by id, into slot 1. Slot 0 is the root, which matches the
        // array size of 2.
        ROOT_CHILD_ID = new SparseIntArray();
        ROOT_CHILD_ID.put(R.id.divider, 1);
    }

    /**
     * Every bit stays set until the constructor's invalidateAll sets the value to 1. Any nonzero
     * value counts as pending.
     */
    public long pendingFlags = -1L;

    public ItemWeaponDetailDividerItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, ROOT_CHILD_ID));
    }

    // Receives the views found in the layout so they can be passed to the superclass constructor.
    private ItemWeaponDetailDividerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (View) bindings[1]);
        // Clears the tag on the root container that was passed in from slot 0.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and value, yet nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With nothing to bind, the pass only clears the flag under the lock, which ends the
        // pending state.
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }
}

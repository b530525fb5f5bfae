/*
 * Binds a dialog layout whose four text views (title, description, cancel and confirm) are found
 * by id and handed to the superclass. It has no variables, so no data reaches the views through
 * this class. The constructor maps the tree, clears the root's tag, records the root and calls
 * invalidateAll, which sets bit 0x1 and requests a rebind. executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysano.dakgg.R;

public final class StatsLabelsBinding extends StatsBinding  {

    // view ids of the layout mapped to their binding indexes
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_dialog_title, 1);
        sViewsWithIds.put(R.id.tv_dialog_description, 2);
        sViewsWithIds.put(R.id.tv_dialog_cancel, 3);
        sViewsWithIds.put(R.id.tv_dialog_confirm, 4);
    }

    public StatsLabelsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots are mapped: 0 is the root ConstraintLayout, and 1 to 4 are the title,
        // description, cancel and confirm views from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private StatsLabelsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order passed up is cancel (3), confirm (4), description (2), then title (1); the
        // superclass assigns by position, so a changed order would swap the labels.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id gets true, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the first pass;
     * invalidateAll narrows it to 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the esports schedule layout by locating a tab layout and two RecyclerViews once and
 * handing them to TabLayoutBinding; no values are bound to them. A ScheduleViewModel passed under
 * id 64 is accepted but not stored, and executeBindings only clears the dirty flags. The binding's
 * work is therefore view lookup plus the pending-pass bookkeeping in mDirtyFlags.
 */
package app.databinding;

import com.sysano.dakgg.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysano.dakgg.ui.common.view.layout.CommonTabLayoutCenterOrder;
import com.sysano.dakgg.ui.main.esports.lol.schedule.ScheduleViewModel;

public final class FragmentEsportsLolScheduleBinding extends
 TabLayoutBinding {

    /**
     * mapBindings fills a 4-slot array, with the root at slot 0 and slots 1 to 3 taken from
     * sViewsWithIds.
     */
    public FragmentEsportsLolScheduleBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    /**
     * The arguments follow the superclass's parameter order, not the slot order: slot 3
     * (matchList) comes before slot 2 (liveList), and the tab layout at slot 1 comes last.
     */
    private FragmentEsportsLolScheduleBinding(DataBindingComponent bindings, View view, Object[] objArr) {
        super(bindings, view, 
                (ConstraintLayout) objArr[0],
                (RecyclerView) objArr[3],
                (RecyclerView) objArr[2],
                (CommonTabLayoutCenterOrder) objArr[1]
        );
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int viewId, @Nullable Object variable) {
        // Id 64 reports true even though nothing is kept, so callers see the variable as handled.
        boolean variableSet = true;
        if (64 == viewId) {
            // the view model is accepted but not bound by this layout
            ScheduleViewModel viewModel = (ScheduleViewModel
                ) variable;
        }
        else {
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
        // Nothing is bound, so a pass only zeroes the flags, which makes hasPendingBindings return
        // false.
        synchronized(this) {
                this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 so that hasPendingBindings reports a pending pass until executeBindings
                // clears it.
                this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void refresh() {
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Places the three views without binding expressions at slots 1 to 3, which the
        // constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.liveList, 2);
        sViewsWithIds.put(R.id.matchList, 3);
    }
}

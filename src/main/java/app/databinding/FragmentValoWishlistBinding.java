/*
 * Binds the wishlist layout, whose only view handed to RecyclerViewBinding2 is one RecyclerView;
 * no data is bound to any view. Variable id 29 is accepted as an I18nProperties but is neither
 * stored nor applied, and setItem is empty. executeBindings only clears the dirty flags, so this
 * binding amounts to view lookup plus pending-pass bookkeeping.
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

import app.i18n.I18nProperties;

public final class FragmentValoWishlistBinding extends RecyclerViewBinding2 {


    public FragmentValoWishlistBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // Uses 2 slots: the root at 0 and the list from sViewsWithIds at 1.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds));
    }

    private FragmentValoWishlistBinding(DataBindingComponent bindings, View view, Object[] objArr) {
        super(bindings, view,
                (RecyclerView) objArr[1]
                
        );
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int viewId, @Nullable Object variable) {
        boolean variableSet = true;
            // Id 29 reports true even though nothing is kept, so callers see the variable as
            // handled.
            if (29 == viewId) {
                // the item is accepted but not bound by this layout
                I18nProperties item = (I18nProperties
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
    public void setItem(@Nullable I18nProperties Item) {
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply, so a pass just zeroes the flags and hasPendingBindings turns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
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
                // Sets 0x2 only to mark a pending pass; executeBindings tests no bits.
                this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_valorant_wishlist, 1);
    }
}

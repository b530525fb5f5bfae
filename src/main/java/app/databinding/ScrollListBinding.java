/*
 * Binds a deck detail layout to a Deck item and shows the deck's name in one text view. setItem,
 * or setVariable with id 15, stores the deck, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets 0x2. executeBindings copies and clears the flags under the lock. It then
 * refreshes the name text under mask 0x3, and calls d_2.m with the image view and a drawable id
 * only when bit 0x2 is set. A new item alone therefore never repeats that image step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysano.dakgg.R;
import com.sysano.dakgg.common.view.CustomScrollView;

import app.tft.data.Deck;

public final class ScrollListBinding extends CustomScrollBinding  {

    // view ids of the layout mapped to their binding indexes
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_deck_title_layer, 3);
        sViewsWithIds.put(R.id.cl_title_layer, 4);
        sViewsWithIds.put(R.id.rc_traits, 5);
        sViewsWithIds.put(R.id.cl_batch_toggle_layer, 6);
        sViewsWithIds.put(R.id.tv_batch, 7);
        sViewsWithIds.put(R.id.sv_detail, 8);
        sViewsWithIds.put(R.id.rc_champs, 9);
        sViewsWithIds.put(R.id.cl_webview_layer, 10);
    }

    public ScrollListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eleven slots are mapped: 0 is the root, 1 and 2 are the views passed up as text2 and
        // image, and 3 to 10 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ScrollListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views purely by position, with the batch toggle layer first and the
        // root second; reordering these arguments would put views into the wrong fields.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (CustomScrollView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.image.setTag(null);
        this.text2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that reaches the image step, so that step runs in the first
                // pass after construction and after each later invalidateAll.
                mDirtyFlags = 0x2L;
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

    // 15 is the binding variable id of the item
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a non-Deck value with id 15 fails the cast.
        if (15 == variableId) {
            setItem((Deck) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable Deck Item) {
        // The field is written before bit 0x1, so the pass that sees the bit also reads the new
        // deck.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together keeps bits set by a setter during the pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        Deck item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null deck the name stays null, and the text view is given null.
                if (item != null) {
                    // read item.name
                    itemName = item.name;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            android.support.v4.media.d_2.m(this.image, R.drawable.tft_widget_batch_arrow_white_down, this.image);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2, itemName);
        }
    }
    /**
     * Bit 0x1 means the item changed and 0x2 means invalidate all; the field starts with every bit
     * set until the constructor runs invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

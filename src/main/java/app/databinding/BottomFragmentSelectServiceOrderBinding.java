/*
 * Binds a bottom sheet for choosing the service order. A click on the title text goes through one
 * IndexClickListener to onIndexSelected, which asks the current view model to load the record
 * choice order. setViewModel stores the model, sets bit 0x1 and requests a rebind. executeBindings
 * acts only on bit 0x4, the bit invalidateAll sets, and then attaches the listener. The
 * constructor maps five views by the ids in sViewsWithIds and calls invalidateAll, so the listener
 * is in place after the first pass.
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

import app.callback.IndexClickListener;

import com.sysano.dakgg.R;
import com.sysano.dakgg.data.Game;
import com.sysano.dakgg.ui.main.dock.SelectServiceBottomViewModel;
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;

public final class BottomFragmentSelectServiceOrderBinding extends SelectServiceBottomSheetBinding implements IndexClickListener.IndexClickCallback {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are found by id. Slots 0 and 1 hold the container and the title text, whose
        // tags the constructor clears.
        sViewsWithIds.put(R.id.title_text_container, 2);
        sViewsWithIds.put(R.id.subtitle_text, 3);
        sViewsWithIds.put(R.id.record, 4);
    }

    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 0x4.
     */
    public long mDirtyFlags = -1;

    /**
     * Created once in the constructor with id 1 and set on the title text by each full rebind, so
     * the click target is always this same object.
     */
    @Nullable
    public final IndexClickListener callback;

    public BottomFragmentSelectServiceOrderBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views found in the layout so they can be passed to the superclass constructor.
    private BottomFragmentSelectServiceOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (record) fills the DragDropSwipeRecyclerView parameter. The last two TextViews
        // come from slot 3 (subtitle_text) and slot 2 (title_text_container).
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (DragDropSwipeRecyclerView) bindings[4],
                (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);

        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The listener must exist before invalidateAll, because the rebind it requests sets this
        // object on the title text.
        callback = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 85 is the one setViewModel passes to notifyPropertyChanged. A value of the wrong type
        // makes the cast throw ClassCastException.
        if (85 == variableId) {
            setViewModel((SelectServiceBottomViewModel) variable);
        }
        else if (27 == variableId) {
            // The game is accepted but not used by any binding expression.
            Game game = (Game) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Setting the view model sets only 0x1, which this check ignores. No rebind is needed for
        // it, because onIndexSelected reads the model field when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(callback);
        }
    }

    @Override
    public final void onIndexSelected(final int position) {
        // The field is read once, so the null check and the call use the same model. With no model
        // set, the click does nothing.
        final SelectServiceBottomViewModel selectServiceViewModel = this.mSelectServiceViewModel;
        final boolean viewModelNotNull = selectServiceViewModel != null;
        if (viewModelNotNull) {
            selectServiceViewModel.onRecordChoiceOrderLoad();
        }
    }

    @Override
    public final void setViewModel(@Nullable SelectServiceBottomViewModel selectServiceViewModel) {
        this.mSelectServiceViewModel = selectServiceViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(85);
        super.requestRebind();
    }
}

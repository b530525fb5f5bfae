/*
 * Binds a service-choice bottom panel whose title text triggers record-choice ordering through a
 * SelectServiceBottomViewModel. The title's click listener is an IndexClickListener given this
 * binding as its callback. It is attached only on the full-invalidation pass (bit 0x4), and
 * onIndexSelected reads the view model at click time. setViewModel only sets bit 0x1, which
 * executeBindings ignores, so replacing the view model needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.IndexClickListener;

import com.sysano.dakgg.R;
import com.sysano.dakgg.data.Game;
import com.sysano.dakgg.ui.main.dock.SelectServiceBottomViewModel;

public final class SelectServiceBinding extends RecordChoiceMainBinding implements IndexClickListener.IndexClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with these ids have no bound expressions, so mapBindings needs this map to place
        // them in slots 2 (label) and 3 (recycler view) of the bindings array.
        sViewsWithIds.put(R.id.tv_game_choice_label, 2);
        sViewsWithIds.put(R.id.rv_game_choice_main, 3);
    }

    public long dirtyFlags = 0xffffffffffffffffL;
    @Nullable
    public final IndexClickListener mboundView1;

    public SelectServiceBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 4, null, sViewsWithIds));
    }

    private SelectServiceBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Slot 0 is the root layout and slot 1 the title text that receives the click listener;
        // slots 2 and 3 come from sViewsWithIds.
        super(bindingComponent, root
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mboundView1 = new IndexClickListener(this, 1);
        // invalidateAll runs after mboundView1 is assigned, so the pass it schedules has a
        // listener to attach.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (85 == variableId) {
            setViewModel((SelectServiceBottomViewModel) variable);
        }
        else if (27 == variableId) {
            Game game = (Game) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setGame(@Nullable Game game) {
    }

    @Override
    public final void setViewModel(@Nullable SelectServiceBottomViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation attaches the listener; a later setViewModel sets 0x1, which
        // this check ignores, since the listener path looks up the view model itself.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(mboundView1);
        }
    }

    @Override
    public final void onIndexSelected(int sourceId) {
        // Copying the field to a local keeps the null check and the call on the same object even
        // if setViewModel runs meanwhile; sourceId is not used, and a null view model makes the
        // click do nothing.
        SelectServiceBottomViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onRecordChoiceOrderLoad();
        }
    }
}

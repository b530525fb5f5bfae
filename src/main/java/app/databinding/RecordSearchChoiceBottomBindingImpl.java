/*
 * Binds a bottom sheet that lists choices. On the first full bind, it attaches a click listener to
 * the close button and a divider decoration, sized from dimension resources, to the choice list.
 * The choice view model is stored by its setter and read only in onIndexSelected, which asks it to
 * finish. No observable fields are watched, so rebinds come only from invalidateAll and the
 * setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.IndexClickListener;
import com.sysano.dakgg.R;
import com.sysano.dakgg.common.databinding.BindingAdaptersKt;
import com.sysano.dakgg.data.Game;
import com.sysano.dakgg.ui.main.record.search.RecordSearchViewModel;
import com.sysano.dakgg.ui.main.record.search.choice.RecordSearchChoiceBottomViewModel;

public final class RecordSearchChoiceBottomBindingImpl extends RecordSearchChoiceBottomBinding implements IndexClickListener.IndexClickCallback {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a new choice view model and bit 8 a full bind; the constructor's invalidateAll
     * leaves only bit 8 set.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final IndexClickListener mCallback3;

    static {
        sViewsWithIds.put(R.id.tv_support_choice_label, 3);
        sViewsWithIds.put(R.id.view_empty, 4);
    }

    public RecordSearchChoiceBottomBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills 5 slots: slots 3 and 4 come from sViewsWithIds, and the rest come from
        // the layout's binding tags.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private RecordSearchChoiceBottomBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[3], (View) bindings[4]);
        this.rootLayout.setTag(null);
        this.closeButton.setTag(null);
        this.choiceList.setTag(null);
        setRootTag(view);
        this.mCallback3 = new IndexClickListener(this, 1);
        // Comes after mCallback3 is created, because the full bind attaches that listener.
        invalidateAll();
    }

    @Override
    public final void onIndexSelected(int index) {
        RecordSearchChoiceBottomViewModel recordSearchChoiceBottomViewModel = this.choiceViewModel;
        // A close click before any view model is set does nothing.
        if ((recordSearchChoiceBottomViewModel != null ? 1 : 0) != 0) {
            recordSearchChoiceBottomViewModel.onFinish();
        }
    }

    @Override
    public final void setGame(@Nullable Game game) {
    }

    @Override
    public final void setChoiceViewModel(@Nullable RecordSearchChoiceBottomViewModel choiceViewModel) {
        this.choiceViewModel = choiceViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // executeBindings never tests bit 1, so this rebind changes no view; the new value matters
        // only when the next click happens.
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public final void setSearchViewModel(@Nullable RecordSearchViewModel searchViewModel) {
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 8 marks the initial full bind requested by invalidateAll().
        if ((dirtyFlags & 8L) != 0L) {
            // Runs only on the full bind; the divider takes its height and its padding from
            // dimension resources.
            this.closeButton.setOnClickListener(this.mCallback3);
            RecyclerView recyclerView = this.choiceList;
            BindingAdaptersKt.setDividerDecoration(recyclerView, recyclerView.getResources().getDimension(R.dimen.rv_support_divider_height), this.choiceList.getResources().getDimension(R.dimen.rv_support_divider_padding));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (61 == variableId) {
            setChoiceViewModel((RecordSearchChoiceBottomViewModel) variable);
        } else if (63 == variableId) {
            setSearchViewModel((RecordSearchViewModel) variable);
        } else {
            if (27 != variableId) {
                return false;
            }
            setGame((Game) variable);
        }
        return true;
    }
}

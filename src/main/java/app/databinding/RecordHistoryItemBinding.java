/*
 * Binds one search history row: the entity's nickname fills the title, and a click on the icon
 * goes through the index click listener into onIndexSelected, which asks the history view model to
 * delete that entity. Setters store a variable, set a dirty bit (1 for entity, 2 for history view
 * model) and request a rebind, while invalidateAll sets bit 8. executeBindings takes and clears
 * the bits under the lock, then updates only the views whose mask meets them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.IndexClickListener;

import com.sysano.dakgg.data.model.local.history.RecordHistoryEntity;
import com.sysano.dakgg.ui.main.record.search.RecordSearchViewModel;
import com.sysano.dakgg.ui.main.record.search.history.RecordSearchHistoryViewModel;

public final class RecordHistoryItemBinding extends RecordSearchHistoryBinding3 implements IndexClickListener.IndexClickCallback {
    @Nullable
    public final IndexClickListener clickListener;
    public long mDirtyFlags = -1;

    public RecordHistoryItemBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Three slots are mapped: 0 is the root constraint layout, 1 the title text and 2 the
        // icon.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private RecordHistoryItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[2], (TextView) bindings[1]);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);

        // The listener is built once with this binding as its callback and index 1, and the same
        // instance is attached to the icon during the full rebind.
        clickListener = new IndexClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecordHistoryEntity recordHistoryEntity = this.entity;
        // Mask 9 is the entity bit plus the full rebind bit; e.g. setEntity alone leaves j = 1, 1
        // & 9 = 1, so the title is rewritten, whereas setHistoryViewModel alone leaves j = 2 and
        // neither view is touched.
        long j2 = j & 9;
        String recordHistoryEntityNickname = (j2 == 0 || recordHistoryEntity == null) ? null : recordHistoryEntity.getNickname();
        // The click listener never changes, so it is attached only when bit 8 from invalidateAll
        // is present.
        if ((j & 8) != 0) {
            this.iconView.setOnClickListener(this.clickListener);
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.titleText, recordHistoryEntityNickname);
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
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        boolean z = true;
        // Ids 59, 62 and 63 route to the entity, history view model and search view model setters;
        // any other id returns false so the caller sees it was not handled.
        if (59 == i) {
            setEntity((RecordHistoryEntity) obj);
        } else if (62 == i) {
            setHistoryViewModel((RecordSearchHistoryViewModel) obj);
        } else if (63 == i) {
            setSearchViewModel((RecordSearchViewModel) obj);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void setEntity(@Nullable RecordHistoryEntity recordHistoryEntity) {
        this.entity = recordHistoryEntity;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public final void setHistoryViewModel(@Nullable RecordSearchHistoryViewModel recordSearchHistoryViewModel) {
        this.historyViewModel = recordSearchHistoryViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void setSearchViewModel(@Nullable RecordSearchViewModel recordSearchViewModel) {
    }

    @Override
    public final void onIndexSelected(int i) {
        RecordHistoryEntity recordHistoryEntity = this.entity;
        RecordSearchHistoryViewModel recordSearchHistoryViewModel = this.historyViewModel;
        // Clicks that arrive before a history view model is set do nothing; the entity is passed
        // on as it is, even when null.
        boolean z = recordSearchHistoryViewModel != null;
        if (z) {
            recordSearchHistoryViewModel.deleteRecordHistory(recordHistoryEntity);
        }
    }
}

/*
 * Binds a search history header whose title, count and clear texts swap visibility with a loading
 * flag. A click on the title asks the view model to show the remove-all dialog. Setters mark bit 1
 * (loading) or bit 4 (view model), and invalidateAll marks bit 8. executeBindings applies
 * visibility when bit 1 or 8 is set and attaches the click listener only on bit 8. setVariable
 * also accepts property 63 without storing its value.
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
import androidx.recyclerview.widget.RecyclerView;

import app.callback.IndexClickListener;

import com.sysano.dakgg.R;
import com.sysano.dakgg.ui.main.record.search.RecordSearchViewModel;
import com.sysano.dakgg.ui.main.record.search.history.RecordSearchHistoryViewModel;

public final class RecordSearchHistoryBinding2 extends RecordSearchHistoryBinding implements IndexClickListener.IndexClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The history list has no binding tag, so it is found by id at slot 4.
        RecordSearchHistoryBinding2.sViewsWithIds.put(R.id.rv_history, 4);
    }

    @Nullable
    public final IndexClickListener callback0;
    public long dirtyFlags;

    public RecordSearchHistoryBinding2(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        // 5 slots: 0 to 3 from binding tags, and 4 from sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, RecordSearchHistoryBinding2.sViewsWithIds));
    }

    // Takes the already mapped views so the layout is mapped only once
    private RecordSearchHistoryBinding2(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.clearText.setTag(null);
        this.setRootTag(root);
        // Created before invalidateAll so the first pass can attach it to the title.
        this.callback0 = new IndexClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onIndexSelected(final int n) {
        final RecordSearchHistoryViewModel viewModel = this.viewModel;
        // Reads the model at click time, so a click before setViewModel does nothing.
        if ((viewModel != null ? 1 : 0) != 0) {
            viewModel.showHistoryAllRemoveDialog();
        }
    }

    @Override
    public final void setLoading(@Nullable final Boolean isLoading) {
        this.isLoading = isLoading;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable final RecordSearchHistoryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is outside both masks tested in executeBindings, so a new model causes a pass
            // that changes no view. The click callback reads the field itself.
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Boolean isLoading = this.isLoading;
        // 0x9 is bit 1 (loading) or bit 8 (full refresh).
        final long n2 = dirtyFlags & 0x9L;
        int visibility = 0;
        int visibility2;
        if (n2 != 0L) {
            // safeUnbox turns a null Boolean into false, so a null flag counts as not loading.
            final boolean safeUnbox = ViewDataBinding.safeUnbox(isLoading);
            if (n2 != 0L) {
                // Adds 0x20 with 0x80, or 0x10 with 0x40, only to the local copy. The masks tested
                // below use bits 1 and 8, so these bits don't change which views update.
                long n3;
                long n4;
                if (safeUnbox) {
                    n3 = (dirtyFlags | 0x20L);
                    n4 = 128L;
                } else {
                    n3 = (dirtyFlags | 0x10L);
                    n4 = 64L;
                }
                dirtyFlags = n3 | n4;
            }
            // Loading hides the title and clear texts (8 is View.GONE) and shows the count, and
            // not loading does the reverse. Example: isLoading true gives visibility 8 and
            // visibility2 0.
            final int visibility3 = safeUnbox ? 8 : 0;
            if (!safeUnbox) {
                visibility = 8;
            }
            visibility2 = visibility;
            visibility = visibility3;
        } else {
            visibility2 = 0;
        }
        if ((dirtyFlags & 0x9L) != 0x0L) {
            this.titleText.setVisibility(visibility);
            this.countText.setVisibility(visibility2);
            this.clearText.setVisibility(visibility);
        }
        // Only the full-refresh pass attaches the listener, which stays on the title afterward.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            this.titleText.setOnClickListener(this.callback0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        final boolean b = true;
        // Ids 33, 63 and 62 return true, and any other id returns false. Id 63 only casts the
        // value, so a wrong type still throws but nothing is kept.
        if (n != 33) {
            if (n != 63) {
                if (n != 62) {
                    return false;
                }
                this.setViewModel((RecordSearchHistoryViewModel) o);
            } else {
                final RecordSearchViewModel searchViewModel = (RecordSearchViewModel) o;
            }
            return b;
        }
        this.setLoading((Boolean) o);
        return b;
    }
}

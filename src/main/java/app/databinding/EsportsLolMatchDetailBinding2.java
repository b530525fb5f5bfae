/*
 * Binds a match detail screen whose only data-driven behavior is a click on the logo image, which
 * calls backClick on the current view model. The click goes through one IndexClickListener,
 * created in the constructor with this binding as the callback. executeBindings attaches it only
 * on the full-refresh pass. The title text and web view are found through sViewsWithIds but
 * receive no bound values here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.IndexClickListener;

import com.sysano.dakgg.R;
import com.sysano.dakgg.ui.main.esports.lol.schedule.match.detail.EsportsLOLMatchDetailViewModel;

public final class EsportsLolMatchDetailBinding2 extends EsportsLolMatchDetailBinding implements IndexClickListener.IndexClickCallback {

    /**
     * Maps view ids that carry no binding tag to their slots in the mapped array: the title at 2
     * and the web view at 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        EsportsLolMatchDetailBinding2.sViewsWithIds.put(R.id.tv_match_detail_title, 2);
        EsportsLolMatchDetailBinding2.sViewsWithIds.put(R.id.wv_match_detail, 3);
    }

    @Nullable
    public final IndexClickListener callback0;
    /**
     * Bit 1 marks the view model and bit 2 a full refresh.
     */
    public long dirtyFlags;

    public EsportsLolMatchDetailBinding2(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        // Fills an array of 4 slots, using sViewsWithIds for the two views found by id.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, EsportsLolMatchDetailBinding2.sViewsWithIds));
    }

    // Takes the already mapped views so the layout is mapped only once
    private EsportsLolMatchDetailBinding2(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2], (WebView) bindings[3]);
        this.dirtyFlags = -1L;
        this.constraintRoot.setTag(null);
        this.logoImage.setTag(null);
        this.setRootTag(root);
        // Created before invalidateAll so that it exists when the first pass attaches it.
        this.callback0 = new IndexClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onIndexSelected(int index) {
        // Reads the view model at click time, so a model set after binding is still used. With no
        // model, the click does nothing.
        EsportsLOLMatchDetailViewModel viewModel = this.mViewModel;
        if ((viewModel != null ? 1 : 0) != 0) {
            viewModel.backClick();
        }
    }

    @Override
    public final void setViewModel(@Nullable final EsportsLOLMatchDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // executeBindings tests only bit 2, so this bit triggers a pass that changes no view.
            // The click path reads mViewModel directly instead.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only the full-refresh bit attaches the listener, and it stays attached across later
        // passes.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.logoImage.setOnClickListener(this.callback0);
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
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        final boolean b = true;
        // Only property id 19 is accepted. Any other id returns false and leaves the model
        // untouched.
        if (n != 19) {
            return false;
        }
        this.setViewModel((EsportsLOLMatchDetailViewModel) o);
        return b;
    }
}

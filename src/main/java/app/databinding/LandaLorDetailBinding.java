/*
 * Concrete binding for a league detail screen. It maps four views from the layout, hands them to
 * the base binding, and routes clicks on the image to the view model's backClick. Dirty bit 1
 * marks a new view model and bit 2 marks a full rebind. Only a full rebind attaches the click
 * listener, and the listener reads the current view model each time it fires.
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
import com.sysano.dakgg.ui.main.esports.lol.schedule.league.detail.EsportsLOLLeagueDetailViewModel;

public final class LandaLorDetailBinding extends LeagueDetailBinding implements IndexClickListener.IndexClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;
    @Nullable
    public final IndexClickListener clickListener;

    static {
        sViewsWithIds.put(R.id.tv_league_detail_title, 2);
        sViewsWithIds.put(R.id.wv_league_detail, 3);
    }

    public LandaLorDetailBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots are mapped in a single pass, and the returned array holds the views in slot
        // order for the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // the views are mapped once and then handed to the base binding
    private LandaLorDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (WebView) bindings[3]);

        // Clears the binding tags on the two tagged views now that they are mapped.
        this.container.setTag(null);
        this.image.setTag(null);

        // Tags the root so the binding can later be looked up from its root view.
        setRootTag(root);
        // listeners
        this.clickListener = new IndexClickListener(this, 1);
        // Must run after the listener is created, because the first bind attaches it to the image.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setter that runs during this bind
        // marks a new pass instead of losing its change.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Only bit 2 matters here. Setting a view model raises bit 1 alone, which does not touch
        // the listener, because the listener reads the view model at click time.
        if ((dirtyFlags & 2L) != 0L) {
            this.image.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 2 rather than OR-ing it in; a pending bit 1 is dropped,
            // which has no effect because executeBindings never reads it.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        // Id 18 is the view model variable; any other id is declined with false.
        if (18 == variableId) {
            setViewModel((EsportsLOLLeagueDetailViewModel) variable);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public void setViewModel(@Nullable EsportsLOLLeagueDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Property listeners hear about id 18 before the rebind is scheduled.
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onIndexSelected(int index) {
        // Read once into a local so the null check and the call use the same object even if the
        // field changes meanwhile.
        EsportsLOLLeagueDetailViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // The index argument is ignored; every click reaches backClick, and nothing happens
            // while no view model is set.
            viewModel.backClick();
        }
    }
}

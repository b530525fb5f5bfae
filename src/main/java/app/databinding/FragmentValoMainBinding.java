/*
 * Binds a fragment layout with a card, a logo image, a search input row, two tab layouts and a
 * ViewPager2, and turns a click on the card into a record-search request on the view model. The
 * constructor maps ten view slots and creates one IndexClickListener that reports back to this
 * class; executeBindings attaches it to the card and sets the logo only after a full invalidate. A
 * click then lands in onIndexSelected, which reads whichever view model is set at that moment.
 * Setting the view model marks bit 1 and notifies property 45, but no view is re-bound from it.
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
import androidx.viewpager2.widget.ViewPager2;

import app.callback.IndexClickListener;

import com.sysano.dakgg.R;
import com.sysano.dakgg.ui.common.view.layout.LnbTabLayout;
import com.sysano.dakgg.ui.main.valo.VALOMainViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;

public final class FragmentValoMainBinding extends MainValoBinding implements IndexClickListener.IndexClickCallback {

    @Nullable
    public static final SparseIntArray viewIds;

    /**
     * Click listener for the card, created once in the constructor with this class as the callback
     * and id 1.
     */
    @Nullable
    public final IndexClickListener callback;
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidate; the value is -1 during
     * construction.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.cl_input_layer, 3);
        sparseIntArray.put(R.id.prog_wv, 4);
        sparseIntArray.put(R.id.tv_id_input, 5);
        sparseIntArray.put(R.id.iv_search, 6);
        sparseIntArray.put(R.id.tl_lnb, 7);
        sparseIntArray.put(R.id.tl_snb, 8);
        sparseIntArray.put(R.id.vp_valo, 9);
    }

    public FragmentValoMainBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, viewIds));
    }

    // The view tree is mapped once and the resulting views are handed in here.
    private FragmentValoMainBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        super(dataBindingComponent, view, (MaterialCardView) bindings[2], (ConstraintLayout) bindings[0], (ImageView) bindings[1], (LinearProgressIndicator) bindings[4], (LnbTabLayout) bindings[7], (TabLayout) bindings[8], (TextView) bindings[5], (ViewPager2) bindings[9]);
        this.dirtyFlags = -1L;
        this.cardRoot.setTag(null);
        this.contentLayout.setTag(null);
        this.logoImage.setTag(null);
        setRootTag(view);
        // Must be assigned before invalidateAll schedules the first bind, which hands this
        // listener to the card.
        this.callback = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onIndexSelected(int i) {
        VALOMainViewModel viewModel = this.mViewModel;
        // A click before any view model is set is ignored.
        boolean z = viewModel != null;
        if (z) {
            viewModel.loadRecordSearch();
        }
    }

    @Override
    public void setViewModel(@Nullable VALOMainViewModel VALOMainViewModel) {
        this.mViewModel = VALOMainViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only invalidateAll sets bit 2, so setViewModel alone (bit 1) never reaches these calls;
        // the view model is read at click time instead.
        if ((j & 2) != 0) {
            this.cardRoot.setOnClickListener(this.callback);
            android.support.v4.media.d_2.m(this.logoImage, R.drawable.dakgg_logo, this.logoImage);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (45 != i) {
            return false;
        }
        setViewModel((VALOMainViewModel) obj);
        return true;
    }
}

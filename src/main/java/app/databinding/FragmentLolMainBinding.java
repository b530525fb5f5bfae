/*
 * Binds the main screen of the LOL section. A click on the card goes through one
 * IndexClickListener to onIndexSelected, which asks the current LOLMainViewModel to run
 * loadRecordSearch. The constructor maps ten views by the ids in sViewsWithIds, passes nine of
 * them to LolMainBinding2 and calls invalidateAll. The 0x2 bit that invalidateAll sets makes
 * executeBindings attach the card listener and update the image. setViewModel only stores the
 * model and sets bit 0x1, which executeBindings ignores, because the click handler reads the model
 * when it fires.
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
import com.sysano.dakgg.ui.main.lol.LOLMainViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;

public final class FragmentLolMainBinding extends LolMainBinding2 implements IndexClickListener.IndexClickCallback {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 9 are found by id. Slots 0 to 2 hold the container, the image and the card,
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_container, 3);
        sViewsWithIds.put(R.id.begin_belt_container, 4);
        sViewsWithIds.put(R.id.begin_belt_text, 5);
        sViewsWithIds.put(R.id.begin_menu_container, 6);
        sViewsWithIds.put(R.id.first_container, 7);
        sViewsWithIds.put(R.id.header_container, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
    }

    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1;

    /**
     * One listener, created with id 1, serves every rebind. Each full pass sets this same object
     * on the card.
     */
    @Nullable
    public final IndexClickListener callback;

    public FragmentLolMainBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // Receives the views found in the layout so they can be passed to the superclass constructor.
    private FragmentLolMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction throws
        // ClassCastException. Unlike the other bindings here, the binding component is passed
        // last.
        super(root, (ImageView) bindings[1], (TextView) bindings[5], (ConstraintLayout) bindings[0],
                (ViewPager2) bindings[9], (MaterialCardView) bindings[2], (LinearProgressIndicator) bindings[4],
                (TabLayout) bindings[7], (TabLayout) bindings[8], bindingComponent);
        // Views the superclass does not keep are still checked for their type.
        ConstraintLayout backgroundContainer = (ConstraintLayout) bindings[3];
        ImageView beginMenuImage = (ImageView) bindings[6];

        container.setTag(null);
        card.setTag(null);
        image.setTag(null);
        setRootTag(root);
        // The listener must exist before invalidateAll, because the rebind it requests sets this
        // object on the card.
        callback = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings tests, so only a full invalidation re-applies
            // the listener and the image.
            mDirtyFlags = 0x2L;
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
        // Id 45 matches the one setViewModel notifies. Every other id is refused with false.
        if (45 == variableId) {
            setViewModel((LOLMainViewModel) variable);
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
        if ((dirtyFlags & 0x2L) != 0) {
            this.card.setOnClickListener(callback);
            ImageView image = this.image;
            android.support.v4.media.d_2.m(image, R.drawable.dakgg_logo, image);
        }
    }

    @Override
    public final void onIndexSelected(final int position) {
        // The field is read once, so the null check and the call use the same model. With no model
        // set, the click does nothing.
        final LOLMainViewModel viewModel = this.mviewModel;
        final boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.loadRecordSearch();
        }
    }

    @Override
    public final void setViewModel(@Nullable LOLMainViewModel viewModel) {
        this.mviewModel = viewModel;
        synchronized (this) {
            // executeBindings does not test 0x1, so the rebind requested here changes no view.
            mDirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(45);
        super.requestRebind();
    }
}

/*
 * Binds the TFT main screen: the views found by mapBindings go to TftMainFragmentBinding, and this
 * class also implements IndexClickCallback so that a card click can reach the view model. The
 * constructor creates one IndexClickListener with this class as its callback and index 1. On a
 * pass carrying bit 0x2, executeBindings attaches that listener to cardView and sets the logo
 * image. A click then calls onIndexSelected, which forwards to onCardClick on whatever view model
 * setViewModel last stored.
 */
package app.databinding;

import com.sysano.dakgg.R;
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

import com.sysano.dakgg.ui.main.tft.TFTMainViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;

public final class FragmentTftMainBinding extends app.databinding.TftMainFragmentBinding implements app.callback.IndexClickListener.IndexClickCallback  {



    public FragmentTftMainBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // Uses 10 slots: the bound views at 0 to 2, and the views from sViewsWithIds at 3 to 9.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, sViewsWithIds));
    }

    private FragmentTftMainBinding(DataBindingComponent bindings, View view, Object[] objArr) {
        // This superclass takes the component last, after the views; slots 3 and 6 are located but
        // not passed on.
        super(view,
                (ImageView) objArr[1]
                , (TextView) objArr[5]
                , (ConstraintLayout) objArr[0]
                , (ViewPager2) objArr[9]
                , (MaterialCardView) objArr[2]
                , (LinearProgressIndicator) objArr[4]
                , (TabLayout) objArr[7]
                , (TabLayout) objArr[8]
                , bindings);
        this.cardView.setTag(null);
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        setRootTag(view);
        // listeners
        mCallback = new IndexClickListener(this, 1);
        // Called after mCallback is created, so the first pass can attach the listener to
        // cardView.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int viewId, @Nullable Object variable) {
        // Only id 45 is accepted; it goes through setViewModel, so the model is stored and bit 0x1
        // is raised.
        boolean variableSet = true;
            if (45 == viewId) {
                setViewModel( (TFTMainViewModel
                    ) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void onIndexSelected(int Callback1) {
        // viewModel
        TFTMainViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onCardClick();
        }
    }
    @Override
    public void setViewModel(@Nullable TFTMainViewModel ViewModel) {
        // Raises bit 0x1, but executeBindings tests only 0x2, so a new model changes no views; the
        // model is used only when onIndexSelected runs.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x2 comes only from invalidateAll, so the click listener and the logo are applied on
        // full invalidations, not when the view model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cardView.setOnClickListener(mCallback);
            ImageView imageView = this.imageView;
            // applies the drawable resource to the image view
            android.support.v4.media.d_2.m(imageView, R.drawable.dakgg_logo, imageView);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the one bit executeBindings acts on, and schedules the pass.
                this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Places the views without binding expressions at slots 3 to 9 of the 10-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_image, 3);
        sViewsWithIds.put(R.id.progress_indicator, 4);
        sViewsWithIds.put(R.id.text_title, 5);
        sViewsWithIds.put(R.id.tab_secondary, 6);
        sViewsWithIds.put(R.id.tab_main, 7);
        sViewsWithIds.put(R.id.tab_indicator, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
    }

    /**
     * The single click listener, built in the constructor with this binding as its callback and
     * reporting through onIndexSelected.
     */
    @Nullable
    public final IndexClickListener mCallback;
}

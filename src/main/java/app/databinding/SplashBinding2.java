/*
 * Binds the splash screen. A single button forwards clicks to the SplashViewModel, and the logo
 * and an error container swap visibility according to the current value of the view model's splash
 * state flow. executeBindings registers that StateFlow. When the flow emits, onFieldChange marks a
 * dirty bit and the binding framework reruns executeBindings, which reads the new value.
 * mDirtyFlags is shared by the setter, the flow callback and invalidateAll, and is read and
 * cleared under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.navigation.ApiResult;
import com.sysano.dakgg.R;
import com.sysano.dakgg.ui.intro.splash.SplashViewModel;
import com.google.android.material.button.MaterialButton;

import app.callback.IndexClickListener;
import kotlinx.coroutines.flow.StateFlow;

public final class SplashBinding2 extends SplashBinding implements IndexClickListener.IndexClickCallback {

    @Nullable
    public final IndexClickListener mCallback1;
    /**
     * Bits: 1 splash state emitted, 2 view model set, 4 full rebind from invalidateAll.
     */
    public long mDirtyFlags;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The error image and error text take slots 4 and 5; the tagged button, container and logo
        // take slots 1 to 3, and the root takes slot 0.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_error_image, 4);
        sViewsWithIds.put(R.id.tv_error_text, 5);
    }

    public SplashBinding2(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private SplashBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view,
                (MaterialButton) bindings[3],
                (ConstraintLayout) bindings[2],
                (ImageView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.button.setTag(null);
        this.container.setTag(null);
        this.logo.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        this.mCallback1 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 70, the id that setViewModel notifies, is accepted; any other id returns false.
        if (70 != variableId) {
            return false;
        }
        setViewModel((SplashViewModel) variable);
        return true;
    }

    @Override
    public final void onIndexSelected(int sourceId) {
        // sourceId is not checked because the only listener is created with id 1.
        SplashViewModel splashViewModel = this.viewModel;
        if (splashViewModel != null) {
            splashViewModel.onButtonClick();
        }
    }

    @Override
    public final void setViewModel(@Nullable SplashViewModel splashViewModel) {
        this.viewModel = splashViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the splash StateFlow registered in executeBindings. Field id 0 marks bit 1,
        // and returning true makes the framework schedule a rebind.
        if (localFieldId != 0) {
            return false;
        }
        StateFlow stateFlow = (StateFlow) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int containerVisibility;
        int logoVisibility;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SplashViewModel splashViewModel = this.viewModel;
        long stateDirty = dirtyFlags & 7;
        if (stateDirty != 0) {
            // Registering again on each pass replaces the watched flow when the view model
            // changes, and drops it when the view model is null.
            StateFlow stateFlow = splashViewModel != null ? splashViewModel.getSplashState() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateFlow);
            // Only an ApiResult.Error counts as an error; a null flow, a null value or any other
            // value shows the logo.
            boolean isError = (stateFlow != null ? (ApiResult) stateFlow.getValue() : null) instanceof ApiResult.Error;
            if (stateDirty != 0) {
                // The added bits lie outside the masks tested below and do not affect which views
                // are updated.
                dirtyFlags = isError ? dirtyFlags | 16 | 64 : dirtyFlags | 8 | 32;
            }
            // Example: an Error value gives the logo 8 (GONE) and the container 0 (VISIBLE); any
            // other value gives the reverse.
            logoVisibility = isError ? 8 : 0;
            containerVisibility = isError ? 0 : 8;
        } else {
            containerVisibility = 0;
            logoVisibility = 0;
        }
        if ((dirtyFlags & 4) != 0) {
            // The click listener is set only on a full rebind.
            this.button.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 7) != 0) {
            this.container.setVisibility(containerVisibility);
            this.logo.setVisibility(logoVisibility);
        }
    }
}

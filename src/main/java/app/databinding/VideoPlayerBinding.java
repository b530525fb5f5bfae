/*
 * Binds a layout that holds a video layer and an ExoPlayer PlayerView, handing both views to the
 * parent class. The layout has no variables, so the binding only tracks whether the first pass is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysano.dakgg.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class VideoPlayerBinding extends PlayerBinding2 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // Both child views are found by id and land in slots 1 and 2 of the three-slot array; slot
        // 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_weapon_video_layer, 1);
        sViewsWithIds.put(R.id.vv_weapon_video, 2);
    }

    public VideoPlayerBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private VideoPlayerBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // Slot 1 is the video layer and slot 2 the player view; the root in slot 0 is untagged
        // below but not kept as a field.
        super(bindingComponent, view, (ConstraintLayout) mapBindings[1], (PlayerView) mapBindings[2]);
        // The -1 is replaced with 1 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * No values are written; the pass only clears the pending bit set by invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized ( this) {
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}

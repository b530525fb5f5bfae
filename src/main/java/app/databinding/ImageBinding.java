/*
 * Binding for a container layout that holds one image, with no variables and nothing to bind. The
 * constructor maps the root container into slot 0 and the image, found through viewIds, into slot
 * 1, hands both to ContainerBinding, then requests a pass that only clears dirtyFlags.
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

import com.sysano.dakgg.R;

public final class ImageBinding extends ContainerBinding {

    /**
     * Maps view resource ids to array slots: R.id.iv_ic goes to slot 1, which is passed on as the
     * ImageView.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_ic, 1);
    }

    public ImageBinding(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Two slots: 0 for the root container, 1 for the image.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIds));
    }

    private ImageBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[0],
              (ImageView) bindings[1]);
        container.setTag(null);
        this.setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No bindings exist, so a pass only resets the mask to 0, and hasPendingBindings turns
        // false.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObj, int objectId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variableObj) {
        // Returns true for every id, though no variable is stored.
        return true;
    }
}

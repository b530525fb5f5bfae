/*
 * Binds a layout with a root ConstraintLayout, a WebView and a loading view; both children are
 * found by id into slots 1 and 2. No variable feeds any view: invalidateAll sets bit 0x1 and
 * executeBindings only clears it. The binding only holds the views, and their content is driven
 * from outside.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sysano.dakgg.R;

public final class WebPageBinding extends WebPageBaseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wv_lol, 1);
        sViewsWithIds.put(R.id.view_loading, 2);
    }

    public long mDirtyFlags = -1L;

    public WebPageBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1 because the base constructor takes the plain View ahead
        // of the WebView.
        super(bindingComponent, root,
            (ConstraintLayout) bindings[0]
            , (View) bindings[2]
            , (WebView) bindings[1]
            );
        // Only the root had a binding tag to clear.
        this.root.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

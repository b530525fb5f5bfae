/*
 * Binds a fragment layout holding a progress frame and a WebView, with no data variables, so its
 * binding pass only clears the pending mask. The public constructor resolves the view tree into
 * three slots: slot 0 is the root ConstraintLayout found by tag, and slots 1 and 2 come from the
 * id table. Construction first sets every dirty bit, then invalidateAll narrows the mask to 1 and
 * schedules a rebind, after which executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysano.dakgg.R;

public final class FragmentRecordSearchWebViewBinding extends WebViewBinding {

    /**
     * Maps each layout id to the slot index that mapBindings fills with that view.
     */
    @Nullable
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.progress_layout, 1);
        sparseIntArray.put(R.id.webView, 2);
    }

    public FragmentRecordSearchWebViewBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 3 is the slot count, one more than the highest index the id table uses.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIds));
    }

    // The view tree is mapped once and the resulting views are handed in here.
    private FragmentRecordSearchWebViewBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        super(dataBindingComponent, view, (FrameLayout) bindings[1], (WebView) bindings[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}

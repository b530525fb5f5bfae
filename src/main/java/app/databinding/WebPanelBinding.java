/*
 * Builds the panel binding declared by BasePanelBinding without any variables or bound
 * expressions. The constructor locates views by id and hands them to the base class. The bind
 * cycle only flags invalidateAll as pending and clears that flag again in executeBindings.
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

import com.sysano.dakgg.R;

public final class WebPanelBinding extends BasePanelBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // None of these views carries a binding expression, so mapBindings relies on this
        // id-to-slot map to put them into slots 1 to 3.
        final SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cl, 1);
        viewsWithIds.put(R.id.img, 2);
        viewsWithIds.put(R.id.web_view, 3);
        sViewsWithIds = viewsWithIds;
    }

    public long dirtyFlags = -1;

    public WebPanelBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(
                bindingComponent, view,
                mapBindings(
                        bindingComponent, view, 4,
                        null,
                        sViewsWithIds
                )
        );
    }

    private WebPanelBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (WebView) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root lets the data-binding runtime find this binding from its view.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 only makes hasPendingBindings report true until the next executeBindings
            // runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        // No view is written; clearing dirtyFlags under the lock is the whole pass.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

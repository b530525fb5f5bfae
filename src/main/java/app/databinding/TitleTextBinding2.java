/*
 * Shows one nullable String in a TextView inside a root layout. setText stores the string, marks
 * bit 1, notifies id 81 and schedules a rebind; invalidateAll sets bit 2. executeBindings
 * snapshots and clears the mask under the lock, and executeBindings2 writes the text whenever
 * either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TitleTextBinding2 extends TextBinding {

    /**
     * Pending-change bits: 1 for a new text, 2 for a full refresh.
     */
    public long dirtyFlags = -1L;

    public TitleTextBinding2(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // No view-id table is passed, so both slots, the root in 0 and the text view in 1, come
        // from layout tags.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private TitleTextBinding2(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        textView.setTag(null);
        this.setRootTag(view);
        invalidateAll();
    }

    private void executeBindings2(final long dirtyFlags) {
        final String text = this.text;
        // Mask 3 is bit 1 or bit 2. Example: setText("Ranking") sets the mask to 1, and 1&3 is 1,
        // so the view gets the string. A null text also sets the bit and is written as null.
        if (0L != (dirtyFlags & 3L)) {
            TextViewBindingAdapter.setText(textView, text);
        }
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        executeBindings2(dirtyFlags);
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObj, int objectId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variableObj) {
        boolean variableSet = true;
        // Id 81 is the same id that setText notifies; other ids return false.
        if (81 == variableId) {
            setText((String) (variableObj));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setText(@Nullable final String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
}

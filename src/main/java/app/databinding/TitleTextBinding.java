/*
 * Binds a single title string to a text view inside a root container. setTitle, or setVariable
 * with id 71, stores the string, sets bit 1 and requests a rebind. executeBindings writes it to
 * titleView when bit 1 or the invalidation bit 2 is set.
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

public final class TitleTextBinding extends TitleTextBinding4 {

    public long mDirtyFlags;

    public TitleTextBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, (ViewDataBinding.IncludedLayouts) null, null));
    }

    private TitleTextBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // Slot 1 is the title text view; the root container in slot 0 is untagged below but not
        // kept as a field.
        super(bindingComponent, view, (TextView) mapBindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        // Sets bit 2 so that the first pass writes the current title, which is null until setTitle
        // runs.
        invalidateAll();
    }

    @Override
    public final void setTitle(@Nullable String str) {
        this.mTitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the bits under the lock keeps a concurrent setTitle from being
        // lost, since it triggers another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String str = this.mTitle;
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, str);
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
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 71 returns false and leaves the title unchanged.
        if (71 != variableId) {
            return false;
        }
        setTitle((String) variable);
        return true;
    }
}

/*
 * Binds a layout whose only bound view is a RecyclerView that the superclass receives, and no
 * variable changes any view. The handler variable is accepted by setVariable but has no effect, so
 * a binding pass only clears the pending bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.i18n.I18nProperties;

import com.sysano.dakgg.R;

public final class RecyclerItemBinding extends ItemListBinding {

    /**
     * Maps the untagged RecyclerView's layout id to slot 1 of the two-slot bindings array, where
     * slot 0 is the root layout.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * After construction, only bit 0x2, the full-rebind bit from invalidateAll, is ever set, since
     * no setter marks a bit.
     */
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rv_daily, 1);
    }

    public RecyclerItemBinding(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIds));
    }

    private RecyclerItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view, final Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    // The handler is not used by this layout
    @Override
    public final void setHandler(@Nullable final I18nProperties handler) {
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so a pass only clears the bits. hasPendingBindings
            // then stays false until the next invalidateAll.
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0x0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Variable id 29 is the handler and is reported as taken (true) even though nothing
        // changes; every other id returns false. A value under id 29 that is not an I18nProperties
        // fails the cast.
        final int handlerId = 29;
        boolean b = false;
        if (handlerId == variableId) {
            this.setHandler((I18nProperties) variable);
            b = true;
        }
        return b;
    }
}

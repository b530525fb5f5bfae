/*
 * Binds one localized label. A detail object supplied through setDetail or setVariable provides a
 * map, and executeBindings looks up a fixed key path in it and writes the result into the name
 * text view. Bit 1 of dirtyFlags marks a new detail and bit 2 marks a full invalidation. Each
 * setter sets its bit and requests a rebind. executeBindings reads and clears the flags under the
 * same lock, so a change that arrives during binding stays pending for the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.i18n.I18nProperties;

import com.sysano.dakgg.R;

import java.util.HashMap;

public final class FragmentPolicyInfoBinding extends SkinDetailBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit 1 is set by setDetail and bit 2 by invalidateAll; any nonzero value means a rebind is
     * pending.
     */
    public long dirtyFlags;

    static {
        // Puts the image view's id in slot 2 of the bindings array; slot 0 is the root and slot 1
        // is the text view passed to the superclass.
        viewIdMap.put(R.id.iv_empty, 2);
    }

    public FragmentPolicyInfoBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Three slots cover the root, the text view and the image view.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIdMap));
    }

    private FragmentPolicyInfoBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[1]);
        // invalidateAll below replaces this with 2, so the first bind runs on the invalidation bit
        // alone.
        this.dirtyFlags = -1L;
        ImageView imageView = (ImageView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        this.name.setTag(null);
        // Registers this binding on the root view so it can be found from that view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        // Taking and clearing the flags together means a flag set after this point waits for the
        // next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        I18nProperties i18nProperties = this.detail;
        // Mask 3 covers both bits: after only setDetail, dirty is 1, and after invalidateAll it is
        // 2; either gives a nonzero result.
        long changed = dirty & 3;
        HashMap map = null;
        String text = null;
        if (changed != 0) {
            // With no detail set, the map stays null and is still passed to the lookup.
            if (i18nProperties != null) {
                map = i18nProperties.getI18nMap();
            }
            I18nProperties.Companion companion = I18nProperties.Companion;
            String[] keys = {"val", "shop", "today", "end"};
            companion.getClass();
            // The four keys are passed in this order as the lookup path into the map.
            text = I18nProperties.Companion.getString(map, keys);
        }
        if (changed != 0) {
            // Skipped when neither bit was set, which leaves the existing text in place.
            TextViewBindingAdapter.setText(this.name, text);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites a pending bit 1, but bit 2 alone still falls inside mask 3, so the text
            // is rebuilt.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field notification ever marks this binding dirty.
        return false;
    }

    @Override // app.databinding.SkinDetailBinding
    public void setDetail(@Nullable I18nProperties i18nProperties) {
        this.detail = i18nProperties;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 29 is the same variable id that setVariable accepts for the detail.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id is reported as unhandled, and a value that is not I18nProperties fails the
        // cast below.
        if (29 != variableId) {
            return false;
        }
        setDetail((I18nProperties) variable);
        return true;
    }
}

/*
 * Binds a logout button whose label comes from an I18nProperties item. setItem, or setVariable
 * with id 29, stores the item, marks bit 1 and requests a rebind. executeBindings then looks up
 * the label text and sets it on the button.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.i18n.I18nProperties;

import com.google.android.material.button.MaterialButton;

import java.util.HashMap;

public final class LogoutButtonBinding extends ActionButtonBinding {

    /**
     * Bit 1 marks a new item and bit 2 a full invalidation; it is read and written under
     * synchronized(this).
     */
    public long mDirtyFlags;

    public LogoutButtonBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The two slots are the root container at 0 and the button at 1. Both are located through
        // their binding tags, since no id table is passed.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, (ViewDataBinding.IncludedLayouts) null, null));
    }

    private LogoutButtonBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, (MaterialButton) mapBindings[1], (ConstraintLayout) mapBindings[0]);
        this.mDirtyFlags = -1L;
        this.button.setTag(null);
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setItem(@Nullable I18nProperties i18nProperties) {
        this.mItem = i18nProperties;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a setItem that arrives during the bind
        // schedules a fresh pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        I18nProperties i18nProperties = this.mItem;
        long changed = dirtyFlags & 3L;
        HashMap<String, Object> noTranslations = null;
        String text = null;
        // Mask 3 covers both bits, so the label is recomputed after a new item or after
        // invalidateAll. With no item, null translations go to getText under the key path val,
        // shop, logout, button.
        if (changed != 0L) {
            HashMap<String, Object> translations = i18nProperties != null ? i18nProperties.getTranslations() : noTranslations;
            text = I18nProperties.Companion.getText(translations, "val", "shop", "logout", "button");
        }
        if (changed != 0L) {
            TextViewBindingAdapter.setText(this.button, text);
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
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Only variable id 29 belongs to this layout; any other id returns false and changes
        // nothing.
        if (29 != variableId) {
            return false;
        }
        setItem((I18nProperties) value);
        return true;
    }
}

/*
 * Binds a single button whose text is the localized logout label, looked up from the locale's i18n
 * map. setLocale marks bit 1 and invalidateAll marks bit 2. executeBindings takes and clears both
 * bits under the lock and rebuilds and applies the label when either is set.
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

public final class ValoLogoutBinding extends MaterialButtonBinding {

    /**
     * Pending bits guarded by this object's monitor: 1 locale, 2 full refresh.
     */
    public long dirtyFlags;

    public ValoLogoutBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        // 2 tagged slots: 0 the root layout, 1 the button.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Takes the already mapped views so the layout is mapped only once
    private ValoLogoutBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[1]);
        this.dirtyFlags = -1L;
        this.materialButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void setLocale(@Nullable final I18nProperties locale) {
        this.mLocale = locale;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final I18nProperties locale = this.mLocale;
        // 0x3 is locale (1) or full refresh (2). Example: setLocale alone gives dirtyFlags 1, so
        // the label is looked up again with the new map.
        final long n = dirtyFlags & 0x3L;
        String string = null;
        if (n != 0L) {
            HashMap<String, Object> i18nMap;
            // A null locale passes a null map to getString.
            if (locale != null) {
                i18nMap = locale.getI18nMap();
            } else {
                i18nMap = null;
            }
            final I18nProperties.Companion companion = I18nProperties.Companion;
            final String[] array = {"val", "shop", "logout", "button"};
            companion.getClass();
            string = I18nProperties.Companion.getString(i18nMap, array);
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // TextViewBindingAdapter skips the call when the new text equals the current one.
            TextViewBindingAdapter.setText(this.materialButton, (CharSequence) string);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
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
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No fields are observed, so this always returns false.
        return false;
    }

    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        final boolean b = true;
        // Only property id 29 is accepted. A value that is not an I18nProperties throws on the
        // cast.
        if (n != 29) {
            return false;
        }
        this.setLocale((I18nProperties) o);
        return b;
    }
}

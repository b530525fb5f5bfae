/*
 * Binds a single description text to a localized string from I18nProperties, looked up by the key
 * path val, shop, skinDetail, desc. setI18n sets bit 0x1 of dirtyFlags and invalidateAll sets 0x2.
 * executeBindings snapshots and clears the flags under the lock and rewrites the text when either
 * bit is present.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.i18n.I18nProperties;

import java.util.HashMap;

public final class DescriptionBinding
        extends SettingItemBinding {

    public long dirtyFlags = -1;

    public DescriptionBinding(
            @NonNull View view,
            @Nullable DataBindingComponent bindingComponent
    ) {
        this(
                bindingComponent, view,
                mapBindings(
                        bindingComponent,
                        view,
                        2,
                        null,
                        null
                )
        );
    }

    private DescriptionBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                (ConstraintLayout) bindings[0],
                (TextView) bindings[1]
        );
        // mapBindings collected two views: bindings[0] is the root ConstraintLayout and
        // bindings[1] the description text; clearing their tags removes the layout markers used to
        // find them.
        this.rootLayout.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);

        // Sets 0x2 so the first pass fills the text even if setI18n is never called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 29 is the only variable id this layout takes; anything else returns false.
        if (29 == variableId) {
            setI18n((I18nProperties) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setI18n(@Nullable I18nProperties strings) {
        this.mI18n = strings;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing in one synchronized block means a setI18n that races with
            // binding leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        I18nProperties i18n = this.mI18n;

        // region I18n - Desc
        HashMap<String, Object> i18nMap = null;
        String title = null;

        // Mask 0x3 is an i18n change or a full refresh; when the properties are null, getString
        // receives a null map rather than being skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            if (i18n != null) {
                i18nMap = i18n.getI18nMap();
            }
            title = I18nProperties.Companion.getString(
                    i18nMap,
                    new String[] {
                            "val",
                            "shop",
                            "skinDetail",
                            "desc"
                    }
            );
        }
        // endregion

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, title);
        }
    }
}

/*
 * Abstract binding for a button item layout, holding a material button, a label and a bindable
 * I18nProperties item. Subclasses apply the item through setItem. The 0 passed to the superclass
 * means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.i18n.I18nProperties;

public abstract class ItemButtonBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton button;
    @NonNull
    public final android.widget.TextView label;
    @Bindable
    public I18nProperties mItem;

    public ItemButtonBinding(Object _bindingComponent, View _root
        , com.google.android.material.button.MaterialButton button
        , android.widget.TextView label
    ) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.label = label;
    }
    public abstract void setItem(@Nullable app.i18n.I18nProperties Item);
}

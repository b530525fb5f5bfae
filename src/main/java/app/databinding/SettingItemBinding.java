/*
 * Abstract binding base for a settings row, holding a root layout and a description text view.
 * Subclasses store a bindable I18nProperties through setI18n, and getI18n returns it unchanged, or
 * null before one is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.i18n.I18nProperties;

public abstract class SettingItemBinding extends ViewDataBinding {

    /**
     * Passes 0 observable fields to the superclass; the constructor only assigns the views.
     */
    public SettingItemBinding(Object component, View root, ConstraintLayout rootLayout, TextView descriptionText) {super(component, root, 0            );
        this.descriptionText = descriptionText;
        this.rootLayout = rootLayout;
    }

    public abstract void setI18n(@Nullable I18nProperties i18n);

    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Bindable
    public I18nProperties mI18n;

    @Nullable
    public I18nProperties getI18n() {
        return mI18n;
    }
}

/*
 * Declares a binding with a MaterialButton, a text label and a bindable I18nProperties config,
 * leaving to a subclass how the config reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.i18n.I18nProperties;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final TextView label;
    @Bindable
    public I18nProperties config;

    public ButtonTextBaseBinding(Object _bindingComponent, View _root, MaterialButton materialButton,
            TextView label) {
        // Passing 0 as the local field count means no observable fields are tracked for this
        // layout.
        super(_bindingComponent, _root, 0);
        this.button = materialButton;
        this.label = label;
    }

    public abstract void setConfig(@Nullable I18nProperties config);
}

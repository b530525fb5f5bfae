/*
 * Abstract binding for a layout with one Material button plus a bindable I18nProperties variable.
 * A concrete subclass implements setViewModel to store that variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.i18n.I18nProperties;
import com.google.android.material.button.MaterialButton;

public abstract class ButtonBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton button;
    @Bindable
    public I18nProperties viewModel;

    public ButtonBinding(Object obj, View view, MaterialButton materialButton) {
        super(obj, view, 0);
        this.button = materialButton;
    }

    public abstract void setViewModel(@Nullable I18nProperties i18nProperties);
}

package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.i18n.I18nProperties;

/**
 * Holds a layout's single button. The 0 passed up registers no observable fields, so data reaches
 * the views only through setI18nProperties.
 */
public abstract class ButtonBindingBase extends ViewDataBinding {

    @NonNull
    public final MaterialButton logoutButton;

    @Bindable
    public I18nProperties mI18nProperties;

    public ButtonBindingBase(Object bindingComponent, View root, MaterialButton button) {
        super(bindingComponent, root, 0);
        this.logoutButton = button;
    }

    public abstract void setI18nProperties(@Nullable I18nProperties i18nProperties);

    @Nullable
    public I18nProperties getI18nProperties() {
        return mI18nProperties;
    }
}

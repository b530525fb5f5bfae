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
 * the views only through setData.
 */
public abstract class ButtonBindingBase extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;

    @Bindable
    public I18nProperties data;

    public ButtonBindingBase(Object bindingComponent, View root, MaterialButton button) {
        super(bindingComponent, root, 0);
        this.button = button;
    }

    public abstract void setData(@Nullable I18nProperties data);
}

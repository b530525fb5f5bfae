/*
 * Declares a binding with one MaterialButton and a bindable I18nProperties config; a subclass
 * implements setConfig to decide how the config is applied.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.i18n.I18nProperties;

import com.google.android.material.button.MaterialButton;

public abstract class SingleButtonBaseBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton button;
    @Bindable
    public I18nProperties config;

    /**
     * Only the button is captured; the root view itself is passed through to ViewDataBinding.
     */
    public SingleButtonBaseBinding(Object _bindingComponent, View _root, MaterialButton button) {
        super(_bindingComponent, _root, 0);
        this.button = button;
    }

    public abstract void setConfig(@Nullable I18nProperties config);
}

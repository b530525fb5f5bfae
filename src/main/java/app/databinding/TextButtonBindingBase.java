/*
 * Pairs a MaterialButton and a TextView with a bindable I18nProperties config, which subclasses
 * set through setConfig. getConfig returns whatever mConfig holds, or null before it is assigned.
 * The 0 passed to ViewDataBinding registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.i18n.I18nProperties;

public abstract class TextButtonBindingBase extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TextView text;

    @Bindable
    public I18nProperties mConfig;

    public TextButtonBindingBase(Object bindingComponent, View root, MaterialButton button, TextView text) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.text = text;
    }

    public abstract void setConfig(@Nullable I18nProperties config);

    @Nullable
    public I18nProperties getConfig() {
        return mConfig;
    }
}

package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.i18n.I18nProperties;

/**
 * Binding for a layout with a button and four text views, driven by one item.
 */
public abstract class ProfileButtonsBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btn;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    @NonNull
    public final android.widget.TextView text1;
    @NonNull
    public final android.widget.TextView text2;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textView21;
    @Bindable
    public I18nProperties mItem;

    public ProfileButtonsBinding(Object _bindingComponent, View _root
        , com.google.android.material.button.MaterialButton btn
        , androidx.constraintlayout.widget.ConstraintLayout layout
        , android.widget.TextView text1
        , android.widget.TextView text2
        , android.widget.TextView textView2
        , android.widget.TextView textView21
    ) {
        // The 0 means this binding observes no fields.
        super(_bindingComponent, _root, 0);
        this.btn = btn;
        this.layout = layout;
        this.text1 = text1;
        this.text2 = text2;
        this.textView2 = textView2;
        this.textView21 = textView21;
    }
    /**
     * The item may be null.
     */
    public abstract void setItem(@Nullable app.i18n.I18nProperties Item);
}

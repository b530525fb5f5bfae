/*
 * Abstract binding for a layout with a material button, a ConstraintLayout and four text views,
 * plus one bindable I18nProperties value. The constructor stores the six views in the order given.
 * Subclasses implement setI18n, and getI18n returns the stored field, which is null until set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.i18n.I18nProperties;

public abstract class ProfileButtonsBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton button;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    @NonNull
    public final android.widget.TextView textFour;
    @NonNull
    public final android.widget.TextView textThree;
    @NonNull
    public final android.widget.TextView textTwo;
    @NonNull
    public final android.widget.TextView textOne;
    /**
     * The field is public; assigning it directly skips setI18n, so that write requests no rebind.
     */
    @Bindable
    public I18nProperties mI18n;

    public ProfileButtonsBinding(Object _bindingComponent, View _root
        , com.google.android.material.button.MaterialButton button
        , androidx.constraintlayout.widget.ConstraintLayout layout
        , android.widget.TextView textFour
        , android.widget.TextView textThree
        , android.widget.TextView textTwo
        , android.widget.TextView textOne
    ) {
        // Zero observable fields: changes inside the I18nProperties object are not watched by this
        // class.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.layout = layout;
        this.textFour = textFour;
        this.textThree = textThree;
        this.textTwo = textTwo;
        this.textOne = textOne;
    }
    public abstract void setI18n(@Nullable app.i18n.I18nProperties i18n);

    @Nullable
    public app.i18n.I18nProperties getI18n() {
        return mI18n;
    }
}

/*
 * Exposes a row's container, icon ImageView and label TextView, plus a bindable I18nProperties
 * item. The views are fixed at construction, while item is supplied through the abstract setItem,
 * which a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.i18n.I18nProperties;

public abstract class ItemBinding extends ViewDataBinding {
    @Bindable
    public I18nProperties item;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView labelText;
    public ItemBinding(Object obj, View view, ConstraintLayout container, ImageView iconImage, TextView labelText) {
        super(obj, view, 0);
        this.container = container;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }
    /**
     * Accepts null, so anything reading item must handle its absence.
     */
    public abstract void setItem(@Nullable I18nProperties item);
}

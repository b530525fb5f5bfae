/*
 * Abstract binding for an item detail layout with a header, close button, panel, title and
 * divider, plus three bindable variables that concrete subclasses store through the abstract
 * setters. The 1 passed to the super constructor registers one local observable field for a
 * subclass to watch.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.i18n.I18nProperties;
import app.i18n.PrilaZaProperties;
import prilaza.DeckWidgetView;

public abstract class ItemDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout header;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final ConstraintLayout panel;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View divider;
    @Bindable
    public I18nProperties viewModel;
    /**
     * Set through setPresenter; no setter carries this field's name.
     */
    @Bindable
    public DeckWidgetView itemPresenter;
    /**
     * The field is named itemViewModel but typed PrilaZaProperties, and its setter takes the
     * same type.
     */
    @Bindable
    public PrilaZaProperties itemViewModel;

    /**
     * Arguments map in order to root, header, close button, panel, title and divider. Three share
     * the ConstraintLayout type, so passing them in another order compiles but binds the wrong
     * views.
     */
    public ItemDetailBinding(Object obj, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageButton imageButton, ConstraintLayout constraintLayout3, TextView textView, View view2) {
        super(obj, view, 1);
        this.root = constraintLayout;
        this.header = constraintLayout2;
        this.closeButton = imageButton;
        this.panel = constraintLayout3;
        this.titleView = textView;
        this.divider = view2;
    }

    public static final int layoutId = 0;

    public abstract void setViewModel(@Nullable I18nProperties i18nProperties);

    public abstract void setItemViewModel(@Nullable PrilaZaProperties PrilaZaProperties);

    public abstract void setPresenter(@Nullable DeckWidgetView DeckWidgetView);
}

package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.i18n.I18nProperties;

/**
 * Binding for a layout holding one RecyclerView. The handler variable is supplied through
 * setHandler.
 */
public abstract class ItemListBinding extends ViewDataBinding {
    public static final int NO_FLAG;

    @NonNull
    public final RecyclerView recyclerView;

    static {
        NO_FLAG = 0;
    }

    public ItemListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        // The 0 passed to super means this binding observes no fields.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setHandler(@Nullable I18nProperties handler);
}

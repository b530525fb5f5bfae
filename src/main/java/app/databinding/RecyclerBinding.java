/*
 * Abstract binding for a layout whose only named view is a RecyclerView, exposed as a final field.
 * The binding has no variables and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public RecyclerBinding(Object _bindingComponent, View _root
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}

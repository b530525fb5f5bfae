/*
 * Holds a layout's root ConstraintLayout and a divider view, with no variables to bind. The 0
 * passed to super registers no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View viewDivider;
    public SimpleLayoutBinding(Object _bindingComponent, View _root
        , ConstraintLayout root
        , View viewDivider
    ) {
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.viewDivider = viewDivider;
    }

}

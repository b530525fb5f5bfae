/*
 * Keeps a menu layout's root ConstraintLayout in its own field, apart from the View passed to
 * ViewDataBinding. No observable fields are registered.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MenuBaseBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;

    public MenuBaseBinding(Object bindingComponent, View root, ConstraintLayout root2) {
        super(bindingComponent, root, 0);
        this.root = root2;
    }
}

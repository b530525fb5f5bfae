package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base exposing one label view. It declares no bindable variables.
 */
public abstract class LabelBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;

    public LabelBaseBinding(Object _bindingComponent, View _root, TextView label) {
        super(_bindingComponent, _root, 0);
        this.label = label;
    }
}

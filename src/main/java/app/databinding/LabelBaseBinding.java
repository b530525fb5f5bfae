/*
 * Exposes the single label view of the custom_snackbar layout and a static way to inflate it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;

    public LabelBaseBinding(Object _bindingComponent, View _root, TextView label) {
        super(_bindingComponent, _root, 0);
        this.label = label;
    }

    @NonNull
    public static LabelBaseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default binding component, so
        // the caller must add the root view itself.
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.custom_snackbar, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Holds the four text views of a common dialog layout and stores them in final fields for callers
 * to fill and wire. The static inflate inflates that layout with the default binding component and
 * returns it typed as this class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG;

    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView ok;
    @NonNull
    public final TextView message;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * The dialog's four texts (dialog_custom_common): cancel, confirm, description and title, in
     * the order the layout's binding passes them.
     */
    public StatsBinding(final Object metadata, final View root, final TextView cancel, final TextView ok, final TextView message, final TextView title) {
        // The 0 means this binding observes no fields.
        super(metadata, root, 0);
        this.cancel = cancel;
        this.ok = ok;
        this.message = message;
        this.title = title;
    }

    @NonNull
    public static StatsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the root in a
        // dialog or window. The generic return of inflateInternal gives this type directly.
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.dialog_custom_common, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

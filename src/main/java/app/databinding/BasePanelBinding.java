/*
 * Declares the views shared by panel bindings (an image, a title text and a web view) and a
 * factory that inflates the activity_terms layout into a binding through the data-binding runtime.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BasePanelBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final WebView webView;

    static {
        NONE = 0;
    }

    public BasePanelBinding(Object _bindingComponent, View _root, ImageView imageView,
            TextView titleText, WebView webView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.titleText = titleText;
        this.webView = webView;
    }

    @NonNull
    public static BasePanelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToParent false, so the caller must add getRoot() to a
        // view hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.activity_terms, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

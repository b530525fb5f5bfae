/*
 * Exposes a web layout's container, a divider view and its WebView, each assigned once in the
 * constructor; the base class watches no fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final View divider;
    public WebViewBinding2(Object obj, View view, ConstraintLayout container, View divider, WebView webView) {
        super(obj, view, 0);
        this.container = container;
        this.divider = divider;
        this.webView = webView;
    }
    @NonNull
    public final WebView webView;
    public static final int ID_NONE = 0;

    @NonNull
    public static WebViewBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.fragment_valo_web_view, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

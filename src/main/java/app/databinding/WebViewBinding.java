/*
 * Abstract binding for a web page layout holding a FrameLayout container and a WebView, with no
 * variables. inflate builds the binding from the record-search web view layout with no parent and
 * the default binding component, so attaching the root is left to the caller.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final android.widget.FrameLayout frameContainer;
    @NonNull
    public final android.webkit.WebView webView;

    public WebViewBinding(Object _bindingComponent, View _root
        , android.widget.FrameLayout frameContainer
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, 0);
        this.frameContainer = frameContainer;
        this.webView = webView;
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.fragment_record_search_web_view, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Holds a web-view screen's container, divider and WebView, and inflates that layout with the
 * default binding component.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebBinding extends ViewDataBinding {

    /**
     * A blank static final: the static block must assign it exactly once, here to 0, before the
     * class is first used.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final ConstraintLayout containerWebActivity;

    @NonNull
    public final View containerWebActivityDivider;

    @NonNull
    public final WebView containerWebActivityWebView;

    static {
        DEFAULT_VALUE = 0;
    }

    public WebBinding(Object _bindingComponent, View _root
        , ConstraintLayout containerWebActivity
        , View containerWebActivityDivider
        , WebView containerWebActivityWebView
    ) {
        // The 0 registers no observable local fields for this layout.
        super(_bindingComponent, _root, 0);
        this.containerWebActivity = containerWebActivity;
        this.containerWebActivityDivider = containerWebActivityDivider;
        this.containerWebActivityWebView = containerWebActivityWebView;
    }

    @NonNull
    public static WebBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With a null parent and attachToParent false, the inflated root comes back unattached and
        // its layout_ attributes are not resolved against any parent, so the caller must add the
        // returned view to a container itself.
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.fragment_tft_web_view, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Holds a web page layout's root ConstraintLayout, divider and WebView. root2 is the View handed
 * to ViewDataBinding, root3 is stored in the root field, and no observable fields are registered.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebPageBaseBinding extends ViewDataBinding {

    public static final int NONE = 0;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View divider;

    @NonNull
    public final WebView webView;

    public WebPageBaseBinding(Object bindingComponent, View root2, ConstraintLayout root3, View divider, WebView webView) {
        super(bindingComponent, root2, 0);
        this.root = root3;
        this.divider = divider;
        this.webView = webView;
    }
}

/*
 * Declares a binding with an icon, a title and a WebView, driven by an I18nProperties config, and
 * inflates it from the activity_valo_login_web_view layout.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.i18n.I18nProperties;

public abstract class LoginButtonBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final WebView webView;
    @Bindable
    public I18nProperties config;

    /**
     * The three views are stored in final fields and are not replaced for the life of the binding.
     */
    public LoginButtonBaseBinding(Object _bindingComponent, View _root, ImageView image, TextView title,
            WebView webView) {
        super(_bindingComponent, _root, 0);
        this.icon = image;
        this.title = title;
        this.webView = webView;
    }

    public abstract void setConfig(@Nullable I18nProperties config);

    @NonNull
    public static LoginButtonBaseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The parent is null and attachToParent is false, so the returned root stays detached
        // until the caller adds it.
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.activity_valo_login_web_view, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

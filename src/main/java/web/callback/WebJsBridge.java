/*
 * Exposes two methods to page JavaScript through JavascriptInterface, and each forwards its string
 * to a replaceable callback. The callback fields are public and mutable, so whichever callback is
 * set at call time is used. A null callback drops the call.
 */
package web.callback;

import android.webkit.JavascriptInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WebJsBridge {
    public Function1<? super String, Unit> onAlertMessage;
    public Function1<? super String, Unit> onNavigationBarUrl;

    public WebJsBridge() {
        this((Function1) null, (Function1) null);
    }

    public WebJsBridge(Function1<? super String, Unit> onAlertMessage, Function1<? super String, Unit> onNavigationBarUrl) {
        this.onAlertMessage = onAlertMessage;
        this.onNavigationBarUrl = onNavigationBarUrl;
    }

    @JavascriptInterface
    public final void getLocalNavigationBarURL(String url) {
        Function1<? super String, Unit> callback = null;
        // The field is read once into a local, so the null check and the invocation use the same
        // value even if the field is reassigned in between.
        callback = this.onNavigationBarUrl;
        if (callback != null) callback.invoke(url);
    }

    @JavascriptInterface
    public final void showAlertTitle(String message) {
        Function1<? super String, Unit> callback = null;
        callback = this.onAlertMessage;
        if (callback != null) callback.invoke(message);
    }
}

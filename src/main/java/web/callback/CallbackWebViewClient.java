/*
 * Turns WebView navigation and page events into optional string callbacks; any callback may be
 * null and is then skipped. Page start, page finish and both error paths report the view's
 * original URL, not the URL passed in. The error paths also log the error or response first. An
 * optional prefix filters link loading: it decides which callback fires and whether the WebView
 * goes on loading.
 */
package web.callback;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import logging.AppLogger;

import kotlin.text.StringsKt;

public final class CallbackWebViewClient extends WebViewClient {
    public final Function1<String, Unit> onMatchedUrl;
    public final Function1<String, Unit> onUnmatchedUrl;
    public final String urlPrefix;

    public final Function1<String, Unit> onPageStarted;
    public final Function1<String, Unit> onPageFinished;
    public final Function1<String, Unit> onReceivedError;
    public final Function1<String, Unit> onReceivedHttpError;

    /**
     * The no-argument form leaves every callback and the prefix null, so all URLs load and no
     * callback fires.
     */
    public CallbackWebViewClient() {
        this((Function1) null, (Function1) null, (String) null, (Function1) null, (Function1) null, (Function1) null, (Function1) null);
    }

    /**
     * The parameters accept wider function types and are stored under String-typed fields by
     * unchecked casts. All seven values may be null.
     */
    public CallbackWebViewClient(Function1<? super String, Unit> onMatchedUrl, Function1<? super String, Unit> onUnmatchedUrl, String urlPrefix, Function1<? super String, Unit> onPageStarted, Function1<? super String, Unit> onPageFinished, Function1<? super String, Unit> onReceivedError, Function1<? super String, Unit> onReceivedHttpError) {
        this.onMatchedUrl = (Function1<String, Unit>) onMatchedUrl;
        this.onUnmatchedUrl = (Function1<String, Unit>) onUnmatchedUrl;
        this.urlPrefix = urlPrefix;
        this.onPageStarted = (Function1<String, Unit>) onPageStarted;
        this.onPageFinished = (Function1<String, Unit>) onPageFinished;
        this.onReceivedError = (Function1<String, Unit>) onReceivedError;
        this.onReceivedHttpError = (Function1<String, Unit>) onReceivedHttpError;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Function1<String, Unit> callback = this.onPageFinished;
        // This passes view.getOriginalUrl(), which may be null here, unlike the error callbacks,
        // which substitute an empty string.
        if (callback != null) callback.invoke(view.getOriginalUrl());
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        Function1<String, Unit> callback = this.onPageStarted;
        if (callback != null) callback.invoke(view.getOriginalUrl());
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        StringBuilder sb = new StringBuilder();
        sb.append("onReceivedError ");
        sb.append(error);
        // Logging happens before the null check, so every error is logged even when no callback is
        // registered.
        AppLogger.INSTANCE.log(sb.toString());
        Function1<String, Unit> callback = this.onReceivedError;
        if (callback == null) return;
        String originalUrl = view.getOriginalUrl();
        callback.invoke(originalUrl == null?"":originalUrl);
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        StringBuilder sb = new StringBuilder();
        sb.append("onReceivedHttpError ");
        sb.append(response);
        // As with the general error path, the response is logged whether or not a callback exists.
        AppLogger.INSTANCE.log(sb.toString());
        Function1<String, Unit> callback = this.onReceivedHttpError;
        if (callback == null) return;
        String originalUrl = view.getOriginalUrl();
        callback.invoke(originalUrl == null?"":originalUrl);
    }

    /**
     * With no prefix, every URL goes to onMatchedUrl, and returning false lets the WebView load
     * it. With prefix abc, the URL abcdef matches case-sensitively and loads. The URL xyz goes to
     * onUnmatchedUrl, and returning true stops the WebView from loading it.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        if (this.urlPrefix == null) {
            final Function1<String, Unit> urlUnit = this.onMatchedUrl;
            if (urlUnit != null) urlUnit.invoke(url);
            return false;
        }
        if (StringsKt.startsWith(url, this.urlPrefix, false)) {
            final Function1<String, Unit> urlUnit2 = this.onMatchedUrl;
            if (urlUnit2 != null) urlUnit2.invoke(url);
            return false;
        }
        final Function1<String, Unit> urlMatch = this.onUnmatchedUrl;
        if (urlMatch != null) urlMatch.invoke(url);
        return true;
    }
}

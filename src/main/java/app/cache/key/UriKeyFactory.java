/*
 * Builds a cache key from a Uri. Android resource URIs get the current night-mode bits appended,
 * so day and night variants of one resource are cached apart; any other URI keys on its string
 * form alone.
 */
package app.cache.key;

import android.content.res.Configuration;
import android.net.Uri;

import coil.request.Options;

import kotlin.jvm.internal.Intrinsics;

public final class UriKeyFactory implements KeyFactory {

    @Override
    public String key(Object uri, Options options) {
        Uri uri_obj = (Uri) uri;
        String key;
        if (Intrinsics.areEqual(uri_obj.getScheme(), "android.resource")) {
            // resource URIs also key on the current night-mode bits
            String uriString = String.valueOf(uri_obj);
            Configuration configuration = options.getContext().getResources().getConfiguration();
            key = uriString + "-" + (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK);
        } else {
            key = uri_obj.toString();
        }
        return key;
    }

}

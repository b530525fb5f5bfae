/*
 * Image asset setup for a Lottie drawable: stores a folder path, the host View's Context and the
 * image assets keyed by name, falling back to empty values when the drawable has no View host.
 */
package r1;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;

import com.airbnb.lottie.utils.Logger;

public final class b_2 {
    public final Context a;
    public final String b;
    public final Map<String, LottieImageAsset> c;
    public static final Object d = new Object();

    public b_2(Drawable.Callback callback, String str, ImageAssetDelegate imageAssetDelegate, Map<String, LottieImageAsset> imageAssetsByName) {
        // A null or empty path is kept as it is, and so is one already ending in '/'; only other
        // paths are rewritten by the helper.
        if (!TextUtils.isEmpty(str) && str.charAt(str.length() - 1) != '/') {
            str = android.support.v4.media.b_2.i(str, '/');
        }
        this.b = str;
        // Without a View host the given asset map is not used: after a warning, c becomes a new
        // empty HashMap and a stays null.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.c = new HashMap();
            this.a = null;
            return;
        }
        this.a = ((View) callback).getContext();
        this.c = imageAssetsByName;
    }
}

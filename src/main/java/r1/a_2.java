/*
 * Font asset state for a Lottie drawable: keeps an AssetManager from the host View's context, a
 * default ".ttf" extension and three empty containers.
 */
package r1;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;

import app.render.MutablePair;

import com.airbnb.lottie.utils.Logger;

public final class a_2 {
    public final MutablePair<String> a = new MutablePair<>();
    public final HashMap b = new HashMap();
    public final HashMap c = new HashMap();
    public final AssetManager d;
    public String e = ".ttf";

    public a_2(Drawable.Callback callback) {
        AssetManager assets;
        // Only a View host supplies assets; any other callback logs a warning and leaves d null,
        // so readers of d must allow for null.
        if (callback instanceof View) {
            assets = ((View) callback).getContext().getAssets();
        } else {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            assets = null;
        }
        this.d = assets;
    }
}

package r1;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;

import app.render.h_2;

import y1.c_2;

public final class a_2 {
    public final h_2<String> a = new h_2<>();
    public final HashMap b = new HashMap();
    public final HashMap c = new HashMap();
    public final AssetManager d;
    public String e = ".ttf";

    public a_2(Drawable.Callback callback) {
        AssetManager assets;
        // Assets are reachable only through a View's context. For any other callback, including
        // null, d stays null after the warning.
        if (callback instanceof View) {
            assets = ((View) callback).getContext().getAssets();
        } else {
            c_2.b("LottieDrawable must be inside of a view for images to work.");
            assets = null;
        }
        this.d = assets;
    }
}

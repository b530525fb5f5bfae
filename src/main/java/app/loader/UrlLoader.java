/*
 * Adapts java.net.URL models by wrapping each one in a GlideUrl and delegating to the
 * GlideUrl-to-InputStream loader that the registry provides.
 */
package app.loader;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.net.URL;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public final class UrlLoader implements ModelLoader {
    public final ModelLoader<GlideUrl, InputStream> modelLoader;

    public UrlLoader(ModelLoader<GlideUrl, InputStream> modelLoader) {
        this.modelLoader = modelLoader;
    }

    @Override
    public final boolean handles(@NonNull Object model) {
        // Every model is accepted, and the delegate decides whether it can load it.
        return true;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(@NonNull Object model, int width, int height,
            @NonNull Options options) {
        URL url = (URL) model;
        // The delegate's result is returned as is, including null.
        return modelLoader.buildLoadData(new GlideUrl(url), width, height, options);
    }

    public static final class Factory implements ModelLoaderFactory<URL, InputStream> {
        @Override
        public final void teardown() {}

        @Override
        @NonNull
        public final ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // The delegate is looked up from multiFactory at build time, so it is whichever
            // GlideUrl loader is registered then.
            return new UrlLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }
    }
}

/*
 * Serves thumbnail-sized loads of media-store image Uris through ThumbFetcher. Video Uris and
 * larger or original-size requests get null, leaving them to other loaders.
 */
package app.loader;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.data.mediastore.ThumbFetcher;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import app.signature.ObjectKey;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

public final class ImageUriLoader implements ModelLoader {
    public final Context context;

    public ImageUriLoader(Context context) {
        // Only the application context is kept, so a loader built from an activity does not hold
        // that activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public final boolean handles(@NonNull Object model) {
        Uri uri = (Uri) model;
        // A Uri with any path segment equal to "video" is excluded here; VideoUriLoader's handles
        // accepts exactly those media-store Uris.
        return MediaStoreUtil.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(@NonNull Object model, int width, int height,
            @NonNull Options options) {
        Uri uri = (Uri) model;
        // only thumbnail-sized requests are served from the media store
        if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
            // Integer.MIN_VALUE is Glide's original-size marker and is rejected. For example,
            // 512x384 passes, while 513x100 or 300x385 returns null.
            Context context = this.context;
            // The cache key is the Uri alone, so width, height and options do not change it.
            return new ModelLoader.LoadData<>(new ObjectKey(uri),
                    ThumbFetcher.buildImageFetcher(context, uri));
        }
        return null;
    }

    public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public final void teardown() {}

        @Override
        @NonNull
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new ImageUriLoader(context);
        }
    }
}

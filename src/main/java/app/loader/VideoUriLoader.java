/*
 * Serves media-store video thumbnails through ThumbFetcher. A request qualifies only when it is at
 * most 512x384, is not original size, and asks for the default frame. Every other case returns
 * null, so another loader (for example a decoder that extracts a specific frame) can take the
 * request.
 */
package app.loader;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import java.io.InputStream;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.data.mediastore.ThumbFetcher;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import app.signature.ObjectKey;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

public final class VideoUriLoader implements ModelLoader {
    public final Context context;

    public VideoUriLoader(Context context) {
        // Only the application context is retained, so an activity passed in is not kept alive by
        // the loader.
        this.context = context.getApplicationContext();
    }

    @Override
    public final boolean handles(@NonNull Object model) {
        Uri uri = (Uri) model;
        // This is the complement of ImageUriLoader.handles: a media-store Uri with a "video" path
        // segment.
        return MediaStoreUtil.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
    }

    @Override
    @Nullable
    public final ModelLoader.LoadData buildLoadData(@NonNull Object model, int width, int height,
            @NonNull Options options) {
        Uri uri = (Uri) model;
        // only thumbnail-sized requests are served from the media store
        if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
            // A null value, or any frame other than -1 (for example 1000000), falls through to
            // return null.
            Long targetFrame = options.get(VideoDecoder.TARGET_FRAME);
            // a thumbnail only stands in for the default frame
            if (targetFrame != null && targetFrame.longValue() == -1L) {
                Context context = this.context;
                // The key is the Uri alone, which is consistent because only the default frame at
                // thumbnail size reaches here.
                return new ModelLoader.LoadData<>(new ObjectKey(uri),
                        ThumbFetcher.buildVideoFetcher(context, uri));
            }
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
            return new VideoUriLoader(context);
        }
    }
}

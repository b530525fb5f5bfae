/*
 * Turns GlideUrl models into HTTP fetch data. When given a ModelCache, it reuses one GlideUrl
 * instance for equal URLs. The Factory creates a single cache and passes it to every loader it
 * builds, so those loaders share it. buildLoadData canonicalizes a lookup key, reads the cache,
 * and returns the key to the static KEY_QUEUE pool. It then either stores the new url or swaps in
 * the cached one, and builds an HttpUrlFetcher with the TIMEOUT option.
 */
package app.loader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import java.io.InputStream;
import java.util.ArrayDeque;

import load.Option;
import load.Options;

import model.GlideUrl;
import model.ModelCache;
import model.ModelLoader;
import model.ModelLoaderFactory;
import model.MultiModelLoaderFactory;

public final class HttpGlideUrlLoader implements ModelLoader {
    /**
     * Options passes this to HttpUrlFetcher for each request, and it defaults to 2500 when a
     * request does not set it.
     */
    public static final Option<Integer> TIMEOUT = Option.create(2500,
            "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    /**
     * When null, lookup is skipped and buildLoadData uses the model exactly as given.
     */
    @Nullable
    public final ModelCache<GlideUrl, GlideUrl> urlCache;

    public HttpGlideUrlLoader(@Nullable ModelCache<GlideUrl, GlideUrl> urlCache) {
        this.urlCache = urlCache;
    }

    @Override
    public final boolean handles(@NonNull Object model) {
        // Every model is accepted, so the cast to GlideUrl in buildLoadData assumes callers only
        // pass GlideUrl.
        return true;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(@NonNull Object model, int width, int height,
            @NonNull Options options) {
        GlideUrl url = (GlideUrl) model;
        ModelCache<GlideUrl, GlideUrl> urlCache = this.urlCache;
        if (urlCache != null) {
            ModelCache.ModelKey key = ModelCache.ModelKey.canonicalize(url);
            Object cached = urlCache.cache.get(key);
            // hand the lookup key back to the shared pool
            ArrayDeque queue = ModelCache.ModelKey.KEY_QUEUE;
            // KEY_QUEUE is static and shared by every loader, so offers to it are serialized on
            // the queue itself.
            synchronized (queue) {
                queue.offer(key);
            }
            GlideUrl cachedUrl = (GlideUrl) cached;
            // On a miss a new key is canonicalized for the put, because the lookup key has already
            // gone back to the pool and may be reused.
            if (cachedUrl == null) {
                ModelCache<GlideUrl, GlideUrl> cache = this.urlCache;
                ModelCache.ModelKey putKey = ModelCache.ModelKey.canonicalize(url);
                cache.cache.put(putKey, url);
            } else {
                // Equal URLs now resolve to the first instance stored.
                url = cachedUrl;
            }
        }
        int timeout = options.get(TIMEOUT).intValue();
        return new ModelLoader.LoadData<>(url, new HttpUrlFetcher(url, timeout));
    }

    public static final class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * Each factory owns one cache, and every loader from build shares it.
         */
        public final ModelCache<GlideUrl, GlideUrl> cache = new ModelCache<>();

        @Override
        public final void teardown() {}

        @Override
        @NonNull
        public final ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new HttpGlideUrlLoader(cache);
        }
    }
}

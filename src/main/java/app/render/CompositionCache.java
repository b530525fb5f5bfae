/*
 * Process-wide LruCache of LottieComposition objects keyed by string, reached through the static
 * instance. With LruCache's default size of one per entry, it holds at most 20 compositions and
 * evicts the least recently used one.
 */
package app.render;

import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;
import androidx.collection.LruCache;

import com.airbnb.lottie.LottieComposition;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class CompositionCache {
    public static final CompositionCache instance = new CompositionCache();
    public final LruCache<String, LottieComposition> cache = new LruCache<>(20);

    @VisibleForTesting
    public CompositionCache() {
    }
}

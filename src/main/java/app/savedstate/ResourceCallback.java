/*
 * Receives a load's outcome: the resource on success, or a GlideException, which may be null, on
 * failure.
 */
package app.savedstate;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;

public interface ResourceCallback<R> {
    void onResourceReady(Object resource);

    void onLoadFailed(@Nullable GlideException e);
}

/*
 * Callbacks, to be invoked on the main thread, that receive the drawable to show when a load
 * starts, is cleared or fails.
 */
package app.image.target;

import android.graphics.drawable.Drawable;

import androidx.annotation.MainThread;

public interface DrawableTarget {
    @MainThread
    void onLoadStarted(Drawable placeholder);

    @MainThread
    void onLoadCleared(Drawable placeholder);

    @MainThread
    void onLoadFailed(Drawable error);
}

/*
 * Adapts three optional callbacks to Glide's request listener; any callback that is null is
 * skipped.
 */
package app.beacon

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** Glide's listener over three callbacks: [onStart] as the load is set up, then [onSuccess] or [onError]. */
class LoadCallbacks<T>(private val onSuccess: (() -> Unit)?, private val onError: (() -> Unit)?, onStart: (() -> Unit)?) : RequestListener<T> {
    /**
     * onStart runs when this listener is constructed, not when Glide actually begins the load.
     */
    init {
        onStart?.invoke()
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean): Boolean {
        onError?.invoke()
        // Returning false lets Glide go on updating the target itself, showing the error drawable
        // here and the resource on success.
        return false
    }

    override fun onResourceReady(resource: T & Any, model: Any, target: Target<T>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        onSuccess?.invoke()
        return false
    }
}

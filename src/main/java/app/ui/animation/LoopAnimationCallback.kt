/*
 * Makes an animated vector drawable loop by restarting it from its end callback.
 */
package app.ui.animation

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

/** Starts the typing dots again each time they end, while the view still shows them. */
class LoopAnimationCallback(private val view: ImageView, private val drawable: AnimatedVectorDrawableCompat) : Animatable2Compat.AnimationCallback() {
    override fun onAnimationEnd(ended: Drawable?) {
        // The restart is posted rather than run inside the end callback. It is skipped once the
        // view shows a different drawable, so a replaced animation stops looping.
        view.post { if (view.drawable === drawable) drawable.start() }
    }
}

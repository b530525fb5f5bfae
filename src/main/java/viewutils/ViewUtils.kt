/*
 * Small view helpers: a fade-in, an immediate hide, and click throttling delegated to
 * ClickThrottler.
 */
package viewutils

import android.view.View
import app.beacon.ClickThrottler

fun View.fadeIn() {
    // Alpha is reset first, so the view always animates up from fully transparent, even if it was
    // already visible.
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f)
}

/** Hides the view; with [reserveSpace] it keeps its room in the layout. */
fun View.fadeOut(reserveSpace: Boolean = false) {
    // The change takes effect at once; no animation runs.
    visibility = if (reserveSpace) View.INVISIBLE else View.GONE
}

/** Runs [action] on the clicked [view] unless [throttler] let one through just before. */
fun throttleClick(throttler: ClickThrottler, action: (View) -> Unit, view: View) = throttler.throttle { action(view) }

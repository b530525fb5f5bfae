/*
 * These helpers set a view's visibility, fade it, tint images and throttle clicks. Several names
 * are aliases: visible and showView call show, gone and hideView call hide. The fades run through
 * ViewPropertyAnimator, so they finish after the call returns. End actions such as after run only
 * once the animation ends.
 */
package extensions

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat
import app.beacon.BeaconColors

/** The help-desk SDK's view helpers: visibility, fades and tints. */
fun View.show() { visibility = View.VISIBLE }

fun View.visible() = show()

fun View.showView() = show()

fun View.hide() { visibility = View.GONE }

fun View.gone() = hide()

fun View.hideView() = hide()

fun View.invisible() { visibility = View.INVISIBLE }

/**
 * false means GONE, not INVISIBLE, so the view also gives up its layout space.
 */
fun View.setVisible(visible: Boolean) = if (visible) show() else hide()

fun View.setClick(onClick: (View) -> Unit) = setOnClickListener { onClick(it) }

/** Fades the view out, then leaves it invisible (or gone) and runs [after]. */
fun View.animateAlpha(invisible: Boolean = true, duration: Long = 200L, delay: Long = 0L, after: (() -> Unit)? = null): ViewPropertyAnimator =
    animate().alpha(0f).setDuration(duration).setStartDelay(delay).withEndAction {
        // Runs only when the fade ends, so the view stays laid out but transparent until then.
        // invisible keeps its space, hide gives it up.
        if (invisible) invisible() else hide()
        after?.invoke()
    }

/** Shows the view and fades it in to [alpha]. */
fun View.animateAlphaTo(alpha: Float = 1f, duration: Long = 200L): ViewPropertyAnimator {
    // Shown first so the fade can be seen. alpha is not reset, so the fade starts from the current
    // alpha. An earlier animateAlpha leaves it at 0.
    show()
    return animate().alpha(alpha).setDuration(duration).setStartDelay(0L)
}

/** Fades [other] out and this view in, after [delay]. */
fun View.crossfade(other: View, delay: Long = 0L) {
    // Starting at 0 makes this view fade in from fully transparent, even if it was already
    // visible.
    alpha = 0f
    show()
    animate().alpha(1f).setStartDelay(delay).setDuration(200L)
    // invisible = false leaves other GONE after its fade, so the two views do not both keep layout
    // space. Both fades share delay and 200 ms.
    other.animateAlpha(invisible = false, delay = delay)
}

/** Tints the image with the beacon's brand colour ([primary]) or the text colour that reads on it. */
fun ImageView.setTint(colors: BeaconColors, primary: Boolean) =
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(if (primary) colors.getPrimaryColor() else colors.getTextColor()))

/** A thread's "seen" receipt: shown once the customer's message was seen. */
fun View.setSeenState(seen: Boolean) = setVisible(seen)

/** A click that a second tap within half a second does not repeat. */
fun View.setOnSafeClickListener(onClick: (View) -> Unit) {
    // A new throttler for each call, so each listener throttles only its own taps.
    val throttler = app.beacon.ClickThrottler()
    setOnClickListener { throttler.throttle { onClick(it) } }
}

package viewutils

import android.view.View
import app.beacon.ClickThrottler

/** Runs [action] on the clicked [view] unless [throttler] let one through just before. */
fun throttleClick(throttler: ClickThrottler, action: (View) -> Unit, view: View) = throttler.throttle { action(view) }

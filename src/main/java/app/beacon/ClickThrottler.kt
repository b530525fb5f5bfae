/*
 * Keeps one timestamp per instance; calls that fall inside the window are dropped, not delayed.
 */
package app.beacon

import android.os.SystemClock

/** Runs an action unless one ran less than [intervalMillis] ago (double taps, bursts of keystrokes). */
class ClickThrottler(private val intervalMillis: Long = 500L) {
    private var last = 0L

    fun throttle(action: () -> Unit) {
        val now = SystemClock.elapsedRealtime()
        // A value of 0 means nothing has run yet. With a 500 ms interval, calls at 1000, 1300 and
        // 1600 run, drop, and run.
        if (last == 0L || now - last >= intervalMillis) {
            last = now
            action()
        }
    }
}

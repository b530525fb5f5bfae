/*
 * Polls a value in tests, turning the paused main looper between reads so posted and delayed work
 * can produce it.
 */
package com.sysano.dakgg

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Turns the main looper (advancing the clock) until [value] is non-null; fails after [seconds]. */
fun <T : Any> await(seconds: Long = 30, value: () -> T?): T {
    val end = System.currentTimeMillis() + seconds * 1000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        value()?.let { return it }
        // Wall time decides the timeout, not the looper clock that idleFor advances.
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}

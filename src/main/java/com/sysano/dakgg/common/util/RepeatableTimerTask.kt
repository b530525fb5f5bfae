/*
 * Repeats an action once a minute. A java.util.Timer ticks on its own thread, and each tick
 * launches the action on the main dispatcher after cancelling the coroutine from the previous
 * tick. start registers this object as a lifecycle observer and schedules the timer. ON_PAUSE
 * cancels the timer and stores the time left until the next tick in delay, and ON_RESUME calls
 * start again with that delay. ON_STOP or ON_DESTROY calls stop, which resets the state and
 * unregisters the observer.
 */
package com.sysano.dakgg.common.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.AppLogger
import java.util.Timer
import java.util.TimerTask

/*

    Runs the action periodically on a Timer.
    Pauses and resumes with the lifecycle, and stops when the lifecycle is stopped or destroyed.

 */

internal class RepeatableTimerTask(
    private var action: () -> Job,
    private var lifecycle: Lifecycle?,
    private val scope: LifecycleCoroutineScope
) : LifecycleEventObserver {

    private var timer: Timer? = null
    /**
     * Wall-clock millis of the latest tick; pausing uses it to work out how long remains until the
     * next one.
     */
    private var lastRunTime: Long = 0
    private var job: Job? = null
    private var running = false

    private val period: Long = 1 * 60000L
    /**
     * Initial wait for the next start: 0 fires at once, and a pause sets it to the rest of the
     * current period.
     */
    private var delay: Long = 0L
    /**
     * Latest pause or resume seen, so a repeated event of the same kind is ignored.
     */
    private var lastEvent: Lifecycle.Event? = null

    fun start() {
        if (running) return
        // Removing before adding keeps the observer registered only once across restarts.
        lifecycle?.removeObserver(this)
        lifecycle?.addObserver(this)

        timer = Timer()

        val proxy = object : TimerTask() {
            override fun run() {
                lastRunTime = System.currentTimeMillis()

                // Cancels the previous tick's coroutine so it does not keep running beside the new
                // one.
                job?.cancel()
                job = null

                job = scope.launch(Dispatchers.Main) {
                    action.invoke()
                }
            }
        }

        timer?.scheduleAtFixedRate(proxy, /**initial delay */ delay, /**period */ period)

        AppLogger.instance.log("#### startTimerTask started. delay : $delay")
        running = true
    }

    fun stop(action: (() -> Unit)?) {
        // Resetting delay makes the next start fire immediately.
        if (delay != 0L) {
            delay = 0L
        }

        job?.cancel()
        job = null

        timer?.cancel()
        timer = null

        lastRunTime = 0
        running = false
        // After this no ON_RESUME reaches the task, so only an explicit start runs it again.
        lifecycle?.removeObserver(this)

        AppLogger.instance.log("#### startTimerTask stopped. delay : $delay")
        action?.invoke()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                if (lifecycle == null) return

                if (lastEvent != Lifecycle.Event.ON_PAUSE) {
                    if (job != null && timer != null) {

                        job?.cancel()
                        timer?.cancel()

                        // Example: with a 60000 period and the last tick 20000 ms ago, delay is
                        // 40000. After 75000 ms it would be -15000, which is clamped to 0 below.
                        delay = period - (System.currentTimeMillis() - lastRunTime)

                        if (delay < 0L) {
                            delay = 0L
                        }
                        // Marks the task paused so ON_RESUME restarts it. The timer field stays
                        // non-null, which the resume branch needs.
                        running = false

                        AppLogger.instance.log("#### startTimerTask paused. delay : $delay")
                    }
                }
                lastEvent = Lifecycle.Event.ON_PAUSE
            }

            Lifecycle.Event.ON_RESUME -> {
                if (lifecycle == null) return

                if (lastEvent != Lifecycle.Event.ON_RESUME) {
                    // Restart only a timer that was paused
                    if (running == false) {
                        timer?.let {
                            it.cancel()
                            // start builds a new Timer, because a cancelled Timer cannot be
                            // scheduled again.
                            start()
                            AppLogger.instance.log("#### startTimerTask resumed. delay : $delay")
                        }
                    }
                }
                lastEvent = Lifecycle.Event.ON_RESUME
            }

            Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_DESTROY -> stop(null)

            else -> {}
        }
    }
}

/*
 * Polls the message count on a background coroutine once every wait period, which is 30 seconds by
 * default. After each successful check it runs a refresh callback supplied by the caller. start
 * stores that callback and replaces any loop already running, and stop cancels the loop. When the
 * chat error handler flags an error, polling stops; other errors are logged and retried in the
 * next round.
 */
package com.melvinia.beacon.internal.data.realtime

import com.melvinia.beacon.internal.data.remote.chat.ChatErrorHandler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLogger
import app.chat.realtime.MessageCountCheckerUseCase

internal class MessageCountChecker(
    private val messageCountCheckerUseCase: MessageCountCheckerUseCase,
    private val chatErrorHandler: ChatErrorHandler,
    ioContext: CoroutineContext = Dispatchers.IO,
    private var timer: Job = Job(),
    private val waitPeriodInMilli: Long = 30000L
) {
    private val logExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        AppLogger.error(throwable, "MessageCountChecker Coroutine ExceptionHandler Caught $throwable")
    }
    /**
     * Uncaught exceptions in launched loops go to the logging handler that is combined with the IO
     * context.
     */
    private val backgroundScope = CoroutineScope(ioContext + logExceptionHandler)

    private var pusherRefreshCallback: () -> Unit = {}

    // Checks the message count, then schedules the next check after the wait period
    private suspend fun recursiveMessageCountCheck() {
        try {
            messageCountCheckerUseCase()
            pusherRefreshCallback.invoke()
        } catch (throwable: Throwable) {
            // A true result cancels the timer job, so the delay that follows throws cancellation
            // and ends the loop.
            if (chatErrorHandler.handleChatMissingOrIgnore(throwable)) {
                stop()
            } else {
                AppLogger.warn("Ignoring Error checking the message count as we'll try again in soon. ${throwable.message}")
            }
        }
        delay(waitPeriodInMilli)
        recursiveMessageCountCheck()
    }

    fun start(pusherRefresh: () -> Unit) {
        pusherRefreshCallback = pusherRefresh
        // Cancelling first means that calling start twice still leaves only one polling loop
        // alive.
        timer.cancel()
        timer = backgroundScope.launch {
            recursiveMessageCountCheck()
        }
    }

    fun stop() {
        if (timer.isActive) {
            timer.cancel()
        }
    }
}

/*
 * Registers under the CoroutineExceptionHandler key. Placed in a coroutine context, it receives
 * exceptions no root coroutine handled and only logs them.
 */
package push

import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** Logs what a push's coroutine throws, so a failed push never takes the app down. */
class CoroutineExceptionLogger : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.error(exception, "Push handling failed: $exception")
    }
}

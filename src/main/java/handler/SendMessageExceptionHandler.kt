/*
 * A coroutine exception handler that logs an uncaught failure and posts it to the reducer as a
 * Failure view state.
 */
package handler

import app.beacon.state.BeaconViewState
import com.melvinia.beacon.internal.presentation.mvi.legacy.BaseBeaconViewStateReducer
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** Logs a failure of the contact form's coroutines and shows it as a Failure view state. */
class SendMessageExceptionHandler(private val reducer: BaseBeaconViewStateReducer) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    /**
     * Keyed by CoroutineExceptionHandler through AbstractCoroutineContextElement. Putting it in a
     * scope's context sends that scope's uncaught exceptions here.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.error(exception, "CoRoutineExceptionHandler Caught $exception")
        // Posts the Throwable unchanged, so the view state holds the original exception.
        reducer.postViewState(BeaconViewState.Failure(exception))
    }
}

/*
 * Handles uncaught coroutine exceptions. Each throwable is logged, and then a Failure view state
 * carrying it is posted through the given reducer.
 */
package e8;

import com.melvinia.beacon.internal.presentation.mvi.legacy.BaseBeaconViewStateReducer;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.beacon.state.BeaconViewState;

import logging.AppLogger;

public final class ConversationsExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final BaseBeaconViewStateReducer reducer;

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        AppLogger.INSTANCE.error(throwable, "CoRoutineExceptionHandler Caught " + throwable);
        reducer.postViewState(new BeaconViewState.Failure(throwable));
    }

    public ConversationsExceptionHandler(BaseBeaconViewStateReducer reducer) {
        // Registering under CoroutineExceptionHandler.Key lets coroutines find this element in
        // their context as the exception handler.
        super(CoroutineExceptionHandler.Key);
        this.reducer = reducer;
    }
}

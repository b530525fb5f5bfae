/*
 * Coroutine exception handler tied to one reducer; it logs uncaught coroutine failures through
 * Timber, with that reducer's state key in the message.
 */
package app.mvi;

import app.dispatchers.IoDispatcher;

import com.melvinia.common.mvi.MviReducer;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import timber.log.Timber;

public final class ReducerExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final IoDispatcher logger;
    public final MviReducer reducer;

    public ReducerExceptionHandler(IoDispatcher logger, MviReducer reducer) {
        // Registering under CoroutineExceptionHandler.Key lets this element act as the exception
        // handler of any context it is added to.
        super(CoroutineExceptionHandler.Key);
        this.logger = logger;
        this.reducer = reducer;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable exception) {
        String reducerName = this.reducer.getStateKey();
        // The exception is only logged, not rethrown.
        Timber.Forest.e(exception, "Reducer \"" + reducerName + "\" threw exception: " + exception);
    }
}

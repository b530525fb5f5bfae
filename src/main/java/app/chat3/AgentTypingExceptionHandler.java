/*
 * Coroutine exception handler that logs an uncaught throwable from the agent-typing work through
 * AppLogger, together with text that includes the throwable's message.
 */
package app.chat3;

import android.support.v4.media.d_2;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import logging.AppLogger;

public final class AgentTypingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public AgentTypingExceptionHandler() {
        // Registering under CoroutineExceptionHandler.Key is what lets the coroutine context find
        // this element as its exception handler.
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // Only logs; the exception is neither rethrown nor passed on, so handling ends here.
        AppLogger.INSTANCE.e(
                exception,
                d_2.e(
                        " AgentTypingUseCase CoroutineExceptionHandler Caught ",
                        exception.getMessage()
                )
        );
    }
}

/*
 * Handles uncaught exceptions in conversation notification reply coroutines by logging them. It is
 * used as an element of the coroutine context.
 */
package notifications.reply;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;

import logging.AppLogger;

public final class ConversationNotificationReplyHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Keyed by CoroutineExceptionHandler.Key, so the coroutine machinery looks it up as the
     * context's exception handler.
     */
    public ConversationNotificationReplyHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    /**
     * Only logs the exception. Nothing is rethrown or retried.
     */
    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(CoroutineContext context, Throwable exception) {
        AppLogger.logger.error(exception, "ConversationNotificationReplyHandler CoroutineExceptionHandler caught " + exception);
    }
}

/*
 * Callback for a failed chat creation, passed to the error handler by CreateChatCoroutine. It logs
 * the throwable, then writes a copy of the current state marked ENDED, with an UnrecoverableError
 * end reason that holds the throwable.
 */
package com.melvinia.beacon.internal.presentation.ui.chat

import logging.AppLogger
import app.mvi.MviStore
import app.chat2.ChatViewState
import app.chat2.ChatViewStateUpdate

internal class ChatCreationErrorLambda(private val reducer: ChatReducer) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        AppLogger.e(t, "ChatReducer unrecoverable exception caught: $t")
        MviStore.StateUpdater.updateState(reducer, reducer.currentState.copy(
          viewStateUpdate = ChatViewStateUpdate.ENDED,
          chatEndedReason = ChatViewState.ChatEndedReason.UnrecoverableError(t)
        ))
      }
}

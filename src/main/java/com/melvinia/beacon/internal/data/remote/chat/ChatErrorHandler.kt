/*
 * Turns chat API and network failures into session changes or help-bot replies. During chat
 * creation, a 401 is treated as a missing email: the session state is stored and a MissingEmail
 * event is posted. During a chat, a 404 ends it as if the agent had ended it. Other
 * ChatApiThrowable and IOException failures make the help bot post a generic error message.
 * Creation passes any other exception to the caller's callback, while handleError drops it
 * silently.
 */
package com.melvinia.beacon.internal.data.remote.chat

import app.chat.session.ChatSession
import app.chat.session.HelpBot
import com.melvinia.beacon.ui.R
import logging.AppLogger
import java.io.IOException

class ChatErrorHandler(
    private val chatState: ChatSession,
    private val helpBot: HelpBot
) {
    private suspend fun handleGeneralErrorWithHelpBot() {
        // resolve receives a resource id, the configured message and a literal default; the
        // resolver decides which one is used.
        with(helpBot.stringResolver) {
            helpBot.sendMessage(
                resolve(
                    R.string.hs_beacon_chat_bot_generic_error,
                    beaconConfig.chatbotGenericErrorMessage,
                    "Something went wrong sending your message, please try again in a few minutes."
                )
            )
        }
    }

    suspend fun handleChatCreationError(exception: Throwable, unrecoverableErrorAction: ((Throwable) -> Unit)) {
        when (exception) {
            is ChatApiThrowable -> when {
                exception.isUnauthorized() -> {
                    // Saves the state as MISSING_EMAIL
                    chatState.chatDatastore.setChatState(ChatSession.SessionState.MISSING_EMAIL)
                    // Posts the MissingEmail event to the observers
                    chatState.stateLiveData.postValue(ChatSession.SessionEvent.MissingEmail)
                }
                else -> {
                    handleGeneralErrorWithHelpBot()
                }
            }
            is IOException -> {
                handleGeneralErrorWithHelpBot()
            }
            else -> { unrecoverableErrorAction.invoke(exception) }
        }
    }

    /**
     * Returns true only when a 404 ended the chat; every other error is logged and reported as
     * ignored.
     */
    fun handleChatMissingOrIgnore(exception: Throwable): Boolean {
        if (exception is ChatApiThrowable && exception.isMissing()) {
            chatState.endChat(ChatSession.EndReason.AGENT_END_CHAT)
            return true
        }
        AppLogger.logError(exception, "Ignored Error ${exception.message}")
        return false
    }

    suspend fun handleError(exception: Throwable) {
        when (exception) {
            is ChatApiThrowable -> {
                if (exception.isMissing()) {
                    chatState.endChat(ChatSession.EndReason.AGENT_END_CHAT)
                } else {
                    handleGeneralErrorWithHelpBot()
                }
            }
            is IOException -> handleGeneralErrorWithHelpBot()
        }
    }
}

/*
 * Ends a chat at the user's request. It ends the local session first and then tells the server.
 */
package chat.usecase

import app.chat.session.ChatSession
import app.chat.session.ChatSession.EndReason
import app.chat.session.ChatSession.SessionState
import com.melvinia.beacon.internal.data.remote.chat.ChatApiClient
import logging.AppLogger

internal class UserEndsChatUseCase(
    private val chatState: ChatSession,
    private val chatApiClient: ChatApiClient,
) {

    suspend operator fun invoke() {
        // Only STARTED counts as an assigned chat. Any other state reports the unassigned reason.
        val reason = if (chatState.chatDatastore.getChatState() == SessionState.STARTED) {
            EndReason.USER_END_CHAT
        } else {
            EndReason.USER_END_CHAT_UNASSIGNED
        }

        chatState.endChat(reason)

        // API failures are logged and swallowed, and the local session stays ended either way.
        runCatching {
            chatApiClient.endChat()
        }.onFailure {
            AppLogger.warn("Ignoring error ending chat via API: ${it.message}")
        }
    }
}

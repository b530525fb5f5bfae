/*
 * Handles a message-added notification by id. Ids already stored locally are ignored. Otherwise
 * the event is fetched from the API and stored as RECEIVED, but only if an agent wrote it.
 */
package app.chat.realtime

import chat.ChatEventRepository
import com.melvinia.beacon.internal.data.remote.chat.ChatApiClient
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus

class MessageAddedUseCase(
    private val eventRepository: ChatEventRepository,
    private val chatApiClient: ChatApiClient
) {
    suspend operator fun invoke(id: String) {
        if (!isNewMessage(id)) {
            return
        }

        val event = chatApiClient.getChatEvent(id)

        // Events written by anyone other than an agent are dropped here without being stored.
        val isAgentEvent = event.isAuthorAnAgent()
        if (!isAgentEvent) {
            return
        }

        // When a typing indicator is stored, the repository updates that indicator entry with this
        // message instead of saving a separate event.
        if (eventRepository.isSavedLocally("AGENT_IS_TYPING_EVENT_ID")) {
            eventRepository.updateMessageIsTypingEvent(
                event,
                ChatEventStatus.RECEIVED,
                "AGENT_IS_TYPING_EVENT_ID")
        } else {
            eventRepository.saveEvent(event, ChatEventStatus.RECEIVED)
        }
    }

    suspend fun isNewMessage(id: String): Boolean {
        return !eventRepository.isSavedLocally(id)
    }
}

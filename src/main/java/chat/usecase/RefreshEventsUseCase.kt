/*
 * Fetches every chat event from the remote client and stores the qualifying messages locally as
 * received. Errors of the chat API's own throwable type reach the caller, while any other failure
 * goes to the error handler instead of escaping.
 */
package chat.usecase

import chat.ChatEventRepository
import chat.ChatRepository
import com.melvinia.beacon.internal.data.remote.chat.ChatApiThrowable
import com.melvinia.beacon.internal.data.remote.chat.ChatErrorHandler
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventType

internal class RefreshEventsUseCase(
    private val chatRepository: ChatRepository,
    private val eventRepository: ChatEventRepository,
    private val chatErrorHandler: ChatErrorHandler
) {
    suspend operator fun invoke() {
        try {
            val events = eventRepository.chatApiClient.getAllChatEvents()
            val customerId = chatRepository.getCustomerUser()?.id
            // Only messages from non-anonymous authors other than the customer are marked as received
            events.filter {
                it.type == ChatEventType.message && !it.isAuthorAnonymous() && it.author?.id != customerId
            }.forEach { eventRepository.addNewEvent(it, ChatEventStatus.RECEIVED) }
        } catch (ex: ChatApiThrowable) {
            throw ex
        } catch (ex: Throwable) {
            chatErrorHandler.handleError(ex)
        }
    }
}

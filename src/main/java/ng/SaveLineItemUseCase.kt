/*
 * Turns a piece of text into a system-authored lineItem event with a newly generated id. The event
 * is stored through the repository as LOCAL_ONLY, so it stays in this device's chat history and is
 * not sent. Calling twice with the same text stores two lines with different ids.
 */
package ng

import app.chat.ChatIdGenerator
import chat.ChatEventRepository
import com.melvinia.beacon.internal.data.local.db.DefaultUsers
import com.melvinia.beacon.internal.data.remote.chat.ChatEventApi
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventType

/** Adds a line such as "Connected to Anna" to the chat, on this device only. */
class SaveLineItemUseCase(
    private val chatEventRepository: ChatEventRepository,
    private val chatIdGenerator: ChatIdGenerator,
) {
    suspend operator fun invoke(text: String) {
        chatEventRepository.saveEvent(
            ChatEventApi(id = chatIdGenerator.generateId(), type = ChatEventType.lineItem, body = text, author = DefaultUsers.SYSTEM_AUTHOR_API),
            ChatEventStatus.LOCAL_ONLY
        )
    }
}

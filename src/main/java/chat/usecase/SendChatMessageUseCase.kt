/*
 * Queues a customer text message as a chat event. Blank input is logged and dropped; otherwise the
 * text is trimmed, given a generated id and the customer as author, and stored with the requested
 * status. A request to upload while no chat id is stored becomes WAITING_CHAT_CREATION. Storage
 * errors go to the error handler.
 */
package chat.usecase

import app.chat.ChatIdGenerator
import app.chat.ChatStorage
import chat.ChatEventRepository
import chat.ChatRepository
import com.melvinia.beacon.internal.data.remote.chat.ChatErrorHandler
import com.melvinia.beacon.internal.data.remote.chat.ChatEventApi
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventType
import logging.AppLogger

internal class SendChatMessageUseCase(
    private val chatIdGenerator: ChatIdGenerator,
    private val chatDatastore: ChatStorage,
    private val chatEventRepository: ChatEventRepository,
    private val chatRepository: ChatRepository,
    private val chatErrorHandler: ChatErrorHandler
) {

    suspend operator fun invoke(message: String, statusWanted: ChatEventStatus) {
        if (message.isBlank()) {
            AppLogger.i("Message is empty. Chat event not sent!")
            return
        }

        val id = chatIdGenerator.generateId()
        // Example: TO_UPLOAD with an empty stored chat id gives WAITING_CHAT_CREATION, while any
        // other wanted status passes through unchanged, with or without a chat id.
        val isOfflineUnableToCreateChat =
            statusWanted == ChatEventStatus.TO_UPLOAD && chatDatastore.getChatId().length <= 0
        val statusFinal = if (isOfflineUnableToCreateChat) ChatEventStatus.WAITING_CHAT_CREATION
        else statusWanted

        val newEvent = ChatEventApi(
            id = id,
            type = ChatEventType.message,
            body = message.trim(),
            author = chatRepository.getCustomerAsUserApi()
        )

        try {
            chatEventRepository.addNewEvent(newEvent, statusFinal)
        } catch (ex: Throwable) {
            chatErrorHandler.handleChatMissingOrIgnore(ex)
        }
    }
}

/*
 * Turns a local file into an outgoing chat message that is queued for upload. Invoke builds an
 * attachment record from the file info and Uri, wraps it in a message event with an empty body and
 * the customer as author, and stores it with TO_UPLOAD status. The attachment and the event each
 * get their own generated id. Storage failures go to the error handler rather than being thrown.
 */
package chat.usecase

import android.net.Uri
import app.chat.ChatIdGenerator
import chat.ChatEventRepository
import chat.ChatRepository
import com.melvinia.beacon.internal.data.remote.chat.ChatAttachmentApi
import com.melvinia.beacon.internal.data.remote.chat.ChatErrorHandler
import com.melvinia.beacon.internal.data.remote.chat.ChatEventApi
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventType
import com.melvinia.beacon.internal.data.remote.chat.ThumbnailUrl
import media.AttachmentInfo

internal class SendAttachmentUseCase(
    private val chatIdGenerator: ChatIdGenerator,
    private val chatEventRepository: ChatEventRepository,
    private val chatRepository: ChatRepository,
    private val chatErrorHandler: ChatErrorHandler
) {

    suspend operator fun invoke(attachmentUri: Uri, attachmentInfo: AttachmentInfo) {
        // Thumbnail URLs start at their defaults; the local file Uri is kept on the attachment.
        val newEvent = ChatAttachmentApi(
            id = chatIdGenerator.generateId(),
            name = attachmentInfo.name,
            size = attachmentInfo.size,
            mime = attachmentInfo.type,
            thumbnailUrl = ThumbnailUrl(),
            localUri = attachmentUri
        )
        // The event is built before the try, so a failure while looking up the customer author
        // reaches the caller uncaught.
        addNewAttachmentEvent(createEventWith(newEvent))
    }

    private suspend fun createEventWith(attachment: ChatAttachmentApi): ChatEventApi {
        return ChatEventApi(
            id = chatIdGenerator.generateId(),
            type = ChatEventType.message,
            body = "",
            attachments = listOf(attachment),
            author = chatRepository.getCustomerAsUserApi()
        )
    }

    private suspend fun addNewAttachmentEvent(chatEvent: ChatEventApi) {
        try {
            chatEventRepository.addNewEvent(chatEvent, ChatEventStatus.TO_UPLOAD)
        } catch (ex: Throwable) {
            // Any Throwable from storing goes to the handler, and this method never rethrows it
            // itself.
            chatErrorHandler.handleChatMissingOrIgnore(ex)
        }
    }
}

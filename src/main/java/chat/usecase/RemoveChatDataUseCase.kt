/*
 * Resets the chat database, clears the chat storage and then clears attachments, one after
 * another; nothing is caught, so a failure in one step stops the later ones.
 */
package chat.usecase

import app.chat.ChatStorage
import attachment.AttachmentHelper
import com.melvinia.beacon.internal.data.local.db.ChatDatabase

/**
 * Clears all stored chat data.
 */
internal class RemoveChatDataUseCase(
    private val chatDatastore: ChatStorage,
    private val chatDatabase: ChatDatabase,
    private val attachmentHelper: AttachmentHelper
) {
    suspend operator fun invoke() {
        chatDatabase.reset()
        chatDatastore.clear()
        attachmentHelper.clearAttachments()
    }
}

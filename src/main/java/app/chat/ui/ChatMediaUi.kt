/*
 * Represents an attachment chat item. Its type is always attachment, its id is the attachment id,
 * and the owning event id is kept separately alongside the file details and an optional local Uri.
 */
package app.chat.ui

import android.net.Uri
import com.melvinia.beacon.internal.data.remote.chat.ChatAttachmentStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventType

internal data class ChatMediaUi(
    val attachmentId: String,
    val eventId: String,
    val mediaStatus: ChatEventStatus,
    val attachmentAuthorUi: AuthorUi,
    val name: String?,
    val url: String,
    val size: Long,
    val mime: String?,
    val thumbnail_url: String?,
    val attachmentIsPreviousMessageFromSameAuthor: Boolean,
    val attachmentIsNextMessageFromSameAuthor: Boolean,
    val localUri: Uri?,
    val attachmentStatus: ChatAttachmentStatus,
    val isFromUnfurling: Boolean
) : ChatItemUi(
    id = attachmentId,
    type = ChatEventType.attachment,
    status = mediaStatus,
    author = attachmentAuthorUi,
    isPreviousMessageFromSameAuthor = attachmentIsPreviousMessageFromSameAuthor,
    isNextMessageFromSameAuthor = attachmentIsNextMessageFromSameAuthor
) {

    /**
     * Adds two conditions to the base match: the other item must also be a ChatMediaUi, and it
     * must have the same attachment status. A change in attachment status alone therefore counts
     * as a mismatch.
     */
    override fun matchesEvent(other: ChatItemUi): Boolean {
        val matches = super.matchesEvent(other)
        return matches && (other is ChatMediaUi) && (attachmentStatus == other.attachmentStatus)
    }
}

/*
 * Represents a link-preview chat item with its type fixed to unfurledMedia. It always sets the
 * previous-from-same-author flag to true, leaves the other grouping flags false, and uses the base
 * matchesEvent unchanged.
 */
package app.chat.ui

import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventType

internal data class ChatUnfurledMediaUi(
    val unfurledMediaId: String,
    val unfurledMediaStatus: ChatEventStatus,

    val unfurledMediaAuthorUi: AuthorUi,

    val url: String,
    val unfurlMediaType: String?,
    val title: String?,
    val description: String?,
    val thumbnailUrl: String?,
    val mime: String?,
    val html: String
) : ChatItemUi(
    id = unfurledMediaId,
    type = ChatEventType.unfurledMedia,
    status = unfurledMediaStatus,
    author = unfurledMediaAuthorUi,
    isPreviousMessageFromSameAuthor = true
)

/*
 * Represents a text-style chat event for the UI. It maps its own event-prefixed fields onto the
 * ChatItemUi base, so list code can compare and group it like any other item, while the body and
 * timestamp live only on this type.
 */
package app.chat.ui

import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventType

internal data class ChatEventUi(
    val eventId: String,
    val eventType: ChatEventType,
    val eventStatus: ChatEventStatus,
    val body: String?,
    val createdAt: String?,
    val eventIsPreviousMessageFromSameAuthor: Boolean,
    val eventIsNextMessageFromSameAuthor: Boolean,
    val isPreviousMessageLineItem: Boolean,
    val eventAuthor: AuthorUi,
    val eventIsUpdatingATypingMessage: Boolean
) : ChatItemUi(
    id = eventId,
    type = eventType,
    status = eventStatus,
    author = eventAuthor,
    isUpdatingATypingMessage = eventIsUpdatingATypingMessage,
    isPreviousMessageFromSameAuthor = eventIsPreviousMessageFromSameAuthor,
    isNextMessageFromSameAuthor = eventIsNextMessageFromSameAuthor
)

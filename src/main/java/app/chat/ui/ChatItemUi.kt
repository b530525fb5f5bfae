/*
 * Defines the common base for every chat list item: identity, status, author and grouping flags,
 * which subclasses fill from their own fields.
 */
package app.chat.ui

import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventType
import java.io.Serializable

internal open class ChatItemUi(
    open val id: String,
    open val type: ChatEventType,
    open val status: ChatEventStatus,
    open val author: AuthorUi,
    open val isUpdatingATypingMessage: Boolean = false,
    open val isPreviousMessageFromSameAuthor: Boolean = false,
    open val isNextMessageFromSameAuthor: Boolean = false
) : Serializable {

    /**
     * Compares only id, status, author id and the next-from-same-author flag. Type, typing state
     * and the previous-author flag are ignored.
     */
    open fun matchesEvent(other: ChatItemUi): Boolean {
        return id == other.id &&
                status == other.status &&
                author.id == other.author.id &&
                other.isNextMessageFromSameAuthor == isNextMessageFromSameAuthor
    }
}

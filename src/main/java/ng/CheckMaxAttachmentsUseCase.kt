/*
 * Counts the customer's own sent files among the chat items and compares the count with a limit.
 */
package ng

import app.chat.ui.ChatItemUi
import app.chat.ui.ChatMediaUi
import com.melvinia.beacon.internal.data.remote.chat.AuthorType

/** Whether the customer may add one more file to the chat. */
internal class CheckMaxAttachmentsUseCase(private val maxAttachments: Int = MAX_ATTACHMENTS) {

    sealed class Result {
        object MaxReached : Result()
        object BelowMax : Result()
    }

    fun check(events: List<ChatItemUi>): Result {
        // Only customer media count; unfurled link previews and agent files do not. Nine customer
        // files plus three agent files counts 9.
        val sent = events.count { it is ChatMediaUi && !it.isFromUnfurling && it.author.type == AuthorType.customer }
        // Reaching the limit already counts: 10 of 10 gives MaxReached, 9 gives BelowMax.
        return if (sent >= maxAttachments) Result.MaxReached else Result.BelowMax
    }

    companion object {
        /** The files a customer may send in one chat. */
        const val MAX_ATTACHMENTS = 10
    }
}

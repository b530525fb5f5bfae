/*
 * Marks one thread of a conversation as read through the repository.
 */
package app.conversation

import app.repository.ArticleRepository
import conversations.MarkThreadReadResult

internal class MarkConversationThreadAsReadUseCase(
    private val repository: ArticleRepository
) {
    suspend operator fun invoke(conversationId: String, threadId: String): MarkThreadReadResult {
        return try {
            repository.markThreadAsRead(
                id = conversationId,
                threadId = threadId
            )
            // Every success returns this single shared instance.
            MarkThreadReadResult.MarkThreadReadSuccess.INSTANCE
        } catch (e: Exception) {
            // Any exception from the repository becomes a failure result that keeps the caught
            // exception, so the caller never sees it thrown.
            MarkThreadReadResult.MarkThreadReadFailure(e)
        }
    }
}

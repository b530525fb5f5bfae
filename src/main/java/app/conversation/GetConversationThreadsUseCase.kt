/*
 * Loads one page of threads for a conversation and reports whether more pages follow, taken from
 * the response's paging data. Any exception from the repository becomes a failure result instead
 * of propagating.
 */
package app.conversation

import app.repository.ArticleRepository
import conversations.ConversationThreadsResult

internal class GetConversationThreadsUseCase(
    private val repository: ArticleRepository
) {
    suspend operator fun invoke(id: String, page: Int): ConversationThreadsResult {
        return try {
            val data = repository.getConversationThreads(id, page)
            ConversationThreadsResult.ConversationThreadsSuccess(data, data.paging.hasMore)
        } catch (e: Exception) {
            ConversationThreadsResult.ConversationThreadsFailure(e)
        }
    }
}

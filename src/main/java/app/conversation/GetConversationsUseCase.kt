/*
 * Loads a page of conversations. Exceptions from the repository are not caught here and reach the
 * caller.
 */
package app.conversation

import app.repository.ArticleRepository
import conversations.GetConversationsResult

internal class GetConversationsUseCase(
    private val repository: ArticleRepository
) {
    suspend operator fun invoke(page: Int): GetConversationsResult {
        val data = repository.getConversations(page)

        // Conversations with no threads are dropped; the last flag is true only when page is 1.
        return GetConversationsResult(
            ArrayList(data.items.filter {
                it.threadCount > 0
            }),
            data.paging.hasMore,
            page == 1
        )
    }
}

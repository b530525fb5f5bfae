package app.conversation

import app.repository.ArticleRepository
import app.conversation.result.GetConversationsResult

internal class GetConversationsUseCase(
    private val repository: ArticleRepository
) {
    suspend operator fun invoke(page: Int): GetConversationsResult {
        // Errors are not caught here and reach the caller.
        val data = repository.getConversations(page)

        return GetConversationsResult(
            conversations = data.items.filter {
                // Conversations with zero threads are hidden, so a page may hold fewer items than
                // requested.
                it.threadCount > 0
            },
            hasMore = data.paging.hasMore,
            isFirstPage = page == 1
        )
    }
}

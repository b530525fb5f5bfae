/*
 * Loads a conversation and flags whether a draft is saved under its id, wrapping any exception in
 * a failure result.
 */
package app.conversation

import app.repository.ArticleRepository
import conversations.GetConversationResult
import drafts.DraftsProvider

internal class GetConversationUseCase(
    private val repository: ArticleRepository,
    private val draftsProvider: DraftsProvider
) {

    suspend operator fun invoke(id: String): GetConversationResult {
        return try {
            val data = repository.getConversation(id)
            // All drafts are fetched after the conversation loads, so a repository error skips the
            // draft lookup entirely.
            val drafts = draftsProvider.drafts()
            val draft = drafts[id]
            // A missing or empty draft for this id counts as no draft.
            val hasDraft = draft.isNullOrEmpty().not()
            GetConversationResult.GetConversationSuccess(data, hasDraft)
        } catch (e: Exception) {
            GetConversationResult.GetConversationFailure(e)
        }
    }
}

/*
 * Runs one page of an article search and turns the repository response into a ConversationState
 * for the screen. Only page 1 records a search event, and page 1 with no results yields Hidden
 * instead of a list. Page 1 with results yields Initial, and any other page number yields More,
 * each carrying the mapped articles and the paging hasMore flag.
 */
package app.article2

import app.conversation.state.ConversationState
import app.repository.ArticleRepository
import app.tracking.EventTracker
import com.melvinia.beacon.internal.core.model.ArticleApi
import com.melvinia.beacon.internal.domain.model.ArticleUI
import com.melvinia.beacon.internal.domain.model.TimelineEvent

internal class SearchArticlesUseCase(
    private val repository: ArticleRepository,
    private val tracker: EventTracker
) {

    suspend operator fun invoke(query: String, firstPage: Int): ConversationState {

        // Tracking only the first page means that loading further pages of the same query does not
        // record the search again.
        if (firstPage == 1) {
            tracker.trackEvent(
                TimelineEvent.Search(query = query)
            )
        }

        val response = repository.searchArticles(query, firstPage)

        return when {
            // This empty check must come before the next branch because both match page 1. An
            // empty later page is not hidden and still becomes More with an empty list.
            firstPage == 1 && response.items.isEmpty() -> ConversationState.Hidden.instance
            firstPage == 1 ->
                ConversationState.Initial(
                    mapToArticleUi(response.items),
                    response.paging.hasMore
                )
            else ->
                ConversationState.More(
                    mapToArticleUi(response.items),
                    response.paging.hasMore
                )
        }
    }

    /**
     * The list is presized to the input size so mapping never grows it.
     */
    private fun mapToArticleUi(list: List<ArticleApi.ArticleDocPreview>): ArrayList<ArticleUI> =
        list.mapTo(ArrayList(list.size)) { ArticleUI.fromArticleSearch(it) }
}

/*
 * Each call is forwarded to ApiClient and its result is returned as it is. fetchArticles is the
 * only call with a fallback; exceptions from every other call reach the caller unchanged.
 */
package app.repository

import api.ApiClient
import com.melvinia.beacon.internal.core.model.ArticleApi
import com.melvinia.beacon.internal.core.model.ArticleDetailsApi
import com.melvinia.beacon.internal.core.model.ArticleSearchResponseApi
import com.melvinia.beacon.internal.domain.model.ArticleFeedbackBodyApi
import com.melvinia.beacon.internal.domain.model.BeaconAgent
import com.melvinia.beacon.internal.domain.model.BeaconConversationsApi
import com.melvinia.beacon.internal.domain.model.ConversationApi
import com.melvinia.beacon.internal.domain.model.ConversationThreadsApi
import datastore.BeaconDatastore

/** The help-desk data the SDK's screens read, over [ApiClient]; the agents are kept in the datastore. */
class ArticleRepository(
    private val apiClient: ApiClient,
    private val datastore: BeaconDatastore
) {
    /** The beacon's agents (the home screen's contact options); stored ones are shown when offline. */
    suspend fun fetchArticles(): List<BeaconAgent> =
        try {
            // A successful fetch also overwrites the stored agents, so the fallback below returns
            // the list from the last call that succeeded.
            apiClient.getAgents().also { datastore.agents = it }
        } catch (e: Exception) {
            // Any Exception from the fetch is caught, and the result is whatever the datastore
            // holds at that moment.
            datastore.agents
        }

    /**
     * The API is asked on every call; no count is cached.
     */
    suspend fun previousConversationsCount(): Int = apiClient.getConversationsCount()

    suspend fun getArticleDetails(articleId: String): ArticleDetailsApi = apiClient.getArticleById(articleId)

    /**
     * The elements are not checked by the cast, so a wrong element type shows up only where an
     * item is later read as ArticleApi.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getSuggestions(): List<ArticleApi> = apiClient.getSuggestions() as List<ArticleApi>

    suspend fun rateArticle(articleId: String, body: ArticleFeedbackBodyApi) = apiClient.articleFeedback(articleId, body)

    suspend fun searchArticles(query: String, page: Int): ArticleSearchResponseApi = apiClient.searchForArticles(query, page)

    suspend fun getConversations(page: Int): BeaconConversationsApi = apiClient.getConversations(page)

    suspend fun getConversation(id: String): ConversationApi = apiClient.getConversation(id)

    suspend fun getConversationThreads(id: String, page: Int): ConversationThreadsApi = apiClient.getConversationThreads(id, page)

    suspend fun markThreadAsRead(id: String, threadId: String) = apiClient.markConversationThreadAsRead(id, threadId)
}

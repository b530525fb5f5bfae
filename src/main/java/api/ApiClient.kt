/*
 * Suspend functions for every remote call the help-desk SDK makes. They cover identity and config,
 * push registration, conversations with their threads and attachments, chat tokens, articles and
 * agents. Paged calls take a page number. uploadAttachment returns a String, and sendReply takes
 * attachment ids as a list of strings. Downloads return the raw OkHttp ResponseBody, which the
 * caller must read and close.
 */
package api

import com.melvinia.beacon.internal.core.model.ArticleDetailsApi
import com.melvinia.beacon.internal.core.model.ArticleSearchResponseApi
import com.melvinia.beacon.internal.core.model.BeaconConfigApi
import com.melvinia.beacon.internal.domain.model.ArticleFeedbackBodyApi
import com.melvinia.beacon.internal.domain.model.BeaconAgent
import com.melvinia.beacon.internal.domain.model.BeaconConversationsApi
import com.melvinia.beacon.internal.domain.model.ConversationApi
import com.melvinia.beacon.internal.domain.model.ConversationThreadsApi
import com.melvinia.beacon.internal.domain.model.CustomField
import com.melvinia.beacon.internal.domain.model.CustomerStatus
import com.melvinia.beacon.internal.domain.model.TimelineEvent
import com.melvinia.beacon.model.BeaconUser
import model.AttachmentModel
import model.ConversationDraft
import okhttp3.ResponseBody
import java.io.Serializable

/** The help-desk REST API as the SDK calls it ([api.continuations.RemoteApiClient]). */
interface ApiClient {
    suspend fun identifyCustomer(user: BeaconUser): CustomerStatus
    suspend fun subscribeToConversation(conversationId: String): Boolean
    suspend fun getBeaconConfig(): BeaconConfigApi
    suspend fun registerPushToken(fcmToken: String): Boolean
    /**
     * The page is given by its number; the response type carries the page's conversations.
     */
    suspend fun getConversations(currentPage: Int): BeaconConversationsApi
    suspend fun getCustomFields(): List<CustomField>
    /**
     * Returns only the total as an Int, without fetching any conversations.
     */
    suspend fun getConversationsCount(): Int
    suspend fun getConversationThreads(conversationId: String, currentPage: Int): ConversationThreadsApi
    suspend fun getConversation(conversationId: String): ConversationApi
    suspend fun markConversationThreadAsRead(conversationId: String, threadId: String)
    /**
     * A conversation attachment needs only its id.
     */
    suspend fun downloadAttachment(attachmentId: String): ResponseBody
    /**
     * A thread's attachment is addressed by both the thread id and the attachment id.
     */
    suspend fun downloadThreadAttachment(threadId: String, attachmentId: String): ResponseBody
    suspend fun sendReply(threadId: String, body: String, attachmentIds: List<String>)
    suspend fun uploadAttachment(attachment: AttachmentModel): String
    /**
     * The identified customer's id is needed here; getAnonymousChatToken covers the case with no
     * customer.
     */
    suspend fun getChatToken(customerId: String): String
    suspend fun getAnonymousChatToken(): String
    /**
     * timelineEvents may be null. attributes is a free map whose values can be of any type.
     */
    suspend fun createConversation(
        draft: ConversationDraft,
        messages: ArrayList<String>,
        timelineEvents: List<TimelineEvent>?,
        attributes: Map<String, Any>
    ): String
    suspend fun getArticleById(articleId: String): ArticleDetailsApi
    /**
     * The keyword search is paged like the conversation lists.
     */
    suspend fun searchForArticles(keyword: String, page: Int): ArticleSearchResponseApi
    suspend fun articleFeedback(articleId: String, body: ArticleFeedbackBodyApi)
    /**
     * The result is typed only as Serializable, so callers cast it to the shape they expect.
     */
    suspend fun getSuggestions(): Serializable
    suspend fun getAgents(): List<BeaconAgent>
}

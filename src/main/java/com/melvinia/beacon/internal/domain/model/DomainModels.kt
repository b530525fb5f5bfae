/*
 * Moshi shapes for help-desk content: articles, agents, customers, custom fields, conversations
 * and their threads, plus the request bodies sent back. Defaults on nearly every field let partial
 * JSON decode without errors. TimelineEvent turns the customer's recent steps into the list of
 * string maps that ConversationBody carries. Some types are Serializable, so they can travel in a
 * Bundle or Intent extra. Page.Utils gives the shared rule for whether more pages remain.
 */
package com.melvinia.beacon.internal.domain.model

import com.melvinia.beacon.internal.core.model.ArticleApi
import com.melvinia.beacon.internal.core.model.PagingApi
import com.squareup.moshi.Json
import java.io.Serializable

/** An article row of the home and search lists. */
data class ArticleUI(val id: String, val title: String, val preview: String?, val url: String) : Serializable {
    companion object {
        /**
         * List results have no preview text, so preview is null. Only search hits carry one.
         */
        fun fromApi(article: ArticleApi) = ArticleUI(article.id, article.name, null, article.url)
        fun fromArticleSearch(article: ArticleApi.ArticleDocPreview) =
            ArticleUI(article.id, article.name, article.preview, article.url)
    }
}

data class ArticleFeedbackBodyApi(@Json(name = "rating") val rating: ArticleFeedbackRatingApi) {
    enum class ArticleFeedbackRatingApi {
        @Json(name = "positive") POSITIVE,
        @Json(name = "negative") NEGATIVE
    }
}

/**
 * Missing fields decode to "" for name and initials and to null for id and photo.
 */
data class BeaconAgent(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val displayName: String = "",
    @Json(name = "initials") val initials: String = "",
    @Json(name = "image") val photo: String? = null
) : Serializable

data class AgentsApi(@Json(name = "items") val items: List<BeaconAgent> = emptyList())

data class TokenApi(@Json(name = "token") val token: String)

enum class CustomerStatus {
    @Json(name = "created") CREATED,
    @Json(name = "updated") UPDATED,
    @Json(name = "unchanged") UNCHANGED;

    /**
     * True for UPDATED and UNCHANGED. It is false only when this call created the customer.
     */
    fun customerExists() = this != CREATED
}

data class CustomerStatusApi(@Json(name = "status") val status: CustomerStatus)

/**
 * attributes is required and must not be null; the other fields may be null.
 */
data class CustomerBody(
    @Json(name = "name") val name: String?,
    @Json(name = "company") val company: String?,
    @Json(name = "jobTitle") val jobTitle: String?,
    @Json(name = "avatar") val avatar: String?,
    @Json(name = "attributes") val attributes: Map<String, String>
)

data class CustomFieldOption(@Json(name = "id") val id: Int = 0, @Json(name = "label") val label: String = "")

/**
 * All fields default, so a field object with no keys decodes to id 0, not required, with empty
 * strings and no options.
 */
data class CustomField(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "required") val required: Boolean = false,
    @Json(name = "type") val type: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "options") val options: List<CustomFieldOption> = emptyList()
)

/** A custom field left without a value. */
val emptyCustomFieldValue = com.melvinia.beacon.internal.core.model.CustomFieldValue("")

data class CustomFieldApi(@Json(name = "items") val items: List<CustomField> = emptyList())

/** What the customer did before writing in, sent with a new conversation. */
sealed class TimelineEvent {
    /**
     * A plain class, not an object or data class, so two ChatStarted instances are never equal.
     */
    class ChatStarted : TimelineEvent()
    data class ArticleViewed(val articleName: String, val articleUrl: String) : TimelineEvent()
    data class Search(val query: String) : TimelineEvent()

    companion object {
        @JvmStatic
        fun convertTimelineEventListForApi(events: List<TimelineEvent>?): List<Map<String, String>> =
            events.orEmpty().map {
                // The when is exhaustive over the sealed class, so a new subclass will not compile
                // without a branch. For example, Search("x") becomes
                // {"type":"search","query":"x"}, and a null list gives an empty list.
                when (it) {
                    is ChatStarted -> mapOf("type" to "chat-started")
                    is ArticleViewed -> mapOf("type" to "article-viewed", "name" to it.articleName, "url" to it.articleUrl)
                    is Search -> mapOf("type" to "search", "query" to it.query)
                }
            }
    }
}

/**
 * timelineEvents takes the maps built by convertTimelineEventListForApi. text defaults to null.
 */
data class ConversationBody(
    @Json(name = "subject") val subject: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "attachments") val attachments: List<String>,
    @Json(name = "source") val source: String?,
    @Json(name = "timelineEvents") val timelineEvents: List<Map<String, String>>,
    @Json(name = "customFields") val customFields: Map<String, Any>,
    @Json(name = "text") val text: String? = null
)

/**
 * Sends the reply HTML together with the ids of the attachments already uploaded.
 */
data class ConversationReplyBody(
    @Json(name = "visualHtml") val visualHtml: String,
    @Json(name = "attachmentIds") val attachmentIds: List<String>
)

data class BeaconAttachment(
    @Json(name = "id") val id: String = "",
    @Json(name = "filename") val filename: String = ""
)

/**
 * Every field defaults, so a thread with no createdBy still gets an author, whose type is "".
 */
data class ThreadAuthorApi(
    @Json(name = "id") val id: String? = null,
    @Json(name = "type") val type: String = "",
    @Json(name = "name") val name: String? = null,
    @Json(name = "initials") val initials: String? = null,
    @Json(name = "image") val image: String? = null
) {
    /**
     * True only for type "self" or "customer". Any other value, including the "" default, counts
     * as not the customer.
     */
    val isSelf: Boolean get() = type == "self" || type == "customer"
}

/**
 * customerViewed defaults to true, so a missing flag reads as already seen.
 */
data class ConversationThreadPreviewApi(
    @Json(name = "id") val id: String? = null,
    @Json(name = "preview") val preview: String = "",
    @Json(name = "createdAt") val createdAt: String = "",
    @Json(name = "createdBy") val createdBy: ThreadAuthorApi = ThreadAuthorApi(),
    @Json(name = "customerViewed") val customerViewed: Boolean = true
)

/**
 * The JSON key "participants" fills the agents field.
 */
data class ConversationPreviewApi(
    @Json(name = "id") val id: String = "",
    @Json(name = "subject") val subject: String = "",
    @Json(name = "threadCount") val threadCount: Int = 0,
    @Json(name = "firstThread") val firstThread: ConversationThreadPreviewApi = ConversationThreadPreviewApi(),
    @Json(name = "lastThread") val lastThread: ConversationThreadPreviewApi = ConversationThreadPreviewApi(),
    @Json(name = "participants") val agents: List<ThreadAuthorApi> = emptyList()
)

data class BeaconConversationsApi(
    @Json(name = "items") val items: List<ConversationPreviewApi> = emptyList(),
    @Json(name = "paging") val paging: PagingApi = PagingApi()
)

data class BeaconConversationsCountApi(@Json(name = "count") val count: Int = 0)

enum class ConversationType {
    @Json(name = "message") MESSAGE,
    @Json(name = "chat") CHAT
}

/**
 * A missing type decodes as MESSAGE. transcript stays null when the thread has none.
 */
data class ConversationThread(
    @Json(name = "id") val id: String = "",
    @Json(name = "type") val type: ConversationType = ConversationType.MESSAGE,
    @Json(name = "body") val body: String? = null,
    @Json(name = "createdBy") val createdBy: ThreadAuthorApi = ThreadAuthorApi(),
    @Json(name = "customerViewed") val customerViewed: Boolean = true,
    @Json(name = "createdAt") val createdAt: String = "",
    @Json(name = "attachments") val attachments: List<BeaconAttachment> = emptyList(),
    @Json(name = "transcript") val transcript: TranscriptApi? = null
)

/** A chat kept in a conversation: its agents and messages. */
data class TranscriptApi(
    @Json(name = "agents") val agents: List<ThreadAuthorApi> = emptyList(),
    @Json(name = "events") val events: List<TranscriptEventApi> = emptyList()
)

data class TranscriptEventApi(
    @Json(name = "author") val author: ThreadAuthorApi = ThreadAuthorApi(),
    @Json(name = "body") val body: String? = null,
    @Json(name = "createdAt") val createdAt: String = "",
    @Json(name = "attachments") val attachments: List<BeaconAttachment> = emptyList()
)

data class ConversationThreadsApi(
    @Json(name = "items") val items: List<ConversationThread> = emptyList(),
    @Json(name = "paging") val paging: PagingApi = PagingApi()
)

/**
 * All fields default, so an empty reply decodes to an empty conversation with no threads.
 */
data class ConversationApi(
    @Json(name = "id") val id: String = "",
    @Json(name = "subject") val subject: String = "",
    @Json(name = "threadCount") val threadCount: Int = 0,
    @Json(name = "firstThread") val firstThread: ConversationThreadPreviewApi = ConversationThreadPreviewApi(),
    @Json(name = "threads") val threads: ConversationThreadsApi = ConversationThreadsApi(),
    @Json(name = "linkedArticleIds") val linkedArticleIds: Map<String, String> = emptyMap()
)

data class ThreadInfo(val conversationId: String, val startDate: String)

object Page {
    object Utils {
        /**
         * True while fewer items are loaded than the total. Total 25 with 20 loaded gives true; 25
         * or more loaded gives false.
         */
        fun hasMorePages(total: Int, loaded: Int) = loaded < total
    }
}

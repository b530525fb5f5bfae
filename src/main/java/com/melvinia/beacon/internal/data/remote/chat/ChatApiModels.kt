/*
 * Wire shapes of the chat API as Moshi reads and writes them, together with the enums shared with
 * the local store. Defaults fill fields the server may omit. Fields marked @Transient are skipped
 * by serialization, so after decoding they keep their default values.
 */
package com.melvinia.beacon.internal.data.remote.chat

import android.net.Uri
import com.squareup.moshi.Json

enum class AuthorType { customer, agent, system }

enum class ChatEventType { message, isTypingMessage, lineItem, attachment, unfurledMedia }

enum class ChatEventStatus { LOCAL_ONLY, RECEIVED, SENT, FAILED, TO_UPLOAD, WAITING_CHAT_CREATION, SUBJECT }

enum class ChatAttachmentStatus { Downloading, Finished, Failed }

data class UserApi(
    val id: Long?,
    val type: AuthorType,
    val displayName: String?,
    val initials: String?,
    val photo: String?
)

/**
 * Each size is optional and defaults to null.
 */
data class ThumbnailUrl(val small: String? = null, val medium: String? = null, val large: String? = null)

/**
 * The file of an attachment; localUri is set while it is a local file (picked or downloaded).
 */
data class ChatAttachmentApi(
    val id: String,
    val name: String,
    val url: String = "",
    val size: Long,
    val mime: String,
    @Json(name = "thumbnail_url") val thumbnailUrl: ThumbnailUrl? = null,
    @Transient val localUri: Uri? = null,
    @Transient val attachmentStatus: ChatAttachmentStatus = ChatAttachmentStatus.Finished
)

/**
 * html defaults to "" when the server omits it. Every other optional field stays null.
 */
data class UnfurledMediaApi(
    val url: String,
    val type: String?,
    val title: String?,
    val description: String?,
    @Json(name = "thumbnail_url") val thumbnailUrl: String?,
    val mime: String?,
    val html: String = ""
)

/**
 * A missing createdAt is filled with the current UTC time at construction, and a missing body with
 * "".
 */
data class ChatEventApi(
    val id: String,
    val type: ChatEventType,
    val body: String = "",
    val createdAt: String = com.melvinia.beacon.internal.data.extensions.nowUTCFormattedToApi(),
    val author: UserApi? = null,
    val attachments: List<ChatAttachmentApi>? = null,
    val unfurledMedia: List<UnfurledMediaApi>? = null
) {
    /**
     * False when there is no author at all.
     */
    fun isAuthorAnAgent(): Boolean = author?.type == AuthorType.agent
    /**
     * True when the author is missing or has a null id. DefaultUsers' customer API placeholder
     * therefore counts as anonymous.
     */
    fun isAuthorAnonymous(): Boolean = author?.id == null
}

/**
 * A chat; pusher holds its realtime channel names, the private one first, then the presence one.
 */
data class ChatEnvelopeApi(
    val id: String,
    val createdAt: String,
    val updatedAt: String?,
    val endedAt: String?,
    val agent: UserApi?,
    val customer: UserApi,
    val pusher: List<String>
)

/**
 * channelData is optional and defaults to null.
 */
data class RealtimeChannelDataApi(
    val auth: String,
    @Json(name = "channel_data") val channelData: String? = null
)

data class RealtimeChannelApi(val status: Int, val data: RealtimeChannelDataApi?)

/**
 * The idempotency key is carried in the body as well as in the header addMessage sends.
 */
data class AddMessageRequestBodyApi(
    val attachments: List<ChatAttachmentApi>,
    val body: String,
    val idempotentKey: String
)

/**
 * timelineEvents is typed Any?, so whatever object the caller passes is serialized as it stands.
 */
data class StartChatRequestBodyApi(
    val body: String,
    val timelineEvents: Any?,
    val attachmentIds: List<String>,
    val deviceId: String,
    val sessionAttributes: Map<String, String>
)

data class ErrorApi(val status: Int, val message: String?) {
    /**
     * Valid only when both parts are present. For example, status 404 with "x" is valid; status 0
     * or an empty message is not.
     */
    fun isValid(): Boolean = status != 0 && !message.isNullOrEmpty()
}

data class ChatCountApi(val results: Map<String, Long>)

data class PaginationApi(val page: Int, val hasMore: Boolean)

/**
 * A page of events with its paging flag; the caller keeps asking while hasMore is true.
 */
data class ChatEventsPageApi(val results: List<ChatEventApi>, val pagination: PaginationApi)

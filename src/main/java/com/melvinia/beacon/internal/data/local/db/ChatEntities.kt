/*
 * Flat records for the chat's local store: users, chat envelopes, events, attachments and unfurled
 * link previews. They refer to one another through id fields such as eventId and authorId rather
 * than nesting, so each can be stored and replaced on its own. DefaultUsers supplies fixed authors
 * in both the stored shape and the API shape.
 */
package com.melvinia.beacon.internal.data.local.db

import android.net.Uri
import com.melvinia.beacon.internal.data.remote.chat.AuthorType
import com.melvinia.beacon.internal.data.remote.chat.ChatAttachmentStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventType
import com.melvinia.beacon.internal.data.remote.chat.UserApi
import org.threeten.bp.OffsetDateTime

data class UserDB(
    val id: Long,
    val type: AuthorType,
    val displayName: String?,
    val initials: String?,
    val photo: String?
)

data class ChatEnvelopeDB(
    val id: String,
    val customerId: Long,
    val agentId: Long?,
    val createdAt: OffsetDateTime,
    val updatedAt: OffsetDateTime?,
    val endedAt: OffsetDateTime?,
    val pusherPrivate: String,
    val pusherPresence: String
) {
    /**
     * A chat counts as ended as soon as it has any end time. updatedAt plays no part in this.
     */
    val isEnded: Boolean get() = endedAt != null
}

/**
 * Only body and authorId may be null among the required fields. lastModified and
 * isUpdatingATypingEvent default to null and false, so callers can leave them out.
 */
data class ChatEventDB(
    val id: String,
    val body: String?,
    val createdAt: OffsetDateTime,
    val lastModified: Long? = null,
    val status: ChatEventStatus,
    val type: ChatEventType,
    val authorId: Long?,
    val isUpdatingATypingEvent: Boolean = false
)

data class AttachmentDB(
    val id: String,
    val eventId: String,
    val name: String?,
    val url: String?,
    val size: Long?,
    val mime: String?,
    val thumbnailUrl: String?,
    val localUri: Uri?,
    val status: ChatAttachmentStatus
)

/**
 * The key is built from two fields because there is no single id field. One event can hold several
 * previews, one per URL.
 */
data class UnfurledMediaDB(
    val eventId: String,
    val url: String,
    val type: String?,
    val title: String?,
    val description: String?,
    val thumbnailUrl: String?,
    val mime: String?,
    val html: String
) {
    /**
     * Joins the event id and the URL with a colon. For example, event "e1" with url "u" gives
     * "e1:u", so two previews of one event differ by their URL.
     */
    fun id(): String = "$eventId:$url"
}

/** The authors that stand in where the API gives none: ids 1 and Long.MAX_VALUE map back to no id. */
object DefaultUsers {
    /**
     * UserDB.id cannot be null, so the stored customer placeholder uses Long.MAX_VALUE. Its API
     * counterpart carries a null id instead.
     */
    @JvmField val PLACEHOLDER_CUSTOMER_DB = UserDB(Long.MAX_VALUE, AuthorType.customer, null, null, null)
    @JvmField val PLACEHOLDER_CUSTOMER_API = UserApi(null, AuthorType.customer, null, null, null)
    /**
     * The system author keeps id 1 in both shapes, unlike the customer placeholder.
     */
    @JvmField val SYSTEM_AUTHOR_API = UserApi(1L, AuthorType.system, null, null, null)
    @JvmField val SYSTEM_AUTHOR_DB = UserDB(1L, AuthorType.system, null, null, null)
}

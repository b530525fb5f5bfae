/*
 * Models one conversation entry and who wrote it. Author separates the customer, an agent with
 * optional details, and an unknown writer. The item keeps the raw fields; owner, date and isRead
 * return author, createdAt and customerViewed unchanged, so either name reads the same value.
 */
package threads

import com.melvinia.beacon.internal.domain.model.BeaconAttachment

/** Who wrote a thread: the customer, a named agent, or nobody known. */
sealed class Author {
    object Self : Author()
    /**
     * All three fields are nullable, so a view showing a Named author has to cope with any of them
     * missing.
     */
    data class Named(val initials: String?, val name: String?, val image: String?) : Author()
    object Unknown : Author()
}

/** A thread (or a chat transcript's message) as the conversation shows it; the first is the newest. */
data class ConversationThreadItem(
    val id: String,
    val body: String?,
    val author: Author,
    val createdAt: String,
    val attachments: List<BeaconAttachment>,
    val customerViewed: Boolean,
    val isFirst: Boolean = false,
) {
    val owner: Author get() = author
    val date: String get() = createdAt
    val isRead: Boolean get() = customerViewed
    /** The customer's newest message is received and waits for an answer. */
    val isSeen: Boolean get() = isFirst
}

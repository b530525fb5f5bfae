package model

/** The contact form's fields that start a conversation. */
data class ConversationDraft(val subject: String?, val name: String?, val email: String?, val source: String?, val text: String? = null)

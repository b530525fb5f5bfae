/*
 * Conversation rows: one thread, or a collapsed group of ThreadModels, which may itself hold
 * groups.
 */
package app.conversation2

import threads.ConversationThreadItem

/** A row of a conversation: one thread, or a "show more" row holding the threads it collapses. */
sealed class ThreadModel {
    data class Thread(val thread: ConversationThreadItem) : ThreadModel()
    data class ShowMore(val items: List<ThreadModel>) : ThreadModel()
}

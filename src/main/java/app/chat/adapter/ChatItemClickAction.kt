/*
 * When invoked, passes the chat media item to its holder's onEvent callback.
 */
package app.chat.adapter

import app.chat.ui.ChatMediaUi

internal class ChatItemClickAction(val holder: ChatItemHolder, val item: ChatMediaUi) : () -> Unit {
    override fun invoke() {
        holder.onEvent.invoke(item)
    }
}

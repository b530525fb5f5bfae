/*
 * When invoked, hands the chat media item to the customer holder's onPlay callback.
 */
package app.chat.adapter

import app.chat.ui.ChatMediaUi

internal class CustomerClickAction(val holder: CustomerChatHolder, val item: ChatMediaUi) : () -> Unit {
    override fun invoke() {
        holder.onPlay.invoke(item)
    }
}

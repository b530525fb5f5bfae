/*
 * Binds ChatImageViewHolder.onError to one holder as a no-argument function.
 */
package app.chat.adapter

internal class OnErrorReference(val holder: ChatImageViewHolder) : () -> Unit {
    override fun invoke(): Unit = (ChatImageViewHolder.onError(holder))
}

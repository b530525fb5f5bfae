/*
 * Wraps ChatImageViewHolder.onError for one holder as a no-argument callback.
 */
package app.chat.adapter

internal class ImageErrorReference(val holder: ChatImageViewHolder) : () -> Unit {
    override fun invoke(): Unit = (ChatImageViewHolder.onError(holder))
}

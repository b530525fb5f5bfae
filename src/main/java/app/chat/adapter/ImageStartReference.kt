/*
 * Wraps ChatImageViewHolder.onStart for one holder as a no-argument callback.
 */
package app.chat.adapter

internal class ImageStartReference(val holder: ChatImageViewHolder) : () -> Unit {
    override fun invoke(): Unit = (ChatImageViewHolder.onStart(holder))
}

/*
 * Binds ChatImageViewHolder.onStart to one holder as a no-argument function.
 */
package app.chat.adapter

internal class OnStartReference(val holder: ChatImageViewHolder) : () -> Unit {
    override fun invoke(): Unit = (ChatImageViewHolder.onStart(holder))
}

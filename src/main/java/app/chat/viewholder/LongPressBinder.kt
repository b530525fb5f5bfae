/*
 * Generic base for chat row holders, with an overridable view lookup and a static helper that
 * chooses one of two styling callbacks.
 */
package app.chat.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Base of the chat list's rows; [bind] styles a row by whether the next message has the same author. */
open class LongPressBinder<T>(view: View) : RecyclerView.ViewHolder(view) {
    open fun findView(id: Int): View? = itemView.findViewById(id)

    /**
     * A null callback for the chosen case means nothing runs; the other callback is never called.
     */
    companion object {
        /** Runs [sameAuthor] when the next message comes from the same author, else [otherAuthor]. */
        @JvmStatic
        fun bind(view: View, nextFromSameAuthor: Boolean, sameAuthor: (() -> Unit)?, otherAuthor: (() -> Unit)?) {
            (if (nextFromSameAuthor) sameAuthor else otherAuthor)?.invoke()
        }
    }
}

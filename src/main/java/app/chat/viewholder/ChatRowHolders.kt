/*
 * Holders for each chat row kind, a shared inflate helper, and the DiffUtil callback that matches
 * rows by id and redraws them when their data differs.
 */
package app.chat.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import app.chat.ui.ChatEventUi
import app.chat.ui.ChatItemUi
import app.chat.ui.ChatUnfurledMediaUi
import com.melvinia.beacon.ui.R

/** An agent's (or the help bot's) text or typing row. */
internal class AgentMessageViewHolder(view: View) : LongPressBinder<ChatEventUi>(view)

/** A line of the chat's own ("Connected to Anna", "Anna ended the chat"). */
internal class LineItemViewHolder(view: View) : LongPressBinder<ChatEventUi>(view) {
    /**
     * Insertion-ordered map from view id to view, empty when the holder is built.
     */
    @JvmField val viewCache = LinkedHashMap<Int, View>()
    @JvmField val containerView: View? = view
}

/** A link preview the agent sent. */
internal class AgentUnfurledMediaViewHolder(view: View) : LongPressBinder<ChatUnfurledMediaUi>(view)

/** A link preview the customer sent. */
internal class CustomerUnfurledMediaViewHolder(view: View) : LongPressBinder<ChatUnfurledMediaUi>(view) {
    /**
     * Looked up once per holder; !! throws if the layout lacks any of these views.
     */
    @JvmField val titleView: TextView = view.findViewById<TextView>(R.id.chatItemUnfurledTitle)!!
    @JvmField val descriptionView: TextView = view.findViewById<TextView>(R.id.chatItemUnfurledDescription)!!
    @JvmField val rootContainer: View = view.findViewById<View>(R.id.chatItemRootContainer)!!
}

class ChatViewInflater {
    companion object {
        /**
         * attachToRoot is false because RecyclerView adds the row itself; the parent supplies the
         * context and layout params.
         */
        @JvmStatic
        fun inflate(layout: Int, parent: ViewGroup): View = LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }
}

/** The same row is the same event id; it is redrawn when anything in it changed. */
internal object ChatEventDiffCallback : DiffUtil.ItemCallback<ChatItemUi>() {
    /**
     * The same id keeps the row's position, so a changed event is redrawn in place rather than
     * removed and inserted.
     */
    override fun areItemsTheSame(oldItem: ChatItemUi, newItem: ChatItemUi) = oldItem.id == newItem.id

    /**
     * Relies on ChatItemUi's equals.
     */
    override fun areContentsTheSame(oldItem: ChatItemUi, newItem: ChatItemUi) = oldItem == newItem
}

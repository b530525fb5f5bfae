/*
 * Styles a text message bubble held in an AgentMessageViewHolder and then shows the author avatar.
 * The background is the initial agent drawable when the next message has the same author, and the
 * normal drawable otherwise.
 */
package app.chat.adapter

import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.chat.ui.ChatEventUi
import app.chat.viewholder.AgentMessageViewHolder
import extensions.show
import com.melvinia.beacon.internal.presentation.common.widget.AvatarView
import com.melvinia.beacon.ui.R

internal class TextCustomerBinder(val holder: AgentMessageViewHolder, val item: ChatEventUi) : () -> Unit {
    override fun invoke() {
        // Unlike TextAgentBinder, the true case uses the initial drawable rather than the middle
        // one, and the author name's visibility is left unchanged.
        when (item.eventIsNextMessageFromSameAuthor) {
            true -> (holder.findView(R.id.chatItemBubble) as FrameLayout).background = ContextCompat.getDrawable((holder.findView(R.id.chatItemRootContainer) as RelativeLayout).context, R.drawable.hs_beacon_agent_chat_initial_bubble_bg)
            else -> (holder.findView(R.id.chatItemBubble) as FrameLayout).background = ContextCompat.getDrawable((holder.findView(R.id.chatItemRootContainer) as RelativeLayout).context, R.drawable.hs_beacon_agent_chat_normal_bubble_bg)
        }
        (holder.findView(R.id.chatItemAuthorAvatar) as AvatarView).show()
    }
}

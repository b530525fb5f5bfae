/*
 * Styles an agent text message. The author name is hidden and the avatar made invisible in every
 * case, and only the bubble background depends on eventIsNextMessageFromSameAuthor: the middle
 * drawable when true, the normal drawable otherwise.
 */
package app.chat.adapter

import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.chat.ui.ChatEventUi
import app.chat.viewholder.AgentMessageViewHolder
import extensions.hide
import extensions.invisible
import com.melvinia.beacon.internal.presentation.common.widget.AvatarView
import com.melvinia.beacon.ui.R

internal class TextAgentBinder(val holder: AgentMessageViewHolder, val item: ChatEventUi) : () -> Unit {
    /**
     * For example, an event whose next message has the same author gets the middle drawable; false
     * takes the else branch and gets the normal one.
     */
    override fun invoke(): Unit = when (item.eventIsNextMessageFromSameAuthor) {
        true -> {
            (holder.findView(R.id.chatItemAuthorName) as AppCompatTextView).hide()
            (holder.findView(R.id.chatItemAuthorAvatar) as AvatarView).invisible()
            (holder.findView(R.id.chatItemBubble) as FrameLayout).background = ContextCompat.getDrawable((holder.findView(R.id.chatItemRootContainer) as RelativeLayout).context, R.drawable.hs_beacon_agent_chat_middle_bubble_bg)
            // The branch needs a value because the when is invoke's result, and the assignment
            // above is not an expression.
            Unit
        }
        else -> {
            (holder.findView(R.id.chatItemAuthorName) as AppCompatTextView).hide()
            (holder.findView(R.id.chatItemAuthorAvatar) as AvatarView).invisible()
            (holder.findView(R.id.chatItemBubble) as FrameLayout).background = ContextCompat.getDrawable((holder.findView(R.id.chatItemRootContainer) as RelativeLayout).context, R.drawable.hs_beacon_agent_chat_normal_bubble_bg)
            Unit
        }
    }
}

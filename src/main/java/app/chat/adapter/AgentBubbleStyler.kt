/*
 * Styles an agent media chat bubble by whether the next message comes from the same author. The
 * avatar is made invisible either way, and the background is the middle-bubble drawable for true
 * or the normal drawable otherwise.
 */
package app.chat.adapter

import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.melvinia.beacon.internal.presentation.common.widget.AvatarView
import com.melvinia.beacon.ui.R
import app.chat.ui.ChatMediaUi
import extensions.invisible

internal class AgentBubbleStyler(val holder: ChatItemHolder, val item: ChatMediaUi) : () -> Unit {
    /**
     * Only the drawable differs between the branches. For example, isNextMessageFromSameAuthor =
     * false takes the else branch and gives the normal background.
     */
    override fun invoke(): Unit = when (item.isNextMessageFromSameAuthor) {
        true -> {
            (holder.findView(R.id.chatItemAuthorAvatar) as AvatarView).invisible()
            (holder.findView(R.id.chatItemBubble) as FrameLayout).background = ContextCompat.getDrawable((holder.findView(R.id.chatItemRootContainer) as RelativeLayout).context, R.drawable.hs_beacon_agent_chat_middle_bubble_bg)
            // Unit gives the branch a value: the when is invoke's result, and an assignment is not
            // an expression.
            Unit
        }
        else -> {
            (holder.findView(R.id.chatItemAuthorAvatar) as AvatarView).invisible()
            (holder.findView(R.id.chatItemBubble) as FrameLayout).background = ContextCompat.getDrawable((holder.findView(R.id.chatItemRootContainer) as RelativeLayout).context, R.drawable.hs_beacon_agent_chat_normal_bubble_bg)
            Unit
        }
    }
}

/*
 * Gives an agent chat item the initial agent bubble background, loaded with the root container's
 * context, then draws the author avatar from the author's initials or photo url and shows it.
 */
package app.chat.adapter

import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.melvinia.beacon.internal.presentation.common.widget.AvatarView
import com.melvinia.beacon.ui.R
import app.chat.ui.ChatMediaUi
import extensions.show

internal class AgentAvatarBinder(val holder: ChatItemHolder, val item: ChatMediaUi) : () -> Unit {
    /**
     * The steps run in a fixed order: background, then avatar render, then show; each let drops
     * the previous result and looks the avatar view up again.
     */
    override fun invoke(): Unit = (holder.findView(R.id.chatItemBubble).also { (it as FrameLayout).background = ContextCompat.getDrawable((holder.findView(R.id.chatItemRootContainer) as RelativeLayout).context, R.drawable.hs_beacon_agent_chat_initial_bubble_bg) }.let { (holder.findView(R.id.chatItemAuthorAvatar) as AvatarView).renderAvatarOrInitials(initials = item.author.initials, photoUrl = item.author.photo) }.let { (holder.findView(R.id.chatItemAuthorAvatar) as AvatarView) }).show()
}

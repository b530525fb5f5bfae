/*
 * Chooses the background of an agent unfurled media bubble from a flag fixed at construction.
 * isAgent true gives the middle-bubble drawable, and false gives the normal drawable.
 */
package app.chat.adapter

import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.chat.viewholder.AgentUnfurledMediaViewHolder
import com.melvinia.beacon.ui.R

internal class BubbleStyler(val holder: AgentUnfurledMediaViewHolder, val isAgent: Boolean) : () -> Unit {
    override fun invoke() {
        // Only the background changes. The drawable is fetched with the root container's context
        // each time the styler is invoked.
        when (isAgent) {
            true -> (holder.findView(R.id.chatItemBubble) as FrameLayout).background = ContextCompat.getDrawable((holder.findView(R.id.chatItemRootContainer) as RelativeLayout).context, R.drawable.hs_beacon_agent_chat_middle_bubble_bg)
            else -> (holder.findView(R.id.chatItemBubble) as FrameLayout).background = ContextCompat.getDrawable((holder.findView(R.id.chatItemRootContainer) as RelativeLayout).context, R.drawable.hs_beacon_agent_chat_normal_bubble_bg)
        }
    }
}

/*
 * Sets an agent unfurled media bubble to the initial agent bubble drawable, using the root
 * container's context. It reads no item state, so every call sets the same background.
 */
package app.chat.adapter

import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.chat.viewholder.AgentUnfurledMediaViewHolder
import com.melvinia.beacon.ui.R

internal class BubbleFailedStyler(val holder: AgentUnfurledMediaViewHolder) : () -> Unit {
    override fun invoke() {
        (holder.findView(R.id.chatItemBubble) as FrameLayout).background = ContextCompat.getDrawable((holder.findView(R.id.chatItemRootContainer) as RelativeLayout).context, R.drawable.hs_beacon_agent_chat_initial_bubble_bg)
    }
}

/*
 * Puts the normal customer bubble background on the bubble, loaded through the ConstraintLayout
 * root container's context. It depends on no item data, so repeated calls set the same drawable.
 */
package app.chat.adapter

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.melvinia.beacon.ui.R

internal class CustomerNormalBubbleStyler(val holder: CustomerChatHolder) : () -> Unit {
    override fun invoke() {
        (holder.findView(R.id.chatItemBubble) as FrameLayout).background = ContextCompat.getDrawable((holder.findView(R.id.chatItemRootContainer) as ConstraintLayout).context, R.drawable.hs_beacon_customer_chat_normal_bubble_bg)
    }
}

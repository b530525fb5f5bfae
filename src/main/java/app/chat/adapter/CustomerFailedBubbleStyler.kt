/*
 * Gives a customer chat bubble the normal failed-bubble background, fetched with the context of
 * the ConstraintLayout root container. No item state is read, so each call sets the same drawable.
 */
package app.chat.adapter

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.melvinia.beacon.ui.R

internal class CustomerFailedBubbleStyler(val holder: CustomerChatHolder) : () -> Unit {
    override fun invoke() {
        (holder.findView(R.id.chatItemBubble) as FrameLayout).background = ContextCompat.getDrawable((holder.findView(R.id.chatItemRootContainer) as ConstraintLayout).context, R.drawable.hs_beacon_customer_chat_normal_bubble_failed_bg)
    }
}

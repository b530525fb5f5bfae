/*
 * Hides an image holder's downloading container when invoked, which has the same effect as
 * ImageSuccessReference.
 */
package app.chat.adapter

import android.widget.LinearLayout
import com.melvinia.beacon.ui.R
import extensions.hide

internal class OnSuccessLoadingReference(val holder: ChatImageViewHolder) : () -> Unit {
    override fun invoke(): Unit = (holder.findView(R.id.chatItemDownloadingContainer) as LinearLayout).hide()
}

/*
 * When invoked, hides the holder's downloading container. loadImage passes it to LoadCallbacks as
 * the success callback.
 */
package app.chat.adapter

import android.widget.LinearLayout
import com.melvinia.beacon.ui.R
import extensions.hide

internal class ImageSuccessReference(val holder: ChatImageViewHolder) : () -> Unit {
    override fun invoke(): Unit = (holder.findView(R.id.chatItemDownloadingContainer) as LinearLayout).hide()
}

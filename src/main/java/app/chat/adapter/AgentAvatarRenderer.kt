/*
 * When invoked, makes an image chat item's author avatar invisible through the extensions helper
 * and leaves every other view as it is.
 */
package app.chat.adapter

import com.melvinia.beacon.internal.presentation.common.widget.AvatarView
import com.melvinia.beacon.ui.R
import extensions.invisible

internal class AgentAvatarRenderer(val holder: ChatImageViewHolder) : () -> Unit {
    override fun invoke(): Unit = (holder.findView(R.id.chatItemAuthorAvatar) as AvatarView).invisible()
}

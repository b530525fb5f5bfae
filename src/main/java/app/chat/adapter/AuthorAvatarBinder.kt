/*
 * Renders an image item's author avatar from the author's initials or photo url, then shows it.
 * Both lookups go through the holder's view cache.
 */
package app.chat.adapter

import com.melvinia.beacon.internal.presentation.common.widget.AvatarView
import com.melvinia.beacon.ui.R
import app.chat.ui.ChatMediaUi
import extensions.show

internal class AuthorAvatarBinder(val holder: ChatImageViewHolder, val item: ChatMediaUi) : () -> Unit {
    override fun invoke(): Unit = ((holder.findView(R.id.chatItemAuthorAvatar) as AvatarView).renderAvatarOrInitials(initials = item.author.initials, photoUrl = item.author.photo).let { (holder.findView(R.id.chatItemAuthorAvatar) as AvatarView) }).show()
}

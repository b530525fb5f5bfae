/*
 * The objects carry no data. CloseReplyScreen reports whether a draft remains, and
 * AttachmentUploadError carries the failed upload's exception.
 */
package app.support.reply

import app.beacon.state.BeaconEvent
import app.conversation.AttachmentUploadException

/** One-shot events of the reply form. */
sealed class ReplyEvent : BeaconEvent {
    object Dismissed : ReplyEvent()
    data class CloseReplyScreen(val hasDraft: Boolean) : ReplyEvent()
    object Submitted : ReplyEvent()
    object Cleared : ReplyEvent()
    data class AttachmentUploadError(val exception: AttachmentUploadException) : ReplyEvent()
}

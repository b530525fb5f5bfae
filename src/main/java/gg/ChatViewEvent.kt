/*
 * One-time commands from the chat reducer to its screen. The class is abstract rather than sealed,
 * so a when over it needs an else branch.
 */
package gg

import android.net.Uri

/** What the chat screen is told to do once (close, confirm, open a file...). */
internal abstract class ChatViewEvent {
    object Finish : ChatViewEvent()
    object Loading : ChatViewEvent()
    object ConfirmEndChat : ChatViewEvent()
    object CloseRating : ChatViewEvent()
    object NoAgents : ChatViewEvent()
    data class OpenAttachment(val uri: Uri) : ChatViewEvent()
    object AttachmentDownloadFailed : ChatViewEvent()
}

/*
 * One-shot signals the chat screen emits while a chat is created and attachments are picked and
 * uploaded; only AttachmentError carries data, the failing Throwable.
 */
package chat

import gg.ChatViewEvent

/** The chat screen's events about creating the chat and its attachments. */
internal sealed class ChatEvent : ChatViewEvent() {
    object ShowLoading : ChatEvent()
    object ShowMaxAttachments : ChatEvent()
    object OpenAttachmentPicker : ChatEvent()
    object ShowAttachmentProgress : ChatEvent()
    object AttachmentUploaded : ChatEvent()
    data class AttachmentError(val error: Throwable) : ChatEvent()
    object Error : ChatEvent()
}

/*
 * Contact-form events; as BeaconEvents they are one-shot signals to the screen, not part of its
 * view state.
 */
package app.beacon.contactform

import app.beacon.state.BeaconEvent

/** One-shot events of the contact form. */
sealed interface ContactFormEvent : BeaconEvent {
    /**
     * Holds the upload's cause as given.
     */
    data class AttachmentUploadError(val exception: Throwable) : ContactFormEvent
    object AttachmentLimitReached : ContactFormEvent
    object AttachmentsAvailable : ContactFormEvent
    data class ReplyMode(val isReply: Boolean) : ContactFormEvent
    object NewConversationMode : ContactFormEvent
}

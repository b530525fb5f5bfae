/*
 * Form carries all of the form's data, while Sending and Sent are singletons with none, so which
 * object is current tells the screen what to show. Code that handles the failure state must match
 * on BeaconViewState, not on this class.
 */
package app.support.reply

import app.beacon.state.BeaconViewState
import com.melvinia.beacon.internal.core.model.ContactFormConfigApi
import model.AttachmentModel

/** View states of the reply form: editing, sending, sent or failed. */
sealed class ContactFormState : BeaconViewState {
    /** The reply being written: its text, its files (by name), whether it can be sent and the draft it started from. */
    data class Form(
        val customFields: ContactFormConfigApi,
        val message: String,
        val attachments: Map<String, AttachmentModel>,
        val formValid: Boolean,
        val draft: String
    ) : ContactFormState()

    object Sending : ContactFormState()
    object Sent : ContactFormState()

    /** Not a ContactFormState: it is the shared failure state. */
    class Failed(throwable: Throwable) : BeaconViewState.Failure(throwable)
}

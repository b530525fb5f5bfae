/*
 * Contact-form view states: the editable Form and what sending led to, with open Success, Failure
 * and ValidationErrors bases and a create-conversation subclass of each. Failures extend
 * BeaconViewState.Failure, so building one logs its exception.
 */
package app.beacon.contactform

import app.beacon.state.BeaconViewState
import com.melvinia.beacon.internal.core.model.ContactFormConfigApi
import com.melvinia.beacon.internal.domain.model.CustomField
import com.melvinia.beacon.model.PreFilledForm
import form.FormValidation
import forms.FormErrors
import model.AttachmentModel

/** The contact form's view states: the form itself and what sending it came to. */
sealed interface CreateConversationOutcome : BeaconViewState {

    /** The form as shown: its config, custom fields, what it was filled with, the attachments (by id) and its errors. */
    data class Form(
        val config: ContactFormConfigApi,
        val customFields: List<CustomField>,
        val prefill: PreFilledForm,
        val attachments: Map<String, AttachmentModel> = emptyMap(),
        val errors: FormErrors = FormErrors(),
        val isValid: Boolean = true,
        val customFieldValues: MutableMap<Int, String> = mutableMapOf()
    ) : CreateConversationOutcome

    open class Success(val conversationId: String) : CreateConversationOutcome
    open class Failure(exception: Throwable) : BeaconViewState.Failure(exception), CreateConversationOutcome
    /**
     * The errors are set once; CreateConversationInvalid derives them from a FormValidation.
     */
    open class ValidationErrors(val errors: FormErrors) : CreateConversationOutcome

    class CreateConversationSuccess(conversationId: String) : Success(conversationId)
    class CreateConversationFailure(exception: Throwable) : Failure(exception)
    /**
     * The failure's exception is a new IOException naming the file, e.g. "upload of a.png failed";
     * no cause from the upload is kept.
     */
    class CreateConversationAttachmentFailure(val fileName: String) : Failure(java.io.IOException("upload of $fileName failed"))
    /**
     * Passes name, subject, email, message and missing custom fields positionally, so this order
     * must match FormErrors' parameters.
     */
    class CreateConversationInvalid(val validation: FormValidation) : ValidationErrors(
        FormErrors(validation.nameNeeded, validation.subjectNeeded, validation.emailNeeded, validation.messageNeeded, validation.missingCustomFields)
    )
}

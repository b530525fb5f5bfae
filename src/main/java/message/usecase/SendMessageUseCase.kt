/*
 * Validates a contact form submission and, if it passes, saves the name and email, uploads the
 * attachments and creates the conversation. Every path returns a state: invalid with the failed
 * checks, attachment failure with a file name, general failure, or whatever createConversation
 * returns. Validation runs before anything is saved or uploaded. Uploading runs before creation,
 * because the uploaded results are written into the form that the request carries.
 */
package message.usecase

import datastore.BeaconDatastore
import app.beacon.state.BeaconViewState
import app.conversation.AttachmentUploadException
import app.conversation.ConversationAttachmentUploaderUseCase
import app.conversation.CreateConversationUseCase
import attachment.AttachmentHelper
import com.melvinia.beacon.internal.domain.model.emptyCustomFieldValue
import model.AttachmentModel
import form.FormValidation
import validation.isValidEmail
import app.beacon.contactform.ConversationActions.CreateConversationRequest
import app.beacon.contactform.CreateConversationOutcome

internal class SendMessageUseCase(
    private val datastore: BeaconDatastore,
    private val createConversation: CreateConversationUseCase,
    private val attachmentUploader: ConversationAttachmentUploaderUseCase,
    private val attachmentHelper: AttachmentHelper
) {

    suspend operator fun invoke(
        request: CreateConversationRequest,
        attachments: List<AttachmentModel>
    ): BeaconViewState {

        val updatedForm = request.form
        // Calculate validation.
        val config = datastore.contactFormConfig()

        // A custom field counts as missing when it is required and its value is either
        // emptyCustomFieldValue or blank.
        val fieldsMissedValues = updatedForm.customFields.filter {
            (it.value == emptyCustomFieldValue || it.value.value.isBlank())
                    && it.key.required
        }.keys.toList()

        val cachedName = datastore.getName().orEmpty()

        // A name is asked for only when none is cached, the config shows the name field and the
        // form's name is blank. For example, a cached "Ann" means a blank form name still passes.
        val formValidation = FormValidation(
            nameNeeded = cachedName.isEmpty() && config.showName && updatedForm.name.isBlank(),
            subjectNeeded = config.showSubject && updatedForm.subject.isBlank(),
            messageNeeded = updatedForm.message.isBlank(),
            emailNeeded =
            datastore.isEmailRequired() && !updatedForm.email.isValidEmail(),
            missingCustomFields = fieldsMissedValues
        )

        return if (formValidation.isValid()) {
            try {
                // Save the email and/or name
                val name = datastore.getName().orEmpty()

                val email = updatedForm.email
                // A cached name wins over the typed one. With cached "Ann" and typed "Bob", "Ann"
                // is saved again.
                val finalName = if (name.isNotEmpty()) name else updatedForm.name
                // True when the email check passed, either because email is not required or
                // because the typed email is valid.
                val isEmailRequiredAndNotSet = !formValidation.emailNeeded
                val isNameNeededAndNotSet = !formValidation.nameNeeded
                // Email is saved only when the datastore requires it. The name is saved on both
                // branches whenever the name check passed.
                if (datastore.isEmailRequired()) {
                    if (isEmailRequiredAndNotSet) {
                        datastore.saveEmail(email)
                    }

                    if (isNameNeededAndNotSet) {
                        datastore.saveName(finalName)
                    }
                } else {
                    if (isNameNeededAndNotSet) {
                        datastore.saveName(finalName)
                    }
                }

                // A failed upload throws AttachmentUploadException, which skips creation and is
                // turned into a failure naming that file.
                updatedForm.attachments = attachmentUploader.uploadAttachments(attachments)

                val resultCreate = createConversation(request)
                // The draft flag and the stored attachments are cleared only after a successful
                // creation, so a failed send leaves them in place for a retry.
                if (resultCreate is CreateConversationOutcome.CreateConversationSuccess) {
                    datastore.setHasDraft(false)
                    attachmentHelper.clearAttachments()
                }
                resultCreate
            } catch (e: AttachmentUploadException) {
                CreateConversationOutcome.CreateConversationAttachmentFailure(e.attachment.fileName)
            } catch (e: Throwable) {
                CreateConversationOutcome.CreateConversationFailure(e)
            }
        } else {
            CreateConversationOutcome.CreateConversationInvalid(formValidation)
        }
    }
}

/*
 * Actions the contact-form screen dispatches: lifecycle and mode requests carry nothing, edits
 * carry the new value, and drafts and sends carry the whole form.
 */
package app.beacon.contactform

import android.net.Uri
import app.beacon.state.Action
import com.melvinia.beacon.internal.core.model.CustomFieldValue
import com.melvinia.beacon.internal.domain.model.CustomField
import formmodel.FormFieldValues

/** What the contact form's screen asks of its reducer (SendMessageReducer). */
sealed class ConversationActions : Action {
    object Start : ConversationActions()
    object Open : ConversationActions()
    object Resume : ConversationActions()
    object Submit : ConversationActions()
    object RequestMode : ConversationActions()
    object RequestReplyMode : ConversationActions()

    /** Sends the form: the conversation is created from [form] (also read as [model]). */
    data class CreateConversationRequest(val form: FormFieldValues) : ConversationActions() {
        /**
         * Alias that reads the same instance as form, so both names always agree.
         */
        val model: FormFieldValues get() = form
    }

    /**
     * One action per edited field, holding only that field's new value.
     */
    data class NameChanged(val value: String) : ConversationActions()
    data class SubjectChanged(val value: String) : ConversationActions()
    data class EmailChanged(val value: String) : ConversationActions()
    data class MessageChanged(val value: String) : ConversationActions()
    data class CustomFieldChanged(val field: CustomField, val value: CustomFieldValue) : ConversationActions()
    /**
     * Only the picked file's Uri; the action itself reads or uploads nothing.
     */
    data class AttachmentSelected(val uri: Uri) : ConversationActions()
    /**
     * The id matches the keys of the form state's attachments map.
     */
    data class RemoveAttachment(val id: String) : ConversationActions()
    data class SaveDraft(val values: FormFieldValues) : ConversationActions()
}

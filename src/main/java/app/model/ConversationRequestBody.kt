/*
 * A blank email is sent as null, and source is always null.
 */
package app.model

import formmodel.FormFieldValues
import model.ConversationDraft

/** The new conversation's fields as the create request sends them. */
object ConversationRequestBody {
    fun create(model: FormFieldValues, name: String): ConversationDraft =
        ConversationDraft(subject = model.subject, name = name, email = model.email.ifBlank { null }, source = null, text = model.message)
}

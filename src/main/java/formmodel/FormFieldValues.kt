package formmodel

import com.melvinia.beacon.internal.core.model.CustomFieldValue
import com.melvinia.beacon.internal.domain.model.CustomField

/** What the customer typed into the contact form; [attachments] holds the uploaded files' ids once sent. */
data class FormFieldValues(
    val name: String,
    val email: String,
    val subject: String,
    val message: String,
    val customFields: Map<CustomField, CustomFieldValue> = emptyMap(),
    var attachments: List<String> = emptyList()
)

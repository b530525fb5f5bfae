/*
 * Per-field error flags of the contact form, with every default meaning no error.
 */
package forms

import com.melvinia.beacon.internal.domain.model.CustomField

/** The contact form's errors: each flag is set while its field needs a value; [customFields] are the required ones left empty. */
data class FormErrors(
    val nameCheck: Boolean = false,
    val subjectCheck: Boolean = false,
    val emailCheck: Boolean = false,
    val messageCheck: Boolean = false,
    val customFields: List<CustomField> = emptyList()
) {
    /**
     * The defaults are all false and empty, so FormErrors() is valid. Setting any flag or listing
     * any custom field makes it invalid.
     */
    fun isValid() = !nameCheck && !subjectCheck && !emailCheck && !messageCheck && customFields.isEmpty()
}

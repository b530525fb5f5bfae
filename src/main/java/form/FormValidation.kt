/*
 * Holds what a submitted contact form still lacks, one flag per fixed field plus the missing
 * custom fields.
 */
package form

import com.melvinia.beacon.internal.domain.model.CustomField

/** What a sent contact form still needs. */
data class FormValidation(
    val nameNeeded: Boolean,
    val subjectNeeded: Boolean,
    val messageNeeded: Boolean,
    val emailNeeded: Boolean,
    val missingCustomFields: List<CustomField>
) {
    /**
     * Any single lack makes this false; it is true only with every flag clear and the list empty.
     */
    fun isValid() = !nameNeeded && !subjectNeeded && !messageNeeded && !emailNeeded && missingCustomFields.isEmpty()
}

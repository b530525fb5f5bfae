/*
 * Assembles the contact form in one suspend call, reading the form config and the draft from the
 * datastore and, when needed, the custom fields from the API.
 */
package usecase

import api.ApiClient
import app.beacon.contactform.CreateConversationOutcome
import com.melvinia.beacon.model.EMPTY_PREFILLED_FORM
import datastore.BeaconDatastore

/** Builds the contact form: the beacon's form config, its custom fields (when enabled) and the saved draft, else what the host app prefilled. */
class LoadMessageFormUseCase(private val datastore: BeaconDatastore, private val apiClient: ApiClient) {
    suspend fun execute(): CreateConversationOutcome.Form {
        val config = datastore.contactFormConfig()
        // A config with custom fields disabled makes no network call and gives an empty field
        // list.
        val customFields = if (config.customFieldsEnabled) apiClient.getCustomFields() else emptyList()
        val prefill = datastore.draft.takeIf { it != EMPTY_PREFILLED_FORM } ?: datastore.prefilledForm
        // Only entries whose id parses as an Int survive: ("12", "red") becomes 12 to "red",
        // ("abc", "x") is dropped. "7" and "07" both map to 7, and the later entry overwrites the
        // earlier.
        val values = prefill.customFields.mapNotNull { (id, value) -> id.toIntOrNull()?.let { it to value } }.toMap(mutableMapOf())
        return CreateConversationOutcome.Form(config, customFields, prefill, customFieldValues = values)
    }
}

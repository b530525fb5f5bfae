/*
 * Saves the email, then asks for the conversation list, so the list comes after the address is
 * stored.
 */
package login

import app.beacon.state.BeaconViewState
import datastore.BeaconDatastore
import message.usecase.ShowPreviousMessagesUseCase

/** The previous-messages email step: stores the customer's email, then lists their conversations. */
internal class SetEmailForConversationsUseCase(
    private val datastore: BeaconDatastore,
    private val showPreviousMessagesUseCase: ShowPreviousMessagesUseCase
) {
    /**
     * Suspends through both steps. If setEmail throws, the failure propagates and no listing
     * happens.
     */
    suspend operator fun invoke(email: String): BeaconViewState {
        datastore.setEmail(email)
        // The listing's view state is returned as is.
        return showPreviousMessagesUseCase(1)
    }
}

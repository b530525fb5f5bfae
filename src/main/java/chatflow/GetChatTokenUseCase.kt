/*
 * Checks the datastore for an email on every call, so an email set later switches to the customer
 * token.
 */
package chatflow

import api.ApiClient
import datastore.BeaconDatastore

/** The token the chat API wants: for the customer when the SDK knows their email, else anonymous. */
internal class GetChatTokenUseCase(val customer: BeaconDatastore, val apiClient: ApiClient) {
    suspend operator fun invoke(): String =
        if (customer.hasEmail()) apiClient.getChatToken(customer.email) else apiClient.getAnonymousChatToken()
}

/*
 * Creates a conversation through the API and turns every outcome into a success or failure value
 * rather than throwing. It builds the request from the form model and the stored name, then sends
 * recent tracked events and merged custom data. After the API call returns, it clears local
 * conversation state and may subscribe to push updates. An error thrown at any step becomes a
 * failure outcome.
 */
package app.conversation

import api.ApiClient
import app.beacon.contactform.ConversationActions
import app.beacon.contactform.CreateConversationOutcome
import datastore.BeaconDatastore
import app.model.ConversationRequestBody
import app.notification.NotificationGateway
import app.tracking.EventTracker
import com.melvinia.beacon.internal.domain.model.emptyCustomFieldValue
import usecase.IdentifyCustomerUseCase

internal class CreateConversationUseCase(
    private val apiClient: ApiClient,
    private val pushSubscriptionDelegate: NotificationGateway,
    private val datastore: BeaconDatastore,
    private val tracker: EventTracker,
    private val identifyCustomerUseCase: IdentifyCustomerUseCase
) {

    suspend operator fun invoke(
        request: ConversationActions.CreateConversationRequest
    ): CreateConversationOutcome {
        return try {
            val nameFromUser = datastore.getName().orEmpty()
            // A missing or empty stored name falls back to the subject: with no stored name and
            // the subject "Refund", the name sent is "Refund".
            val conversationName = if (nameFromUser.isEmpty()) {
                request.model.subject
            } else {
                nameFromUser
            }

            val requestBody = ConversationRequestBody.create(request.model, conversationName)

            // Fields still holding the empty placeholder value are dropped, so only real
            // selections are sent (by field id).
            val selections = request.model.customFields
                .filterValues {
                    it != emptyCustomFieldValue
                }
                .entries
                .associate { it.key.id.toString() to it.value.value }

            // Only the 15 most recent tracked events are sent; if there are fewer, all of them are
            // sent.
            val events = tracker.events.takeLast(15)

            val customData = datastore.customData()

            // Selections are added after the custom data, so a key present in both maps takes the
            // selection's value.
            val threadId = apiClient.createConversation(
                requestBody,
                ArrayList(request.model.attachments),
                events,
                customData + selections
            )

            // These steps run only after the API call returns, so if it throws, the draft, pending
            // data and events are kept.
            datastore.setConversationCreated(true)
            tracker.clearEvents()
            datastore.clearDraft()
            datastore.clearPending()

            // The new thread is subscribed only when identification reports an existing customer;
            // if identification throws, the result is a failure even though the conversation was
            // created.
            val customerResult = identifyCustomerUseCase.identify()
            if (customerResult == IdentifyCustomerUseCase.Result.Existing) {
                pushSubscriptionDelegate.subscribeToConvo(threadId)
            }

            CreateConversationOutcome.CreateConversationSuccess(threadId)
        } catch (e: Throwable) {
            CreateConversationOutcome.CreateConversationFailure(e)
        }
    }
}

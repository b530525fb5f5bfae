/*
 * Loads one page of earlier conversations and maps it to a list state. A first load with nothing
 * in it gives idle, and a first load with items gives Conversations. Later pages always give
 * MoreConversations, even when empty, so the list can add to what it already shows.
 */
package message.usecase

import datastore.BeaconDatastore
import beacon.ui.ConversationListState
import app.conversation.GetConversationsUseCase

internal class ShowPreviousMessagesUseCase(
    private val dataStore: BeaconDatastore,
    private val getConversationsUseCase: GetConversationsUseCase
) {

    suspend operator fun invoke(page: Int): ConversationListState {
        // When the datastore does not allow earlier messages, no fetch is made and the loading
        // state is returned.
        if (!dataStore.canShowPreviousMessages()) {
            return ConversationListState.ConversationsLoading.INSTANCE
        }

        val conversationResult = getConversationsUseCase(page)

        if (conversationResult.initLoad) {
            val conversationsResult = conversationResult.conversations
            return if (conversationsResult.isEmpty()) {
                ConversationListState.ConversationsIdle.INSTANCE
            } else {
                ConversationListState.Conversations(
                    conversationsResult,
                    conversationResult.hasMorePages
                )
            }
        } else {
            return ConversationListState.MoreConversations(
                conversationResult.conversations,
                conversationResult.hasMorePages
            )
        }
    }
}

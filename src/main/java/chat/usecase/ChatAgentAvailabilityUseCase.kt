/*
 * Reports whether a chat agent is reachable. It returns false when chat is disabled in the stored
 * messaging config, and otherwise true only if at least one agent comes back.
 */
package chat.usecase

import com.melvinia.beacon.internal.data.remote.chat.ChatApiClient
import datastore.BeaconDatastore

internal class ChatAgentAvailabilityUseCase(
    private val datastore: BeaconDatastore,
    private val chatApiClient: ChatApiClient,
) {
    suspend fun isAvailable(): Boolean {
        val messaging = datastore.config().messaging
        if (!messaging.chatEnabled) {
            return false
        }

        // Any exception from the agent request counts as unavailable.
        return runCatching {
            val agents = chatApiClient.getAvailableAgents()
            agents.isNotEmpty()
        }.getOrDefault(false)
    }
}

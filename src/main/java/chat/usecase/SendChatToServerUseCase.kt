/*
 * Starts a chat on the server. It generates a fresh conversation id and takes the subject from the
 * repository's subject event. It uses the datastore's session attributes as metadata, then passes
 * all of these with the caller's events and conversation key to the API client and returns the
 * envelope it gives back.
 */
package chat.usecase

import datastore.BeaconDatastore
import app.chat.ChatIdGenerator
import chat.ChatEventRepository
import com.melvinia.beacon.internal.data.remote.chat.ChatApiClient
import com.melvinia.beacon.internal.data.remote.chat.ChatEnvelopeApi
import com.melvinia.beacon.internal.domain.model.TimelineEvent

internal class SendChatToServerUseCase(
    private val chatApiClient: ChatApiClient,
    private val chatIdGenerator: ChatIdGenerator,
    private val eventRepository: ChatEventRepository,
    private val beaconDatastore: BeaconDatastore,
) {

    suspend operator fun invoke(
        events: List<TimelineEvent>,
        conversationKey: String,
    ): ChatEnvelopeApi {
        val subjectChatEvent = eventRepository.getSubjectEvent()

        val convoId = chatIdGenerator.generateId()
        // A missing subject event gives an empty subject instead of failing.
        val subject = subjectChatEvent?.body ?: ""
        // The session attributes are cast to a string map, so the API client receives them as
        // string metadata.
        @Suppress("UNCHECKED_CAST")
        val metadata = beaconDatastore.sessionAttributes as Map<String, String>

        return chatApiClient.startChat(convoId, subject, events, conversationKey, metadata)
    }
}

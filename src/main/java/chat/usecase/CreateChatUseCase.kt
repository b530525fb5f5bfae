/*
 * Creates a chat when an agent is available, and otherwise ends the session with a no-agents
 * reason. On creation it identifies the customer, may register a push token, records a
 * chat-started event, stores a chat token, sends the newest tracked events to the server and
 * persists the chat that comes back. It then empties the tracker's shared event list. Last, it
 * moves the session from created to awaiting-agent, storing and posting each state.
 */
package chat.usecase

import datastore.BeaconDatastore
import app.chat.ChatStorage
import app.chat.session.ChatSession
import app.notification.NotificationGateway
import chat.ChatRepository
import com.melvinia.beacon.internal.domain.model.TimelineEvent
import app.tracking.EventTracker
import chatflow.GetChatTokenUseCase
import usecase.IdentifyCustomerUseCase

internal class CreateChatUseCase(
  private val datastore: BeaconDatastore,
  private val chatDatastore: ChatStorage,
  private val chatState: ChatSession,
  private val chatRepository: ChatRepository,
  private val uploadEventsPostChatCreationUseCase: UploadEventsPostChatCreationUseCase,
  private val tracker: EventTracker,
  private val pushSubscriptionDelegate: NotificationGateway,
  private val identifyCustomerUseCase: IdentifyCustomerUseCase,
  private val getChatTokenUseCase: GetChatTokenUseCase,
  private val sendChatToServerUseCase: SendChatToServerUseCase,
  private val chatAgentAvailabilityUseCase: ChatAgentAvailabilityUseCase,
) {

  suspend fun createChat() {
    // When no agent is available, none of the other steps run: no identification, token or events
    // are sent.
    if (!chatAgentAvailabilityUseCase.isAvailable()) {
      chatState.endChat(ChatSession.EndReason.NO_AGENTS_AVAILABLE)
    } else {
      identifyCustomerUseCase.identify()

      if (pushSubscriptionDelegate.isEnabled()) {
        pushSubscriptionDelegate.registerPushToken()
      }

      tracker.events.add(
        TimelineEvent.ChatStarted(),
      )


      // The token is stored before the server call below, so it is already saved when the chat is
      // sent.
      chatDatastore.setChatToken(getChatTokenUseCase())

      // We only send the latest 15 events.
      val events = tracker.events
      val eventSize = events.size
      // Keeps only the newest 15 events. With 20 events, drop(5) leaves the last 15, and those
      // include the ChatStarted added above. Both branches build a new list, so the clear below
      // does not change what is sent.
      val events15 = if (eventSize > 15) {
        events.drop(eventSize - 15)
      } else {
        events.toList()
      }

      val chatEnvelope = sendChatToServerUseCase(events15, datastore.deviceId)

      // The persisted record supplies the customerId used for the upload after creation.
      val db = chatRepository.persistChat(chatEnvelope)

      // clear the events
      tracker.events.clear()

      // CREATED is stored and posted before the upload, and AWAITING_AGENT only after it returns.
      chatState.chatDatastore.setChatState(ChatSession.SessionState.CREATED)
      chatState.stateLiveData.postValue(ChatSession.SessionEvent.Created)

      uploadEventsPostChatCreationUseCase.invoke(db.customerId)

      chatState.chatDatastore.setChatState(ChatSession.SessionState.AWAITING_AGENT)
      chatState.stateLiveData.postValue(ChatSession.SessionEvent.AwaitingAgent)
    }
  }
}

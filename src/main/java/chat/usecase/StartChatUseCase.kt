/*
 * Marks a chat as started once an agent is assigned. It records the agent in the repository and
 * saves a "connected" line item that names the agent. It then stores the STARTED state and posts a
 * Started event. UserEndsChatUseCase reads this stored state to choose its end reason.
 */
package chat.usecase

import app.beacon.StringResolver
import app.chat.session.ChatSession
import app.chat.session.ChatSession.SessionState
import chat.ChatRepository
import com.melvinia.beacon.internal.data.remote.chat.UserApi
import com.melvinia.beacon.internal.presentation.extensions.formatName
import com.melvinia.beacon.ui.R
import ng.SaveLineItemUseCase

internal class StartChatUseCase(
    private val chatState: ChatSession,
    private val chatRepository: ChatRepository,
    private val stringResolver: StringResolver,
    private val saveLineItemUseCase: SaveLineItemUseCase,
) {

    suspend operator fun invoke(agent: UserApi) {

        chatRepository.updateAssignedAgent(agent)

        var agentName = agent.displayName

        // A null display name falls back to a localized placeholder, so the connected text always
        // contains a name.
        if (agentName == null) {
            agentName = stringResolver.resources.getString(R.string.hs_beacon_chat_agent_name_if_missing)
        }

        val connectedPlural = stringResolver.chatStrings.chatConnected.formatName(agentName)
        // Both the chat-strings value and the built-in English template are formatted with the
        // same name, and the resolver picks between them.
        val connectedTemplate = stringResolver.resolve(
            R.string.hs_beacon_chat_connected,
            connectedPlural,
            "Connected to {{ name }}".formatName(agentName),
        )

        saveLineItemUseCase.invoke(connectedTemplate)

        // The state is written before the Started event is posted.
        chatState.chatDatastore.setChatState(SessionState.STARTED)

        chatState.stateLiveData.postValue(ChatSession.SessionEvent.Started(agent))
    }
}

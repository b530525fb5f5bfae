/*
 * Two sealed sets for the chat header. Actions carry the data the screen sends in: agents, the
 * author, or whether to close. Events are the transitions the header's state machine steps
 * through.
 */
package chatheader

import app.chat.ui.AuthorUi
import com.melvinia.beacon.internal.domain.model.BeaconAgent

/** What the chat screen tells its header. */
internal sealed class ChatHeaderAction {
    data class AgentsUpdated(val agents: List<BeaconAgent>) : ChatHeaderAction()
    data class AgentAssigned(val author: AuthorUi?) : ChatHeaderAction()
    data class AgentLeft(val agents: List<BeaconAgent>) : ChatHeaderAction()
    data class ChatEnded(val shouldClose: Boolean) : ChatHeaderAction()
    object CollapseHeader : ChatHeaderAction()
}

/** How the header's state machine moves. */
internal sealed class ChatHeaderEvent {
    object AgentsLoaded : ChatHeaderEvent()
    object NoAgentsFound : ChatHeaderEvent()
    object AgentAssigned : ChatHeaderEvent()
    /**
     * Separates an agent leaving while others remain from the last one leaving.
     */
    data class AgentLeft(val hasRemainingAgents: Boolean) : ChatHeaderEvent()
    object CloseChat : ChatHeaderEvent()
    object CollapseHeader : ChatHeaderEvent()
}

/*
 * Turns chat header actions into header view states and one-off events for the chat screen. reduce
 * routes each action to a handler. The handler compares the incoming data with the current state
 * and builds the next state with an update tag that tells the view which part changed. It passes
 * that state to updateState and then may emit an event through sendEvent. Title and subtitle come
 * from the StringResolver, each with an English fallback, while the ended title is read straight
 * from resources.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.header

import chatheader.ChatHeaderAction
import chatheader.ChatHeaderEvent
import app.chat.ui.AuthorUi
import com.melvinia.beacon.internal.domain.model.BeaconAgent
import com.melvinia.beacon.ui.R
import com.melvinia.common.mvi.MviReducer
import headerstate.ChatHeaderViewState
import headerstate.ChatHeaderViewStateUpdate
import mappers.toAgentsState
import app.mvi.MviCoroutineConfig
import app.beacon.StringResolver

/**
 * Needs a StringResolver for the header texts; the coroutine config is only handed on to the
 * MviReducer base.
 */
internal class ChatHeaderReducer(
    coroutineConfig: MviCoroutineConfig,
    private val stringResolver: StringResolver
) : MviReducer<ChatHeaderAction, ChatHeaderViewState, ChatHeaderEvent>(coroutineConfig = coroutineConfig) {

    /**
     * Starting state has the INITIAL update tag, empty texts and no agents or author, so the view
     * draws nothing for it.
     */
    override fun getState(): ChatHeaderViewState {
        return ChatHeaderViewState(
            update = ChatHeaderViewStateUpdate.INITIAL,
            title = "",
            subtitle1 = "",
            agents = null,
            author = null
        )
    }

    /**
     * CollapseHeader changes no state and only forwards the collapse as an event; every other
     * action goes to a handler together with the current state.
     */
    override fun reduce(action: ChatHeaderAction, state: ChatHeaderViewState) {
        when (action) {
            is ChatHeaderAction.AgentsUpdated -> {
                onAgentsUpdated(action.agents, state)
            }
            is ChatHeaderAction.AgentAssigned -> {
                onAgentAssigned(action.author, state)
            }
            is ChatHeaderAction.AgentLeft -> {
                onAgentLeft(action.agents, state)
            }
            is ChatHeaderAction.ChatEnded -> {
                onChatEnded(action.shouldClose, state)
            }
            is ChatHeaderAction.CollapseHeader -> {
                sendEvent(ChatHeaderEvent.CollapseHeader)
            }
        }
    }

    private fun onAgentsUpdated(agents: List<BeaconAgent>, state: ChatHeaderViewState) {
        // Mapping first lets the comparison below skip duplicate agent lists, so a repeated update
        // with the same agents emits neither a state nor an event.
        val newAgents = agents.toAgentsState()
        if (state.agents != newAgents) {
            updateState(
                state.copy(
                    update = ChatHeaderViewStateUpdate.AGENTS,
                    title = stringResolver.resolve(
                        R.string.hs_beacon_chat_heading,
                        stringResolver.texts.chatHeadingTitle,
                        "Chat with our team"
                    ),
                    subtitle1 = stringResolver.resolve(
                        R.string.hs_beacon_chat_heading_sublabel,
                        stringResolver.texts.chatHeadingSublabel,
                        "We’ll be with you soon"
                    ),
                    agents = newAgents
                )
            )

            // Events are sent only while no agent is assigned; state.author is read from the state
            // before the update, and copy keeps it unchanged. For example, an empty list with no
            // author gives NoAgentsFound, and a list of two agents gives AgentsLoaded.
            if (state.author == null) {
                val event = if (newAgents.agents.value.isEmpty()) {
                    ChatHeaderEvent.NoAgentsFound
                } else {
                    ChatHeaderEvent.AgentsLoaded
                }
                sendEvent(event)
            }
        }
    }

    private fun onAgentAssigned(author: AuthorUi?, state: ChatHeaderViewState) {
        val currentAuthor = state.author
        // Equal authors are ignored. A null author replacing a set one still counts as a change,
        // so it yields AGENT_ASSIGNED with a null author plus the AgentAssigned event.
        if (currentAuthor != author) {
            updateState(
                state.copy(
                    update = ChatHeaderViewStateUpdate.AGENT_ASSIGNED,
                    author = author
                )
            )
            sendEvent(ChatHeaderEvent.AgentAssigned)
        }
    }

    private fun onAgentLeft(agents: List<BeaconAgent>, state: ChatHeaderViewState) {
        // Acts only while an author is assigned; otherwise the action is dropped with no state and
        // no event.
        if (state.author != null) {
            val newAgents = agents.toAgentsState()
            val hasRemainingAgents = newAgents.agents.value.isNotEmpty()

            // Builds a fresh state instead of copying it, which clears the author and resets title
            // and subtitle to the waiting texts while carrying the remaining agents.
            updateState(
                ChatHeaderViewState(
                    update = ChatHeaderViewStateUpdate.AGENT_LEFT,
                    title = stringResolver.resolve(
                        R.string.hs_beacon_chat_heading,
                        stringResolver.texts.chatHeadingTitle,
                        "Chat with our team"
                    ),
                    subtitle1 = stringResolver.resolve(
                        R.string.hs_beacon_chat_heading_sublabel,
                        stringResolver.texts.chatHeadingSublabel,
                        "We’ll be with you soon"
                    ),
                    agents = newAgents,
                    author = null
                )
            )

            // The flag tells whether any agent is left, which the view uses to choose between the
            // agents and no-agents transitions.
            sendEvent(
                ChatHeaderEvent.AgentLeft(hasRemainingAgents = hasRemainingAgents)
            )
        }
    }

    private fun onChatEnded(shouldClose: Boolean, state: ChatHeaderViewState) {
        // Always applies, even when the chat has already ended; only the title changes, so
        // subtitle, agents and author stay as they were.
        updateState(
            state.copy(
                update = ChatHeaderViewStateUpdate.ENDED,
                title = stringResolver.resources.getString(R.string.hs_beacon_chat_ended_title)
            )
        )
        // Closing is requested only when the action asks for it; otherwise only the title update
        // is published.
        if (shouldClose) {
            sendEvent(ChatHeaderEvent.CloseChat)
        }
    }

    /**
     * Constant key handed to the MviReducer base for this reducer's state.
     */
    override fun getStateKey(): String = "ChatHeaderReducer"
}

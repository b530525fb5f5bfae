/*
 * Models the chat header's display states and the moves between them. ChatState flags say what
 * each state shows, and ChatStateChange names the moves. ChatStateMachine applies a move by
 * recording the new state and toggling three header views to match. A move can be played backwards
 * to return to its from state, and close always moves to CHAT_ENDED before calling the close
 * callback.
 */
package com.melvinia.beacon.internal.presentation.ui.chat

import android.view.View
import androidx.core.view.isVisible
import com.melvinia.beacon.ui.R

/** The chat header's states: whether agents or an assigned agent show, and whether it is expanded. */
internal enum class ChatState(val expanded: Boolean, val assigned: Boolean = false) {
    ENTRY_POINT(true),
    NO_AGENTS_EXPANDED(true),
    NO_AGENTS_COLLAPSED(false),
    AGENTS_EXPANDED(true),
    AGENTS_COLLAPSED(false),
    ASSIGNED_AGENT_EXPANDED(true, true),
    ASSIGNED_AGENT_COLLAPSED(false, true),
    /**
     * Collapsed and unassigned, so closing hides the collapsible section and both agent views.
     */
    CHAT_ENDED(false),
}

/** A move of the header from one state to another (run backwards, it goes from [to] to [from]). */
internal open class ChatStateChange(val from: ChatState, val to: ChatState) {
    object Transition {
        val EntryPointAgentsLoaded = ChatStateChange(ChatState.ENTRY_POINT, ChatState.AGENTS_EXPANDED)
        val NoAgentsExpandedAgentsLoaded = ChatStateChange(ChatState.NO_AGENTS_EXPANDED, ChatState.AGENTS_EXPANDED)
        val NoAgentsCollapsedAgentsLoaded = ChatStateChange(ChatState.NO_AGENTS_COLLAPSED, ChatState.AGENTS_COLLAPSED)
        val EntryPointNoAgentsFound = ChatStateChange(ChatState.ENTRY_POINT, ChatState.NO_AGENTS_EXPANDED)
        val EntryPointAgentAssigned = ChatStateChange(ChatState.ENTRY_POINT, ChatState.ASSIGNED_AGENT_EXPANDED)
        val NoAgentsExpandedAgentAssigned = ChatStateChange(ChatState.NO_AGENTS_EXPANDED, ChatState.ASSIGNED_AGENT_EXPANDED)
        val NoAgentsCollapsedAgentAssigned = ChatStateChange(ChatState.NO_AGENTS_COLLAPSED, ChatState.ASSIGNED_AGENT_COLLAPSED)
        val AgentsCollapsedAgentAssigned = ChatStateChange(ChatState.AGENTS_COLLAPSED, ChatState.ASSIGNED_AGENT_COLLAPSED)
        val AgentsExpandedAgentAssigned = ChatStateChange(ChatState.AGENTS_EXPANDED, ChatState.ASSIGNED_AGENT_EXPANDED)
    }

    object Direct {
        val AgentsCollapsedNoAgentsFound = ChatStateChange(ChatState.AGENTS_COLLAPSED, ChatState.NO_AGENTS_COLLAPSED)
    }
}

/** Shows the header of [header] in its current [ChatState]; [onClose] closes the chat screen. */
internal class ChatStateMachine(private val header: View, private val onClose: () -> Unit) {
    /**
     * Starts at ENTRY_POINT, expanded with no agent shown; only transition changes it.
     */
    var currentState = ChatState.ENTRY_POINT
        private set

    fun transition(change: ChatStateChange?, reverse: Boolean) {
        // A null change, such as collapsedStateOf gives for a state that cannot collapse, leaves
        // the state and the views untouched.
        change ?: return
        // Example: EntryPointAgentAssigned reversed sets ENTRY_POINT, which hides the agent views
        // while the section stays open.
        currentState = if (reverse) change.from else change.to
        header.findViewById<View>(R.id.headerCollapsibleSection)!!.isVisible = currentState.expanded
        header.findViewById<View>(R.id.assignedAgent)!!.isVisible = currentState.assigned
        header.findViewById<View>(R.id.assignedAgentName)!!.isVisible = currentState.assigned
    }

    fun close() {
        // The move starts from whatever state is current, so close works from any state.
        transition(ChatStateChange(currentState, ChatState.CHAT_ENDED), false)
        onClose()
    }

    companion object {
        /**
         * Only the three expanded states that have a collapsed twin. ENTRY_POINT, although
         * expanded, has no entry, so collapsedStateOf never collapses it.
         */
        private val collapsed = mapOf(
            ChatState.NO_AGENTS_EXPANDED to ChatState.NO_AGENTS_COLLAPSED,
            ChatState.AGENTS_EXPANDED to ChatState.AGENTS_COLLAPSED,
            ChatState.ASSIGNED_AGENT_EXPANDED to ChatState.ASSIGNED_AGENT_COLLAPSED,
        )

        /** The collapse of an expanded [state]; null for a state that does not collapse. */
        fun collapsedStateOf(state: ChatState): ChatStateChange? = collapsed[state]?.let { ChatStateChange(state, it) }
    }
}

/** The chat screen's header, told when the rating of the ended chat starts. */
internal interface ChatHeaderPresenter {
    fun onRatingStarted()
}

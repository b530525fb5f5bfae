/*
 * Binds the chat header views inside a MotionLayout to the header view model and drives the chat's
 * state machine from header events. At construction it themes and labels the buttons, texts and
 * backgrounds and wires the click callbacks. It dispatches CollapseHeader when the keyboard opens,
 * and once right away if the activity is alive. render writes only the views that the state's
 * update tag names. reactTo turns each event, together with the state machine's current state,
 * into a state change for ChatStateMachine.transition. All view lookups go through findViewCached,
 * which keeps found views in a map keyed by id.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.header

import activityext.isAlive
import agentstate.AgentsState
import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.LifecycleObserver
import chatheader.ChatHeaderAction
import chatheader.ChatHeaderEvent
import app.chat.ui.AuthorUi
import com.melvinia.beacon.internal.presentation.common.widget.AgentsView
import com.melvinia.beacon.internal.presentation.common.widget.AvatarView
import com.melvinia.beacon.internal.presentation.ui.chat.ChatState
import com.melvinia.beacon.internal.presentation.ui.chat.ChatStateChange
import com.melvinia.beacon.internal.presentation.ui.chat.ChatStateMachine
import com.melvinia.beacon.ui.R
import com.melvinia.common.mvi.MviView
import di.BeaconKoinComponent
import headerstate.ChatHeaderViewState
import headerstate.ChatHeaderViewStateUpdate
import keyboard.observeKeyboardVisibility
import logging.AppLogger
import app.mvi.MviViewModel
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import app.beacon.BeaconColors
import app.beacon.StringResolver
import viewext.applyTheme
import viewext.tint

/**
 * rootView must contain every id looked up here, because a missing view makes findViewCached
 * return null and the cast or !! that follows throws.
 */
internal class ChatHeaderView(
    private val rootView: MotionLayout,
    private val chatStateMachine: ChatStateMachine
) : MviView<ChatHeaderAction, ChatHeaderViewState, ChatHeaderEvent>,
    BeaconKoinComponent,
    LifecycleObserver {

    /**
     * Resolved lazily from Koin under the CV_CHAT_HEADER qualifier; the collapse actions
     * dispatched from init go to this instance.
     */
    override val viewModel: MviViewModel<ChatHeaderAction, ChatHeaderViewState, ChatHeaderEvent>
            by inject(named("CV_CHAT_HEADER"))

    /**
     * Holds views already found, keyed by id; ids that were not found are never stored, so each
     * call searches for them again.
     */
    private val viewCache = mutableMapOf<Int, View>()

    val theme: BeaconColors by inject()
    /**
     * Both callbacks are read when the click happens, so they can be assigned after construction;
     * while one is null its click does nothing.
     */
    var onBackClick: ((View?) -> Unit)? = null
    var onExitClick: ((View?) -> Unit)? = null

    init {
        // Local lazy injection, used only for the content descriptions below.
        val strings: StringResolver by inject()

        val context = rootView.context

        (findViewCached(R.id.btnBack) as ImageView).run {
            // Back and exit buttons get the same end-chat description, resolved from custom text
            // with the English fallback.
            contentDescription = strings.resolve(
                R.string.hs_beacon_chat_end, strings.texts.endChat, "End chat"
            )
            setOnClickListener { onBackClick?.invoke(it) }
        }

        (findViewCached(R.id.btnExit) as ImageView).run {
            contentDescription = strings.resolve(
                R.string.hs_beacon_chat_end, strings.texts.endChat, "End chat"
            )
            setOnClickListener { onExitClick?.invoke(it) }
        }

        (findViewCached(R.id.headerAvatars) as AgentsView).run {
            config = AgentsView.Config.AdaptiveMode.HEADER
        }

        (findViewCached(R.id.title) as TextView).run {
            applyTheme(theme)
        }

        (findViewCached(R.id.subtitle1) as TextView).run {
            applyTheme(theme)
        }

        (findViewCached(R.id.assignedAgentName) as TextView).run {
            applyTheme(theme)
        }

        (findViewCached(R.id.toolbarHeader) as ImageView).run {
            // Toolbar, collapsible section and curved section are all set to the theme's primary
            // color.
            setBackgroundColor(theme.getPrimaryColor())
        }

        findViewCached(R.id.headerCollapsibleSection)!!.run {
            setBackgroundColor(theme.getPrimaryColor())
        }

        (findViewCached(R.id.headerCurvedSection) as ImageView).background.run {
            // Tints the existing background drawable in place instead of replacing it.
            DrawableCompat.setTint(this, theme.getPrimaryColor())
        }

        (findViewCached(R.id.btnBack) as ImageView).run {
            // Icons are loaded, tinted with the text color and then set; if a drawable cannot be
            // loaded, the button keeps its current image.
            AppCompatResources.getDrawable(this.context, R.drawable.hs_beacon_ic_back)?.run {
                tint(theme.getTextColor())
                setImageDrawable(this)
            }
        }

        (findViewCached(R.id.btnExit) as ImageView).run {
            AppCompatResources.getDrawable(this.context, R.drawable.hs_beacon_ic_exit)
                ?.run {
                    tint(theme.getTextColor())
                    setImageDrawable(this)
                }
        }

        (context as? Activity)?.let { activity ->
            observeKeyboardVisibility(activity) { isOpen ->
                if (isOpen) {
                    // Only opening the keyboard collapses the header, and closing it dispatches
                    // nothing. Observation needs an Activity, so other contexts skip it entirely.
                    viewModel.dispatch(ChatHeaderAction.CollapseHeader)
                }
            }
        }

        val activity = context as? Activity
        // Also collapses the header once at construction, but only when the context is an activity
        // that isAlive reports as alive.
        if (activity != null && activity.isAlive()) {
            viewModel.dispatch(ChatHeaderAction.CollapseHeader)
        }
    }

    /**
     * Finds and caches the view
     * This saves having to repeatedly find views on the root view, or store a reference to the view
     */
    fun findViewCached(id: Int): View? {
        // Only found views are stored: the return inside the lambda leaves findViewCached with
        // null before getOrPut puts anything in the map.
        return viewCache.getOrPut(id) {
            rootView.findViewById<View>(id) ?: return null
        }
    }

    /**
     * The view will be drawn off of the view state
     */
    override fun render(state: ChatHeaderViewState) {
        // A state with an empty title but with both agents and an author set is logged and not
        // drawn at all, whatever its update tag.
        if (state.title.isEmpty() && state.agents != null && state.author != null) {
            AppLogger.log("ChatHeaderViewState ignored as it was invalid")
        } else {
            // Only the views tied to the update tag are written; INITIAL and any other tag draw
            // nothing, so the views keep their previous content.
            when (state.update) {
                ChatHeaderViewStateUpdate.AGENTS -> {
                    (findViewCached(R.id.title) as TextView).run {
                        text = state.title
                    }
                    (findViewCached(R.id.subtitle1) as TextView).run {
                        text = state.subtitle1
                    }

                    state.agents?.let { renderAgents(it) }
                }
                ChatHeaderViewStateUpdate.AGENT_ASSIGNED -> {
                    (findViewCached(R.id.assignedAgentName) as TextView).run {
                        // A null author clears the name but leaves the avatar as it was.
                        text = state.author?.displayName ?: ""
                    }
                    state.author?.let { renderAssignedAgent(it) }
                }
                // Draws the same views as AGENTS, because the reducer's AGENT_LEFT state carries
                // the waiting texts and the remaining agents.
                ChatHeaderViewStateUpdate.AGENT_LEFT -> {
                    (findViewCached(R.id.title) as TextView).run {
                        text = state.title
                    }
                    (findViewCached(R.id.subtitle1) as TextView).run {
                        text = state.subtitle1
                    }
                    state.agents?.let { renderAgents(it) }
                }
                // Only the title changes; subtitle, avatars and assigned agent are left untouched.
                ChatHeaderViewStateUpdate.ENDED -> {
                    (findViewCached(R.id.title) as TextView).run {
                        text = state.title
                    }
                }
                else -> {
                    // No-op
                }
            }
        }
    }

    /**
     * Renders the available agents in the header
     */
    private fun renderAgents(agents: AgentsState) {
        (findViewCached(R.id.headerAvatars) as AgentsView).run {
            renderAgents(agents)
        }
    }

    private fun renderAssignedAgent(agent: AuthorUi) {
        (findViewCached(R.id.assignedAgent) as AvatarView).run {
            // Passes the author's initialsOrNa value and photo to the avatar view.
            renderAvatarOrInitials(agent.initialsOrNa(), agent.photo)
        }
    }

    override fun reactTo(event: ChatHeaderEvent) {
        // Stays null when the current chat state has no matching case, and null is still passed to
        // transition.
        var newState: ChatStateChange? = null
        when (event) {
            is ChatHeaderEvent.AgentsLoaded -> {
                AppLogger.log("AgentsLoaded. CurrentState: ${chatStateMachine.currentState}")

                // NO_AGENTS_COLLAPSED and CHAT_ENDED share one transition; any state not listed
                // yields null.
                when (chatStateMachine.currentState) {
                    ChatState.ENTRY_POINT -> {
                        newState = ChatStateChange.Transition.EntryPointAgentsLoaded
                    }
                    ChatState.NO_AGENTS_EXPANDED -> {
                        newState =
                            ChatStateChange.Transition.NoAgentsExpandedAgentsLoaded
                    }
                    ChatState.NO_AGENTS_COLLAPSED,
                    ChatState.CHAT_ENDED -> {
                        newState =
                            ChatStateChange.Transition.NoAgentsCollapsedAgentsLoaded
                    }
                    // Ignore all others
                    else -> {
                        // No-op
                    }
                }
                chatStateMachine.transition(newState, false)
            }
            is ChatHeaderEvent.NoAgentsFound -> {
                AppLogger.log("NoAgentsFound. CurrentState: ${chatStateMachine.currentState}")
                when (chatStateMachine.currentState) {
                    ChatState.ENTRY_POINT -> {
                        newState = ChatStateChange.Transition.EntryPointNoAgentsFound
                    }
                    // AGENTS_COLLAPSED uses a Direct change rather than a Transition;
                    // AGENTS_EXPANDED and other states yield null.
                    ChatState.AGENTS_COLLAPSED -> {
                        newState =
                            ChatStateChange.Direct.AgentsCollapsedNoAgentsFound
                    }
                    // Ignore all others
                    else -> {
                        // No-op
                    }
                }
                chatStateMachine.transition(newState, false)
            }
            is ChatHeaderEvent.AgentAssigned -> {
                AppLogger.log("AgentAssigned. CurrentState: ${chatStateMachine.currentState}")
                // Each of the five states listed maps to its own AgentAssigned transition; the
                // assigned and ended states yield null.
                when (chatStateMachine.currentState) {
                    ChatState.ENTRY_POINT -> {
                        newState = ChatStateChange.Transition.EntryPointAgentAssigned
                    }
                    ChatState.NO_AGENTS_EXPANDED -> {
                        newState =
                            ChatStateChange.Transition.NoAgentsExpandedAgentAssigned
                    }
                    ChatState.NO_AGENTS_COLLAPSED -> {
                        newState =
                            ChatStateChange.Transition.NoAgentsCollapsedAgentAssigned
                    }
                    ChatState.AGENTS_COLLAPSED -> {
                        newState =
                            ChatStateChange.Transition.AgentsCollapsedAgentAssigned
                    }
                    ChatState.AGENTS_EXPANDED -> {
                        newState =
                            ChatStateChange.Transition.AgentsExpandedAgentAssigned
                    }

                    // Ignore all others
                    else -> {
                        // No-op
                    }
                }
                chatStateMachine.transition(newState, false)
            }
            is ChatHeaderEvent.AgentLeft -> {
                val hasRemainingAgents = event.hasRemainingAgents
                AppLogger.log("AgentLeft. CurrentState: ${chatStateMachine.currentState}")
                // Reuses the AgentAssigned transitions of the matching collapsed or expanded
                // state, picked by hasRemainingAgents. For example, ASSIGNED_AGENT_EXPANDED with
                // no agents left uses NoAgentsExpandedAgentAssigned.
                when (chatStateMachine.currentState) {
                    ChatState.ASSIGNED_AGENT_COLLAPSED -> {
                        newState = if (hasRemainingAgents) {
                            ChatStateChange.Transition.AgentsCollapsedAgentAssigned
                        } else {
                            ChatStateChange.Transition.NoAgentsCollapsedAgentAssigned
                        }
                    }
                    ChatState.ASSIGNED_AGENT_EXPANDED -> {
                        newState = if (hasRemainingAgents) {
                            ChatStateChange.Transition.AgentsExpandedAgentAssigned
                        } else {
                            ChatStateChange.Transition.NoAgentsExpandedAgentAssigned
                        }
                    }
                    // Ignore all others
                    else -> {
                        // No-op
                    }
                }
                // Unlike the other events, this transition is called with true as its second
                // argument.
                chatStateMachine.transition(newState, true)
            }
            is ChatHeaderEvent.CloseChat -> {
                // Closes through the state machine without computing a state change.
                chatStateMachine.close()
            }
            is ChatHeaderEvent.CollapseHeader -> {
                AppLogger.log("Collapse. CurrentState: ${chatStateMachine.currentState}")
                // The change is whatever collapsedStateOf returns for the current state.
                newState = ChatStateMachine.collapsedStateOf(chatStateMachine.currentState)
                chatStateMachine.transition(newState, false)
            }
        }
    }
}

/*
 * The chat header's state, Parcelable so it can be saved in a Bundle and restored when the screen
 * is recreated.
 */
package headerstate

import agentstate.AgentsState
import android.os.Parcelable
import app.chat.ui.AuthorUi
import kotlinx.parcelize.Parcelize

/** What the chat header shows; [update] says which part changed. */
@Parcelize
internal data class ChatHeaderViewState(
    val update: ChatHeaderViewStateUpdate,
    val title: String,
    val subtitle1: String,
    val agents: AgentsState?,
    val author: AuthorUi?,
) : Parcelable

/**
 * Which change produced this header state, so the view can react to just that part.
 */
internal enum class ChatHeaderViewStateUpdate { INITIAL, AGENTS, AGENT_ASSIGNED, AGENT_LEFT, ENDED }

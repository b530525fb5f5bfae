/*
 * Error and Hidden carry no data. Available holds the ask tab's data, and AnswerContent is the
 * answer part. Answering joins an Available with one answer, the focus mode and the current tab,
 * so the screen can show both at once.
 */
package screen

import agents.AgentUi
import app.beacon.state.BeaconViewState
import app.beacon.ui.BeaconMode
import app.conversation.state.ConversationState
import com.melvinia.beacon.internal.domain.model.ArticleUI
import com.melvinia.beacon.model.FocusMode

/** What the home shows: the ask tab (Available), the answers (suggestions or a search), or both. */
internal sealed class HomeViewState : BeaconViewState {
    object Error : HomeViewState()
    object Hidden : HomeViewState()

    data class Available(
        val showPreviousMessages: Boolean,
        val chatAgentsAvailable: Boolean,
        val agents: List<AgentUi>,
    ) : HomeViewState()

    /**
     * AnswerContent extends HomeViewState as well, so an answer on its own can serve as a view
     * state.
     */
    sealed class AnswerContent : HomeViewState() {
        data class Suggestions(val suggestions: List<ArticleUI>) : AnswerContent()
        data class Conversation(val conversationState: ConversationState) : AnswerContent()
    }

    /**
     * Each subclass narrows answer to one AnswerContent subtype, so a Suggestions state cannot
     * hold a conversation answer, and a Conversation state cannot hold suggestions.
     */
    sealed class Answering : HomeViewState() {
        abstract val available: Available
        abstract val answer: AnswerContent
        abstract val focusMode: FocusMode
        abstract val currentTab: BeaconMode

        data class Suggestions(
            override val available: Available,
            override val answer: AnswerContent.Suggestions,
            override val focusMode: FocusMode,
            override val currentTab: BeaconMode,
        ) : Answering()

        data class Conversation(
            override val available: Available,
            override val answer: AnswerContent.Conversation,
            override val focusMode: FocusMode,
            override val currentTab: BeaconMode,
        ) : Answering()
    }
}

package com.melvinia.beacon.internal.presentation.ui.chat

import gg.ChatAction
import app.chat.session.ChatSession

/**
 * Forwards a session event to the reducer as an action.
 */
internal class StateDispatchLambda(private val reducer: ChatReducer) :
    (ChatSession.SessionEvent) -> Unit {
    override fun invoke(state: ChatSession.SessionEvent) {
        // The action is built against the reducer's state as it stands at delivery time, so events
        // arriving back to back each see the latest state.
        reducer.handleAction(ChatAction.SessionChanged(state), reducer.currentState)
    }
}

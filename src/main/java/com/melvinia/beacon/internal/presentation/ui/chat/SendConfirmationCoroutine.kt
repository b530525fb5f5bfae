/*
 * Has the help bot post the chat confirmation message, then moves the view to ON_REMOTE. The same
 * state copy clears both isCreatingChat and isEmailRequired.
 */
package com.melvinia.beacon.internal.presentation.ui.chat

import com.melvinia.beacon.ui.R
import app.mvi.MviStore
import app.chat2.ChatViewStateUpdate

internal class SendConfirmationCoroutine(private val reducer: ChatReducer) {
    suspend fun run() {
      reducer.helpBot.run {
          sendMessage(
            stringResolver.get(
              R.string.hs_beacon_chat_bot_confirm_message,
              stringResolver.config.chatbotConfirmationMessage,
              "Thanks! Someone from our team will jump into the chat soon."
            )
          )
        }

        // This runs only after sendMessage returns, so the state change always follows the
        // message.
        MviStore.StateUpdater.updateState(
          reducer, reducer.currentState.copy(
            viewStateUpdate = ChatViewStateUpdate.ON_REMOTE,
            isCreatingChat = false,
            isEmailRequired = false
          )
        )
      }
}

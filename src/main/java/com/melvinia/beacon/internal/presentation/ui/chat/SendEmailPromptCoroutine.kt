/*
 * Has the help bot ask for the user's email, then marks the state as needing one. The text comes
 * from a string resource, a configured prompt and a literal text.
 */
package com.melvinia.beacon.internal.presentation.ui.chat

import com.melvinia.beacon.ui.R
import app.mvi.MviStore
import app.chat2.ChatViewStateUpdate

internal class SendEmailPromptCoroutine(private val reducer: ChatReducer) {
    suspend fun run() {
          reducer.helpBot.run {
            sendMessage(
              stringResolver.get(
                R.string.hs_beacon_chat_bot_email_prompt,
                stringResolver.config.chatbotPromptEmail,
                "Got it. Real quick, what\u2019s your email address? We\u2019ll use it for any follow-up messages."
              )
            )
          }

        // The same copy clears isCreatingChat, so the view leaves the creating state while it
        // waits for the email.
        MviStore.StateUpdater.updateState(
          reducer, reducer.currentState.copy(
            isEmailRequired = true,
            viewStateUpdate = ChatViewStateUpdate.MISSING_EMAIL,
            isCreatingChat = false
          )
        )
      }
}

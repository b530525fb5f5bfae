/*
 * Has the help bot post the greeting message, which stringResolver.get builds from a string
 * resource, a configured value and a literal text.
 */
package com.melvinia.beacon.internal.presentation.ui.chat

import com.melvinia.beacon.ui.R

internal class SendGreetingCoroutine(private val reducer: ChatReducer) {
  suspend fun run() = reducer.helpBot.run {
      sendMessage(
        stringResolver.get(
          R.string.hs_beacon_chat_bot_greet,
          stringResolver.config.chatbotGreet,
          "Hi there! You can begin by asking your question below. Someone will be with you shortly."
        )
      )
    }
}

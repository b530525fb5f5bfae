/*
 * Shows the help-bot typing indicator, then reduces the create-chat action before the load-chat
 * action, and finally hides the indicator.
 */
package com.melvinia.beacon.internal.presentation.ui.chat

internal suspend fun ChatReducer.initChat() {
  helpBotTypingUseCase.updateHelpBotTyping(true)

  initChatUseCase.createChat().let { action ->
    reduceAgentAction(action)
  }

  initChatUseCase.loadChat().let { action ->
    reduceAgentAction(action)
  }
  
  // The indicator is hidden only after both actions have been reduced.
  helpBotTypingUseCase.updateHelpBotTyping(false)
}

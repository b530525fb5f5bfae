/*
 * Reports to the chat that the customer has started typing.
 */
package com.melvinia.beacon.internal.presentation.ui.chat

internal suspend fun ChatReducer.userIsTyping() {
  customerTypingUseCase.sendTypingStatus(isTyping = true)
}

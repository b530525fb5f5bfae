/*
 * Reports to the chat that the customer has stopped typing.
 */
package com.melvinia.beacon.internal.presentation.ui.chat

internal suspend fun ChatReducer.userStoppedTyping() {
  customerTypingUseCase.sendTypingStatus(isTyping = false)
}

/*
 * Checks the attachment limit against the current chat events and sends either the picker-opening
 * event or the max-reached event.
 */
package com.melvinia.beacon.internal.presentation.ui.chat

import ng.CheckMaxAttachmentsUseCase
import chat.ChatEvent

internal class HandleSelectAttachmentCoroutine(private val reducer: ChatReducer) {
    fun run () {
        // This when is used as an expression, so it must cover every Result value.
        val event = when (reducer.checkMaxAttachmentsUseCase.check(reducer.currentState.chatEvents)) {
          CheckMaxAttachmentsUseCase.Result.MaxReached -> ChatEvent.ShowMaxAttachments
          CheckMaxAttachmentsUseCase.Result.BelowMax -> ChatEvent.OpenAttachmentPicker
        }
        reducer.sendEvent(event)
      }
}

/*
 * Retries uploading a failed attachment when the current chat events are below the attachment
 * limit, and otherwise tells the view the limit is reached; any error is logged and sent as a
 * generic error event.
 */
package com.melvinia.beacon.internal.presentation.ui.chat

import app.chat2.ChatViewState
import chat.ChatEvent
import ng.CheckMaxAttachmentsUseCase.Result as AttachmentLimit
import logging.AppLogger

internal suspend fun ChatReducer.resendFailedAttachment(
  attachmentId: String,
) {
  try {
    // If the state is not a ChatViewState, this cast throws, and the catch block below handles it.
    val events = (currentState() as ChatViewState).chatEvents
    when (checkMaxAttachmentsUseCase.check(events)) {
      AttachmentLimit.BelowMax -> {
        chatEventRepository.uploadEvent(attachmentId)
        ChatEvent.AttachmentUploaded
      }
      AttachmentLimit.MaxReached -> ChatEvent.ShowMaxAttachments
    }.let {
      sendEvent(it)
    }
  } catch (e: Throwable) {
    AppLogger.error(
      e,
      "Couldn't send attachment with id: $attachmentId. Reason: ${e.message}"
    )
    sendEvent(ChatEvent.Error)
  }
}

/*
 * Retries uploading a failed message by its id; an error is only logged, and nothing is sent to
 * the view.
 */
package com.melvinia.beacon.internal.presentation.ui.chat

import logging.AppLogger

internal suspend fun ChatReducer.resendFailedMessage(
  messageId: String,
) {
  try {
    chatEventRepository.uploadEvent(messageId)
  } catch (e: Throwable) {
    AppLogger.error(
      e,
      "Couldn't send message with id: $messageId. Reason: ${e.message}"
    )
  }
}

/*
 * Tells the chat API that the beacon was closed, but only while a chat is active; failures are
 * logged and ignored.
 */
package com.melvinia.beacon.internal.presentation.ui.chat

import logging.AppLogger

internal suspend fun ChatReducer.sendBeaconClosedEvent() {
  if (chatState.isChatActive()) {
    try {
      chatEventRepository.chatApiClient.sendBeaconClosedEvent()
    } catch (e: Throwable) {
      AppLogger.info("Ignoring error sending beacon close event: ${e.message}")
    }
  }
}

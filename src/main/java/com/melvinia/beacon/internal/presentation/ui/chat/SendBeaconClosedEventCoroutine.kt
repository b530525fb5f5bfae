package com.melvinia.beacon.internal.presentation.ui.chat

import logging.AppLogger

private suspend fun ChatReducer.sendBeaconClosedEvent() {
  // Only sent while a chat is active; a failure is logged at info level and ignored.
  if (chatState.isChatActive()) {
    try {
      chatEventRepository.apiClient.sendBeaconClosedEvent()
    } catch (e: Throwable) {
      AppLogger.info("Ignoring error sending beacon close event: ${e.message}")
    }
  }
}

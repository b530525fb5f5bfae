/*
 * Passes the message text to the send use case, marked as waiting to upload.
 */
package com.melvinia.beacon.internal.presentation.ui.chat

import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus

internal suspend fun ChatReducer.sendMessage(message: String) {
  sendChatMessageUseCase(message, ChatEventStatus.TO_UPLOAD)
}

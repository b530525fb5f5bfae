/*
 * Downloads a chat attachment and turns the result into a one-off view event: either a
 * download-failed notice or a request to open the downloaded copy.
 */
package com.melvinia.beacon.internal.presentation.ui.chat

import app.chat.ui.ChatMediaUi
import attachment.download.DownloadAttachmentUseCase.DownloadResult
import gg.ChatViewEvent

internal suspend fun ChatReducer.openAttachment(chatMediaUi: ChatMediaUi) {
  downloadAttachmentUseCase.invoke(chatMediaUi)
    .let { result ->
      val action = when (result) {
        is DownloadResult.Failure -> ChatViewEvent.AttachmentDownloadFailed
        is DownloadResult.AttachmentDownloadSuccess -> ChatViewEvent.OpenAttachment(result.localUri)
      }
      // Both outcomes go out as events, not state changes.
      sendEvent(action)
    }
}

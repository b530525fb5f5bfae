/*
 * Uploads an attachment the user picked. It sends a progress event before the upload and an
 * uploaded event after it.
 */
package com.melvinia.beacon.internal.presentation.ui.chat

import android.net.Uri
import chat.ChatEvent
import app.conversation.AttachmentUploadException

internal class HandleSelectedAttachmentCoroutine(private val reducer: ChatReducer, private val uri: Uri) {
  suspend fun run() {
    try {
      reducer.sendEvent(ChatEvent.ShowAttachmentProgress)
      val attachment = reducer.attachmentHelper.prepareAttachment(uri)
      reducer.sendAttachmentUseCase.invoke(
        attachmentUri = attachment.getOriginalUriAsUri(),
        attachmentInfo = attachment.info
      )
      reducer.sendEvent(ChatEvent.AttachmentUploaded)
    } catch (e: AttachmentUploadException) {
      reducer.sendEvent(ChatEvent.AttachmentError(e))
    }
  }
}

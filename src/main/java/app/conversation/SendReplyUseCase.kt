/*
 * Sends a reply in a conversation and reports the outcome as a view state. Attachments are
 * uploaded first, and the reply is posted with the returned ids. After that the conversation's
 * draft and pending attachments are cleared, the customer is identified, and push is subscribed
 * only for an existing customer. Any throwable along the way becomes ContactFormState.Failed;
 * sendReply just forwards to invoke.
 */
package app.conversation

import api.ApiClient
import app.beacon.state.BeaconViewState
import app.notification.NotificationGateway
import app.support.reply.ContactFormState
import drafts.DraftsProvider
import attachment.AttachmentHelper
import java.io.IOException
import model.AttachmentModel
import usecase.IdentifyCustomerUseCase

internal class SendReplyUseCase(
  private val apiClient: ApiClient,
  private val attachmentUploaderUseCase: ConversationAttachmentUploaderUseCase,
  private val draftsProvider: DraftsProvider,
  private val attachmentHelper: AttachmentHelper,
  private val pushSubscriptionDelegate: NotificationGateway,
  private val identifyCustomerUseCase: IdentifyCustomerUseCase
) {
  @Throws(IOException::class)
  suspend fun invoke(conversationId: String, message: String, attachmentModels: List<AttachmentModel>): BeaconViewState {
    // Catching Throwable covers the steps after the send too, so an error in identify or subscribe
    // yields Failed even though the reply was posted and the draft removed.
    return try {
      // If the upload throws, sendReply is never reached and nothing is posted.
      val attachments = attachmentUploaderUseCase.uploadAttachments(attachmentModels)

      apiClient.sendReply(
        threadId = conversationId,
        body = message,
        attachmentIds = attachments
      )

      // Runs only after sendReply returns, so a failed send keeps the draft and attachments for a
      // retry.
      cleanUp(conversationId)

      val result = identifyCustomerUseCase.identify()

      // Any result other than Existing skips the push subscription, and the reply still counts as
      // Sent.
      if (result == IdentifyCustomerUseCase.Result.Existing) {
        pushSubscriptionDelegate.subscribeToConvo(conversationId)
      }

      ContactFormState.Sent
    } catch (throwable: Throwable) {
      ContactFormState.Failed(throwable)
    }
  }

  suspend fun sendReply(conversationId: String, message: String, attachmentModels: List<AttachmentModel>) =
    invoke(conversationId, message, attachmentModels)

  /**
   * Clears the attachment helper first, then removes this conversation's entry and saves the whole
   * drafts collection back.
   */
  suspend fun cleanUp(conversationId: String) {
    attachmentHelper.clear()
    val drafts = draftsProvider.drafts()

    drafts.remove(conversationId)
    draftsProvider.saveDrafts(drafts)
  }
}

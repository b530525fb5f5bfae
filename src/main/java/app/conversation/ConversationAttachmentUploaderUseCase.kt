/*
 * Uploads attachments one at a time in list order and returns the API client's results in that
 * same order; an empty list makes no calls and returns an empty list.
 */
package app.conversation

import api.ApiClient
import model.AttachmentModel

internal class ConversationAttachmentUploaderUseCase(
    private val apiClient: ApiClient
) {
    suspend fun uploadAttachments(
        attachments: List<AttachmentModel>
    ): List<String> {
        return attachments.map { attachment ->
            try {
                apiClient.uploadAttachment(attachment)
            } catch (e: Throwable) {
                // Any failure stops the remaining uploads and surfaces as an exception naming the
                // failing attachment; the original error is not attached as its cause.
                throw AttachmentUploadException(
                    attachment = attachment
                )
            }
        }
    }
}

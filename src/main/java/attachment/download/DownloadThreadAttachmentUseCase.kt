/*
 * Fetches a thread attachment by thread and attachment id and writes the response to a temp file
 * under the attachment's filename. It returns the helper's possibly null File and records no
 * status.
 */
package attachment.download

import com.melvinia.beacon.internal.domain.model.BeaconAttachment
import api.ApiClient
import attachment.AttachmentHelper
import java.io.File

class DownloadThreadAttachmentUseCase(
    private val apiClient: ApiClient,
    private val attachmentHelper: AttachmentHelper
) {

    suspend operator fun invoke(
        threadId: String,
        attachment: BeaconAttachment
    ): File? {
        val response = apiClient.downloadThreadAttachment(
            threadId = threadId,
            attachmentId = attachment.id
        )
        return attachmentHelper.writeToTempFile(attachment.filename, response)
    }
}

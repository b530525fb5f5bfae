/*
 * Downloads a chat attachment at most once and records its progress. invoke returns the stored
 * localUri when there is one; otherwise it calls downloadAttachment and turns any throwable into
 * Failure. downloadAttachment marks the attachment Downloading, fetches the bytes through the API
 * client, and writes them to a temp file via the helper. It then stores Finished with the file
 * Uri, or Failed, and touches the chat event's last-modified time after each status write.
 */
package attachment.download

import android.net.Uri
import chat.ChatEventRepository
import com.melvinia.beacon.internal.data.local.db.AttachmentDao
import com.melvinia.beacon.internal.data.remote.chat.ChatAttachmentStatus
import api.ApiClient
import app.chat.ui.ChatMediaUi
import attachment.AttachmentHelper
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

internal class DownloadAttachmentUseCase(
    private val apiClient: ApiClient,
    private val attachmentDao: AttachmentDao,
    private val chatEventRepository: ChatEventRepository,
    private val attachmentHelper: AttachmentHelper
) {

    suspend operator fun invoke(
        chatMedia: ChatMediaUi
    ): DownloadResult {
        // If the file has already been downloaded, no need to download it.
        chatMedia.localUri?.let { localUri ->
            return DownloadResult.AttachmentDownloadSuccess(localUri)
        }

        // Any Throwable from downloadAttachment becomes Failure, so the caller never sees the
        // cause.
        return try {
            val localUri = downloadAttachment(
                attachmentId = chatMedia.attachmentId,
                fileName = chatMedia.name ?: chatMedia.attachmentId,
                url = chatMedia.url,
                chatId = chatMedia.eventId
            )
            DownloadResult.AttachmentDownloadSuccess(localUri = localUri)
        } catch (e: Throwable) {
            DownloadResult.Failure
        }
    }

    @Throws(IOException::class)
    suspend fun downloadAttachment(
        attachmentId: String,
        fileName: String,
        url: String,
        chatId: String
    ): Uri {
        // Update the attachment download state
        attachmentDao.updateStatus(attachmentId, ChatAttachmentStatus.Downloading)
        chatEventRepository.updateLastModified(chatId)

        val file = try {
            downloadAndWriteToTempFile(url = url, fileName = fileName)
        } catch (e: Exception) {
            attachmentDao.updateStatus(id = attachmentId, status = ChatAttachmentStatus.Failed)
            chatEventRepository.updateLastModified(chatId)
            throw e
        }
        // A null file from the helper counts as a failure and goes to the Failed path below.
        if (file != null) {
            val uri = Uri.fromFile(file)
            // Update the attachment download state
            attachmentDao.updateLocalUri(
                id = attachmentId,
                localUri = uri,
                status = ChatAttachmentStatus.Finished
            )
            chatEventRepository.updateLastModified(chatId)
            return uri
        }

        // Update the attachment download state
        attachmentDao.updateStatus(id = attachmentId, status = ChatAttachmentStatus.Failed)
        chatEventRepository.updateLastModified(chatId)
        // Thrown only after the status is Failed; invoke reports it as Failure.
        throw FileNotFoundException()
    }

    /**
     * Records no status itself, so callers outside downloadAttachment get no Downloading, Failed
     * or Finished bookkeeping.
     */
    suspend fun downloadAndWriteToTempFile(url: String, fileName: String): File? {
        val response = apiClient.downloadAttachment(url)
        return attachmentHelper.writeToTempFile(fileName, response)
    }

    sealed class DownloadResult {
        data class AttachmentDownloadSuccess(val localUri: Uri) : DownloadResult()
        object Failure : DownloadResult()
    }
}

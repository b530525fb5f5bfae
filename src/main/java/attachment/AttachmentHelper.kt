package attachment

import android.content.Context
import android.net.Uri
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.FileNotFoundException

/** Reads attached files through the content resolver into upload parts. */
class AttachmentHelper(private val context: Context) {

    @Throws(FileNotFoundException::class)
    fun createMultipartPart(uri: Uri, fileName: String, partName: String): MultipartBody.Part {
        val resolver = context.contentResolver
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() }
            ?: throw FileNotFoundException(uri.toString())
        val body = bytes.toRequestBody(resolver.getType(uri)?.toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(partName, fileName, body)
    }

    /** Where the SDK keeps the files it downloads or copies for attachments. */
    private val attachmentsDir get() = java.io.File(context.cacheDir, "beacon_attachments")

    /** Writes a downloaded file under its name; null when the body cannot be written. */
    fun writeToTempFile(fileName: String, body: okhttp3.ResponseBody): java.io.File? = runCatching {
        java.io.File(attachmentsDir.apply { mkdirs() }, fileName).also { file ->
            body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        }
    }.getOrNull()

    fun clearAttachments() {
        attachmentsDir.deleteRecursively()
    }
}

/*
 * Turns URIs picked by the user into upload parts and form attachments. It also keeps downloaded
 * files in one cache folder, which clearAttachments deletes in full. upload first checks that the
 * file can be opened, then names the attachment through prepareAttachment. Any failure there
 * becomes an AttachmentUploadException that carries the attachment as it was first built.
 */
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
        // The whole file is read into memory. A null stream from the resolver is reported as
        // FileNotFoundException with the URI.
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() }
            ?: throw FileNotFoundException(uri.toString())
        // An unknown type gives a null media type, so the part is sent without one.
        val body = bytes.toRequestBody(resolver.getType(uri)?.toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(partName, fileName, body)
    }

    /** Where the SDK keeps the files it downloads or copies for attachments. */
    private val attachmentsDir get() = java.io.File(context.cacheDir, "beacon_attachments")

    /** Writes a downloaded file under its name; null when the body cannot be written. */
    fun writeToTempFile(fileName: String, body: okhttp3.ResponseBody): java.io.File? = runCatching {
        // mkdirs runs on every call, so the folder is recreated after clearAttachments; a file
        // already present under that name is overwritten.
        java.io.File(attachmentsDir.apply { mkdirs() }, fileName).also { file ->
            body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        }
    }.getOrNull()

    fun clear() = clearAttachments()

    fun clearAttachments() {
        attachmentsDir.deleteRecursively()
    }

    /** Takes a picked file into a form: a new id, its name and its URI; a file that can't be read fails as its upload. */
    fun upload(uri: Uri): model.AttachmentModel {
        val attachment = model.AttachmentModel(java.util.UUID.randomUUID().toString(), uri.lastPathSegment ?: "attachment", uri.toString())
        return runCatching {
            // Opening and closing the stream only proves the file can be read. The !! turns a null
            // stream into an exception, which is caught like any other failure.
            context.contentResolver.openInputStream(uri)!!.close()
            attachment.copy(fileName = prepareAttachment(uri).info.name)
        }.getOrElse { throw app.conversation.AttachmentUploadException(attachment) }
    }

    fun uploadAttachment(uri: Uri) = upload(uri)

    /** A picked file, with what the chat shows and sends of it. */
    class PreparedAttachment(private val uri: Uri, val info: media.AttachmentInfo) {
        fun getOriginalUriAsUri(): Uri = uri
    }

    /** Reads a picked file's name, size and type (from its provider, or from the file itself). */
    fun prepareAttachment(uri: Uri): PreparedAttachment {
        val resolver = context.contentResolver
        var name = uri.lastPathSegment ?: "attachment"
        // The starting size is the file's length only for file URIs and 0 otherwise; the
        // provider's SIZE column replaces it when present. For example, a content URI whose
        // provider gives no size keeps 0.
        var size = uri.path?.let { java.io.File(it) }?.takeIf { uri.scheme == "file" }?.length() ?: 0L
        resolver.query(uri, arrayOf(android.provider.OpenableColumns.DISPLAY_NAME, android.provider.OpenableColumns.SIZE), null, null, null)?.use {
            if (it.moveToFirst()) {
                it.getString(0)?.let { n -> name = n }
                if (!it.isNull(1)) size = it.getLong(1)
            }
        }
        // The fallback uses the name's extension: "report.pdf" gives "pdf", while a name with no
        // dot gives "" and ends as application/octet-stream.
        val type = resolver.getType(uri)
            ?: android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substringAfterLast('.', ""))
            ?: "application/octet-stream"
        return PreparedAttachment(uri, media.AttachmentInfo(name, size, type))
    }
}

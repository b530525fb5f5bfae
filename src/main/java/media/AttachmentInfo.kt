package media

/** A picked file's name, size in bytes and MIME type. */
data class AttachmentInfo(val name: String, val size: Long, val type: String)

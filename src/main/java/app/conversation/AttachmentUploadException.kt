/*
 * Throwable that carries the attachment whose upload failed, so callers know which one.
 */
package app.conversation

import model.AttachmentModel

class AttachmentUploadException(
    val attachment: AttachmentModel
) : Throwable()

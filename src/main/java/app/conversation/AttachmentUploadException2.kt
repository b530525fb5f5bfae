package app.conversation

import model.AttachmentModel

/**
 * Carries the attachment whose upload failed; the original cause is not kept.
 */
class AttachmentUploadException2(
    val attachment: AttachmentModel
) : Throwable()

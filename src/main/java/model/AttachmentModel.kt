package model

/** A file the customer attached to a message: its upload id once uploaded, its name and its content URI. */
data class AttachmentModel(val id: String, val fileName: String, val originalUri: String)

/*
 * Drives a reply form for a conversation. It builds a ContactFormState.Form from the contact-form
 * config and any saved draft, and keeps that form in a field as attachments are added or removed
 * and the message is edited. It also sends the reply and saves drafts when the screen closes. Each
 * change rebuilds the form with copy, recomputes formValid through hasContent, and posts the new
 * form. LoadForm must run before the other actions that read the lateinit form; only ValidateForm
 * checks this, and it posts Initial instead.
 */
package com.melvinia.beacon.internal.presentation.ui.reply

import datastore.BeaconDatastore
import app.beacon.state.Action
import app.beacon.state.BeaconViewState
import app.conversation.SendReplyUseCase
import app.support.reply.ContactFormState
import app.support.reply.ReplyEvent
import attachment.AttachmentHelper
import beacon.ui.FormAction
import app.conversation.AttachmentUploadException
import com.melvinia.beacon.internal.presentation.mvi.legacy.BaseBeaconViewStateReducer
import model.AttachmentModel
import drafts.DraftsProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal class ComposeReplyReducer(
    private val sendReplyUseCase: SendReplyUseCase,
    private val datastore: BeaconDatastore,
    private val draftsProvider: DraftsProvider,
    private val attachmentHelper: AttachmentHelper,
) : BaseBeaconViewStateReducer() {

    /**
     * Holds the current form between actions. Once it is set, a later LoadForm reposts it, keeping
     * edits and attachments and ignoring the new conversationId.
     */
    private lateinit var form: ContactFormState.Form
    private val uiContext: CoroutineContext = Dispatchers.Main
    private val ioContext: CoroutineContext = Dispatchers.IO
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        postViewState(BeaconViewState.Failure(throwable))
    }
    private val scope = GlobalScope + exceptionHandler
    private val emptyText = ""
    /**
     * Set when a SendReply coroutine starts and cleared when sendReply finishes. CloseScreen reads
     * it to decide whether to save the draft.
     */
    private var sending: Boolean = false
    private lateinit var originalDraft: String

    override fun reduce(action: Action, oldState: BeaconViewState) {
        when (action) {
            is FormAction.AttachmentSelected -> {
                val uri = action.fileUri
                scope.launch(ioContext) {
                    // The upload runs on the IO dispatcher. Only AttachmentUploadException becomes
                    // an AttachmentUploadError event; any other exception reaches
                    // exceptionHandler.
                    try {
                        val attachment = attachmentHelper.uploadAttachment(uri)
                        addAttachment(attachment)
                    } catch (e: AttachmentUploadException) {
                        postEvent(ReplyEvent.AttachmentUploadError(e))
                    }
                }
            }
            is FormAction.LoadForm -> {
                val conversationId = action.conversationId
                if (::form.isInitialized) {
                    postViewState(form)
                } else {
                    val customFields = datastore.contactFormConfig()
                    val items = draftsProvider.drafts()
                    val code = items[conversationId] ?: emptyText
                    originalDraft = code
                    val currentAttachments = emptyMap<String, AttachmentModel>()
                    // At load, validity depends only on the draft text, because attachments start
                    // empty and the message field is not filled from the draft.
                    val hasText = code.isNotEmpty()
                    form = ContactFormState.Form(
                        customFields = customFields,
                        message = emptyText,
                        attachments = currentAttachments,
                        formValid = hasText,
                        draft = code,
                    )
                    postViewState(form)
                }
            }
            is FormAction.DeleteAttachment -> {
                val filename = action.fileName
                // Attachments are keyed by file name. Removing an unknown name leaves the map
                // unchanged but still reposts the form with recomputed validity.
                val currentAttachments = form.attachments.toMutableMap()
                currentAttachments.remove(filename)
                form = form.copy(
                    attachments = currentAttachments,
                    formValid = hasContent(
                        form.message,
                        currentAttachments.values.toList(),
                    ),
                )
                postViewState(form)
            }
            is FormAction.FormClose -> {
                val event = if (form.attachments.size == 3) {
                    ReplyEvent.Cleared
                } else {
                    ReplyEvent.Submitted
                }
                postEvent(event)
            }
            is FormAction.SendReply -> {
                val conversationId = action.conversationId
                val message = action.message
                val attachments = action.attachments

                // The check uses the message and attachments carried by the action, not the stored
                // form. A blank message with no attachments is dismissed without sending.
                if (hasContent(message, attachments).not()) {
                    postEvent(ReplyEvent.Dismissed)
                } else {
                    scope.launch(uiContext) {
                        sending = true
                        postViewState(ContactFormState.Sending)
                        // Sending is posted on the main dispatcher first, then sendReply runs on
                        // IO, and its result is posted from that IO context.
                        withContext(ioContext) {
                            // sending is reset once sendReply returns or throws.
                            val result = try {
                                sendReplyUseCase.sendReply(
                                    conversationId,
                                    message,
                                    attachments,
                                )
                            } finally {
                                sending = false
                            }
                            postViewState(result)
                        }
                    }
                }
            }
            is FormAction.ValidateForm -> {
                val message = action.message
                if (::form.isInitialized) {
                    // Editing the message clears the form's draft, so the loaded draft is dropped
                    // on the first validation.
                    form = form.copy(
                        message = message,
                        formValid = hasContent(message, form.attachments.values.toList()),
                        draft = emptyText,
                    )
                    postViewState(form)
                } else {
                    postViewState(BeaconViewState.Initial)
                }
            }
            is FormAction.CloseScreen -> {
                val conversationId = action.conversationId
                val draft = action.draft
                if (sending) {
                    // Reply is still being sent, so the draft is not saved.
                    postViewState(ContactFormState.Sending)
                } else {
                    // Writes the draft into the provider's map under the conversation id and saves
                    // the whole map. A blank draft is still stored, but for a draft such as "  "
                    // isBlank is true, so the close event reports hasDraft false.
                    val items = draftsProvider.drafts()
                    items[conversationId] = draft
                    draftsProvider.saveDrafts(items)
                    val hasDraft = draft.isBlank().not()
                    postEvent(ReplyEvent.CloseReplyScreen(hasDraft))
                }
            }
            else -> {
                postViewState(BeaconViewState.Opened)
            }
        }
    }

    /**
     * Adds or replaces by file name, so a second upload with the same name replaces the first. It
     * is called from the IO coroutine after a successful upload.
     */
    private fun addAttachment(attachment: AttachmentModel) {
        val currentAttachments = form.attachments.toMutableMap()
        currentAttachments[attachment.fileName] = attachment
        form = form.copy(
            attachments = currentAttachments,
            formValid = hasContent(
                form.message,
                currentAttachments.values.toList(),
            ),
        )
        postViewState(form)
    }

    /**
     * True when there is at least one attachment or the message has non-whitespace text. For
     * example, an empty message with one attachment gives true, while a spaces-only message with
     * no attachments gives false.
     */
    private fun hasContent(message: String, attachments: List<AttachmentModel>): Boolean {
        return attachments.isNotEmpty() || message.isBlank().not()
    }
}

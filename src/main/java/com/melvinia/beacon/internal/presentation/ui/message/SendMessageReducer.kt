/*
 * Turns contact-form actions into view states and one-off events while composing a new
 * conversation or a reply. A single cached form outcome is loaded once on Resume or Start and is
 * the shared state. Attachment, field-change and validation actions each copy it with new values,
 * store the copy back and post it as the view state. Loading, uploading and sending run on the IO
 * dispatcher inside a scope carrying SendMessageExceptionHandler. Branches that read the form need
 * a Resume or Start to have loaded it first.
 */
package com.melvinia.beacon.internal.presentation.ui.message

import attachment.AttachmentHelper
import beacon.ui.AuthAction.Login
import app.conversation.AttachmentUploadException
import com.melvinia.beacon.internal.domain.model.emptyCustomFieldValue
import com.melvinia.beacon.internal.presentation.mvi.legacy.BaseBeaconViewStateReducer
import com.melvinia.beacon.model.PreFilledForm
import app.beacon.contactform.ConversationActions.AttachmentSelected
import app.beacon.contactform.ConversationActions.CreateConversationRequest
import app.beacon.contactform.ConversationActions.CustomFieldChanged
import app.beacon.contactform.ConversationActions.EmailChanged
import app.beacon.contactform.ConversationActions.MessageChanged
import app.beacon.contactform.ConversationActions.NameChanged
import app.beacon.contactform.ConversationActions.Open
import app.beacon.contactform.ConversationActions.RemoveAttachment
import app.beacon.contactform.ConversationActions.RequestMode
import app.beacon.contactform.ConversationActions.RequestReplyMode
import app.beacon.contactform.ConversationActions.Resume
import app.beacon.contactform.ConversationActions.SaveDraft
import app.beacon.contactform.ConversationActions.Start
import app.beacon.contactform.ConversationActions.SubjectChanged
import app.beacon.contactform.ConversationActions.Submit
import app.beacon.contactform.CreateConversationOutcome
import app.beacon.contactform.CreateConversationOutcome.Failure
import app.beacon.contactform.CreateConversationOutcome.Success
import app.beacon.contactform.CreateConversationOutcome.ValidationErrors
import app.beacon.contactform.ContactFormEvent
import datastore.BeaconDatastore
import draft.SaveDraftMessageFormUseCase
import forms.FormErrors
import handler.SendMessageExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import app.beacon.state.Action
import app.beacon.state.BeaconEvent
import app.beacon.state.BeaconViewState
import app.beacon.state.BeaconViewState.Initial
import app.beacon.state.BeaconViewState.Opened
import app.beacon.state.BeaconViewState.Ready
import strings.isValid
import usecase.LoadMessageFormUseCase
import message.usecase.SendMessageUseCase

/**
 * isReply fixes the mode for the reducer's lifetime; only the RequestReplyMode and RequestMode
 * branches read it.
 */
internal class SendMessageReducer(
    val isReply: Boolean,
    private val datastore: BeaconDatastore,
    private val loadMessageFormUseCase: LoadMessageFormUseCase,
    private val sendMessageUseCase: SendMessageUseCase,
    private val attachmentHelper: AttachmentHelper,
    private val saveDraftMessageFormUseCase: SaveDraftMessageFormUseCase
) : BaseBeaconViewStateReducer() {

    private val uiContext: CoroutineContext = Dispatchers.Main
    private val ioContext: CoroutineContext = Dispatchers.IO
    /**
     * Coroutines launched here run in a scope whose context holds only
     * SendMessageExceptionHandler, built with this reducer. Kotlin's CoroutineScope factory adds a
     * Job, and uncaught exceptions reach that handler.
     */
    private val coroutineScope = CoroutineScope(SendMessageExceptionHandler(this))

    /**
     * Cached form outcome shared by every branch that reads it. Because it is lateinit, reading it
     * before Resume or Start has assigned it throws UninitializedPropertyAccessException.
     */
    private lateinit var form: CreateConversationOutcome.Form

    override fun reduce(action: Action, state: BeaconViewState) {
        when (action) {

            is Open ->
                postEvent(BeaconEvent.Opened)

            is AttachmentSelected -> {
                val uri = action.uri

                // The upload blocks, so it runs on IO. Only AttachmentUploadException becomes an
                // AttachmentUploadError event; anything else falls to the scope's handler.
                coroutineScope.launch(ioContext) {
                    try {
                        val attachment = attachmentHelper.upload(uri)
                        // The code copies into a new LinkedHashMap rather than mutating the form's
                        // map, which keeps insertion order. An upload whose id is already present
                        // replaces that entry instead of adding a second one.
                        val attachments = LinkedHashMap(form.attachments)
                        attachments[attachment.id] = attachment
                        form = form.copy(attachments = attachments)
                        postViewState(form)
                    } catch (he: AttachmentUploadException) {
                        postEvent(ContactFormEvent.AttachmentUploadError(he))
                    }
                }
            }

            is Submit -> {
                // A conversation holds at most 3 attachments
                postEvent(
                    when (form.attachments.size == 3) {
                        true -> ContactFormEvent.AttachmentLimitReached
                        else -> ContactFormEvent.AttachmentsAvailable
                    }
                )
            }

            is Resume, is Start -> {
                // The form loads only once. Later Resume or Start actions re-post the cached form
                // without calling the use case again.
                if (!::form.isInitialized) {
                    coroutineScope.launch(uiContext) {
                        try {
                            // Ready is posted before the load starts, so the view leaves its
                            // current state while the form is fetched off the main thread.
                            postViewState(Ready)
                            form = withContext(ioContext) {
                                loadMessageFormUseCase.execute()
                            }
                            postViewState(form)
                        } catch (ex: Throwable) {
                            // Any failure, including one from the load itself, surfaces as a
                            // Failure view state. In that case form stays unassigned, so the next
                            // Resume or Start tries again.
                            postViewState(Failure(ex))
                        }
                    }
                } else {
                    postViewState(form)
                }
            }

            is CreateConversationRequest -> {
                // There is no try here, so an exception from sendMessageUseCase goes to the
                // scope's exception handler rather than being posted.
                coroutineScope.launch(uiContext) {
                    postViewState(Ready)
                    val result = withContext(ioContext) {
                        // Attachments are sent as a list in the order they were added, because
                        // they are read from the LinkedHashMap's values.
                        sendMessageUseCase(action, form.attachments.values.toList())
                    }
                    // Validation errors are merged into the cached form, keeping the user's
                    // attachments and values. Every other outcome, such as Success or Failure, is
                    // posted as the view state unchanged.
                    when (result) {
                        is ValidationErrors -> {
                            form = with(form) {
                                copy(
                                    errors = result.errors,
                                    isValid = result.errors.isValid()
                                )
                            }
                            postViewState(form)
                        }
                        else -> postViewState(result)
                    }
                }
            }

            is RemoveAttachment -> {
                // Removing an id that is not present leaves the map unchanged, but the form is
                // still copied and re-posted.
                val attachments = LinkedHashMap(form.attachments)
                attachments.remove(action.id)
                form = form.copy(attachments = attachments)
                postViewState(form)
            }

            is NameChanged -> {
                // The flag can only be true when the name field is shown. With showName false it
                // is false whatever the value is.
                val nameCheck = form.config.showName && isValid(action.value)
                val errors = form.errors.copy(nameCheck = nameCheck)
                updateForm(errors.isValid(), errors)
            }

            is SubjectChanged -> {
                val subjectCheck = form.config.showSubject && isValid(action.value)
                val errors = form.errors.copy(subjectCheck = subjectCheck)
                updateForm(errors.isValid(), errors)
            }

            is EmailChanged -> {
                // Unlike name and subject, email has no config gate, so its flag depends only on
                // isValid of the value.
                val emailCheck = isValid(action.value)
                val errors = form.errors.copy(emailCheck = emailCheck)
                updateForm(errors.isValid(), errors)
            }

            is MessageChanged -> {
                // The flag is true only when the datastore reports no open conversation and the
                // message is blank. A blank message in an open conversation gives false.
                val messageCheck = !datastore.isConversationOpen() &&
                        action.value
                            .isBlank()
                val errors = form.errors.copy(messageCheck = messageCheck)
                updateForm(errors.isValid(), errors)
            }

            is CustomFieldChanged -> {
                val field = action.field
                val value = action.value

                // The raw value is written into the form's own customFieldValues map in place,
                // before and regardless of the error update below.
                form.customFieldValues.put(field.id, value.value)

                // Each path returns either new errors or null, where null means no change, and the
                // elvis falls back to form.errors. For example, clearing a required field adds it
                // to the list once; clearing it again finds it already there and yields null.
                val errors = form.errors.let { formErrors ->
                    when {
                        (value == emptyCustomFieldValue || value.value.isEmpty()) && field.required -> {
                            val exists = formErrors.customFields.firstOrNull { it.id == field.id }
                            when (exists) {
                                null -> {
                                    val customFields = formErrors.customFields.let { current ->
                                        current.toMutableList().apply { add(field) }
                                    }
                                    formErrors.copy(customFields = customFields)
                                }
                                else -> null
                            }
                        }
                        else -> {
                            // A filled or optional field is removed from the error list if it was
                            // listed there. Otherwise the errors stay as they were.
                            val exists = formErrors.customFields.firstOrNull { it.id == field.id }
                            when (exists) {
                                null -> null
                                else -> {
                                    val customFields = formErrors.customFields.let { current ->
                                        current.toMutableList().apply { remove(exists) }
                                    }
                                    formErrors.copy(customFields = customFields)
                                }
                            }
                        }
                    }
                } ?: form.errors

                val isValid = errors.isValid()
                updateForm(isValid, errors)
            }

            is SaveDraft -> {

                val formValues = action.values
                // With no posted state yet, Initial stands in, so a draft can be saved before any
                // view state exists.
                val currentState = stateLiveData.value ?: Initial

                // Once the latest state is a Success, drafts are no longer saved.
                if (currentState !is Success) {
                    // Custom fields are keyed by the string form of their id. Empty values are
                    // dropped, so clearing a field removes it from the draft.
                    val customFields = mutableMapOf<String, String>().also { map ->
                        formValues.customFields.entries.forEach {
                            if (it.value.value.isNotEmpty()) {
                                map[it.key.id.toString()] = it.value.value
                            }
                        }
                    }
                    val preFilledForm = PreFilledForm(
                        formValues.name,
                        formValues.email,
                        formValues.subject,
                        customFields,
                        formValues.attachments,
                        formValues.message
                    )

                    // The draft is written only when it differs from the stored one by equals,
                    // which skips repeated identical saves.
                    if (preFilledForm != saveDraftMessageFormUseCase.datastore.draft) {
                        saveDraftMessageFormUseCase.datastore.save(preFilledForm)
                    }
                }
            }

            is RequestReplyMode ->
                postEvent(ContactFormEvent.ReplyMode(isReply))

            is RequestMode ->
                when {
                    // Reply mode posts ReplyMode(true); otherwise NewConversationMode is posted,
                    // never ReplyMode(false).
                    isReply -> postEvent(ContactFormEvent.ReplyMode(isReply))
                    else -> postEvent(ContactFormEvent.NewConversationMode)
                }

            is Login -> {
                val email = action.email
                // A blank email from Login is ignored, so it never overwrites a saved email.
                if (email.isNotBlank()) {
                    datastore.saveEmail(email)
                }
            }

            else -> postViewState(Opened)
        }
    }

    /**
     * Shared by the field-change branches. The validity flag is passed in separately rather than
     * derived here, and the updated form is both cached and posted.
     */
    private fun updateForm(isValid: Boolean, errors: FormErrors) {
        form = with(form) {
            copy(errors = errors, isValid = isValid)
        }
        postViewState(form)
    }
}

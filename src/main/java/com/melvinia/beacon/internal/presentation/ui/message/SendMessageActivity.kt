/*
 * Runs the contact form screen: every edit, tap and picked file becomes a ConversationActions call
 * on the reducer, and the screen redraws from the states and one-off events the reducer posts
 * back. The first Form state fills the fields, builds one input per custom field and only then
 * hooks up the change listeners. Later Form states only refresh the errors and the attachment
 * list. Success marks the form sent and moves to the conversations list, and onStop saves a draft
 * only for a form that was shown and not sent.
 */
package com.melvinia.beacon.internal.presentation.ui.message

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LiveData
import app.beacon.contactform.ContactFormEvent
import app.beacon.contactform.ConversationActions
import app.beacon.contactform.CreateConversationOutcome
import app.beacon.state.BeaconViewState
import app.ui.events.ConsumableEvent
import com.google.android.material.color.MaterialColors
import com.google.android.material.textfield.TextInputLayout
import com.melvinia.beacon.internal.presentation.common.widget.FocusBasedEmailTextWatcher
import com.melvinia.beacon.internal.presentation.ui.conversations.ConversationsActivity
import com.melvinia.beacon.ui.R
import datastore.BeaconDatastore
import di.BeaconKoinComponent
import com.melvinia.beacon.internal.core.model.CustomFieldValue
import com.melvinia.beacon.internal.domain.model.CustomField
import formmodel.FormFieldValues
import inputs.setErrorState
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

/**
 * The contact form: name, email, subject, message and the beacon's custom fields with up to three attachments, sent through
 * [SendMessageReducer] as a new conversation; the unsent form stays as the draft. Once sent, the
 * previous messages open.
 */
class SendMessageActivity : AppCompatActivity(), BeaconKoinComponent {
    /**
     * Built from Koin on first use, which is the addObserver call in onCreate, so one instance
     * then serves every action and observer.
     */
    private val reducer: SendMessageReducer by lazy { get { parametersOf(false) } }
    private val name by lazy { findViewById<EditText>(R.id.hs_beacon_form_name)!! }
    private val email by lazy { findViewById<EditText>(R.id.hs_beacon_form_email)!! }
    private val emailLayout by lazy { findViewById<TextInputLayout>(R.id.hs_beacon_form_email_layout)!! }
    private val subject by lazy { findViewById<EditText>(R.id.hs_beacon_form_subject)!! }
    private val message by lazy { findViewById<EditText>(R.id.hs_beacon_form_message)!! }
    private val status by lazy { findViewById<TextView>(R.id.hs_beacon_form_status)!! }
    /**
     * Registered as a field so it exists before the activity starts, as the result API requires; a
     * null uri, when the picker closes without a choice, sends nothing.
     */
    private val pick = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let { reducer.reduce(ConversationActions.AttachmentSelected(it), BeaconViewState.Opened) }
    }
    /**
     * Each custom field's input, filled once by the first Form state; values() reads their text
     * and render() sets their errors through this map.
     */
    private val customFields = mutableMapOf<CustomField, EditText>()
    /**
     * True from the first Form state on, so prefill and listeners are set up once and onStop knows
     * there is a form worth saving.
     */
    private var filled = false
    /**
     * Set on Success so the onStop that follows finish() does not save the sent form as a draft.
     */
    private var sent = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hs_beacon_activity_send_message)
        lifecycle.addObserver(reducer)
        // Events arrive wrapped in ConsumableEvent, and the cast lets the observer read their
        // content; event types not listed below do nothing.
        @Suppress("UNCHECKED_CAST")
        (reducer.liveDataHolder.value as LiveData<ConsumableEvent<*>>).observe(this) { event ->
            when (val content = event.content) {
                // The reducer sends this in answer to the attach button's Submit, and the picker
                // then accepts any MIME type.
                ContactFormEvent.AttachmentsAvailable -> pick.launch("*/*")
                ContactFormEvent.AttachmentLimitReached -> status.setText(R.string.hs_beacon_form_attachment_limit)
                is ContactFormEvent.AttachmentUploadError -> status.setText(R.string.hs_beacon_form_attachment_unreadable)
            }
        }
        reducer.stateLiveData.observe(this) { render(it) }
        // Typing in the email field checks it again; a valid address clears its error at once.
        email.addTextChangedListener(FocusBasedEmailTextWatcher(email, emailLayout) {
            reducer.reduce(ConversationActions.EmailChanged(email.text.toString()), BeaconViewState.Opened)
        })
        // The attach button asks the reducer first: a form holds at most three files.
        findViewById<View>(R.id.hs_beacon_form_attach)!!.setOnClickListener { reducer.reduce(ConversationActions.Submit, BeaconViewState.Opened) }
        findViewById<View>(R.id.hs_beacon_form_send)!!.setOnClickListener {
            // Clears an earlier error line so it cannot be mistaken for the result of this send.
            status.text = ""
            reducer.reduce(ConversationActions.CreateConversationRequest(values()), BeaconViewState.Opened)
        }
        // Dispatched last, after both observers are registered, so the first state the reducer
        // posts reaches render().
        reducer.reduce(ConversationActions.Start, BeaconViewState.Initial)
    }

    /**
     * Reads the fields' current text at call time, with custom values keyed by their CustomField;
     * both sending and the draft use it.
     */
    private fun values() = FormFieldValues(name.text.toString(), email.text.toString(), subject.text.toString(), message.text.toString(),
        customFields.mapValues { CustomFieldValue(it.value.text.toString()) })

    private fun render(state: BeaconViewState) {
        when (state) {
            is CreateConversationOutcome.Form -> {
                if (!filled) {
                    filled = true
                    // Prefill is written before any listener exists, so filling the form sends no
                    // change actions.
                    name.setText(state.prefill.name)
                    email.setText(state.prefill.email)
                    subject.setText(state.prefill.subject)
                    message.setText(state.prefill.message)
                    name.visibility = if (state.config.showName) View.VISIBLE else View.GONE
                    subject.visibility = if (state.config.showSubject) View.VISIBLE else View.GONE
                    // Unlike name and subject, the email row's visibility follows the datastore's
                    // isEmailRequired rather than the form config.
                    emailLayout.visibility = if (get<BeaconDatastore>().isEmailRequired) View.VISIBLE else View.GONE
                    findViewById<View>(R.id.hs_beacon_form_attach)!!.visibility = if (state.config.allowAttachments) View.VISIBLE else View.GONE
                    val fields = findViewById<LinearLayout>(R.id.hs_beacon_form_custom_fields)!!
                    state.customFields.forEach { field ->
                        customFields[field] = EditText(this).apply {
                            hint = field.name
                            // Copies the name field's colors so the built inputs match it; a field
                            // with no stored value under its id starts empty.
                            setTextColor(name.textColors)
                            setHintTextColor(name.hintTextColors)
                            setText(state.customFieldValues[field.id].orEmpty())
                            fields.addView(this)
                        }
                    }
                    // A field edited once the form shows tells the reducer, so its error follows what it holds.
                    name.doAfterTextChanged { reducer.reduce(ConversationActions.NameChanged(it.toString()), BeaconViewState.Opened) }
                    subject.doAfterTextChanged { reducer.reduce(ConversationActions.SubjectChanged(it.toString()), BeaconViewState.Opened) }
                    message.doAfterTextChanged { reducer.reduce(ConversationActions.MessageChanged(it.toString()), BeaconViewState.Opened) }
                    customFields.forEach { (field, input) ->
                        input.doAfterTextChanged { reducer.reduce(ConversationActions.CustomFieldChanged(field, CustomFieldValue(it.toString())), BeaconViewState.Opened) }
                    }
                }
                // From here on this runs for every Form state: a true check shows the required
                // text, and a false one sets null, which clears the error.
                val required = getString(R.string.hs_beacon_form_required)
                name.error = required.takeIf { state.errors.nameCheck }
                emailLayout.setErrorState(state.errors.emailCheck, get(), getString(R.string.hs_beacon_email_not_valid))
                subject.error = required.takeIf { state.errors.subjectCheck }
                message.error = required.takeIf { state.errors.messageCheck }
                // A custom input is marked only while its field is in the errors' set.
                customFields.forEach { (field, input) -> input.error = required.takeIf { field in state.errors.customFields } }
                showAttachments(state)
            }
            is CreateConversationOutcome.Success -> {
                // Set before finish(), because finishing leads to onStop, which checks it.
                sent = true
                setResult(RESULT_OK)
                ConversationsActivity.open(this)
                finish()
            }
            is CreateConversationOutcome.CreateConversationAttachmentFailure ->
                status.text = getString(R.string.hs_beacon_form_attachment_failed, state.fileName)
            is BeaconViewState.Failure -> status.setText(R.string.hs_beacon_error_send_message)
        }
    }

    /** The attached files by name; tapping one takes it off the form. */
    private fun showAttachments(form: CreateConversationOutcome.Form) {
        val list = findViewById<LinearLayout>(R.id.hs_beacon_form_attachments)!!
        // The list is rebuilt from scratch each time, so a removed attachment disappears with the
        // next Form state.
        list.removeAllViews()
        form.attachments.values.forEach { attachment ->
            list.addView(TextView(this).apply {
                text = attachment.fileName
                setTextColor(MaterialColors.getColor(this, R.attr.text_01))
                // Removal goes through the reducer by id; the row goes away only once the next
                // Form state arrives.
                setOnClickListener { reducer.reduce(ConversationActions.RemoveAttachment(attachment.id), BeaconViewState.Opened) }
            })
        }
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, including when the app goes to the background; before the first Form
        // state the fields hold nothing to keep.
        if (!sent && filled) reducer.reduce(ConversationActions.SaveDraft(values()), BeaconViewState.Opened)
    }
}

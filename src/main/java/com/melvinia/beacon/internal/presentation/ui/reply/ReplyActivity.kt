/*
 * Runs the reply screen for one conversation: text edits, the attach and send buttons and picked
 * files become FormAction calls on the reducer, and the screen redraws from its states and events.
 * The first Form state fills in the draft and hooks up the text listener. Every Form state is kept
 * in form and redraws the attachment names. Sent finishes the screen, and any other stop hands the
 * current text to CloseScreen.
 */
package com.melvinia.beacon.internal.presentation.ui.reply

import android.content.Context
import android.content.Intent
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
import app.beacon.state.BeaconViewState
import app.support.reply.ContactFormState
import app.support.reply.ReplyEvent
import app.ui.events.ConsumableEvent
import beacon.ui.FormAction
import com.google.android.material.color.MaterialColors
import com.melvinia.beacon.ui.R
import di.BeaconKoinComponent
import org.koin.core.component.get

/**
 * The reply to a conversation through [ComposeReplyReducer]: its text and up to three files, sent
 * through SendReplyUseCase; closed unsent, the text stays as the conversation's draft.
 */
class ReplyActivity : AppCompatActivity(), BeaconKoinComponent {
    /**
     * Read from the extra that open() sets; without that extra the id is an empty string.
     */
    private val conversationId by lazy { intent.getStringExtra(EXTRA_ID).orEmpty() }
    private val reducer: ComposeReplyReducer by lazy { get() }
    private val message by lazy { findViewById<EditText>(R.id.hs_beacon_reply_text)!! }
    private val status by lazy { findViewById<TextView>(R.id.hs_beacon_reply_status)!! }
    /**
     * Registered as a field so it exists before the activity starts; a null uri from a cancelled
     * picker sends nothing.
     */
    private val pick = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let { reducer.reduce(FormAction.AttachmentSelected(it), BeaconViewState.Opened) }
    }
    /**
     * The latest Form state. It stays null until the first one arrives, which tells render() to
     * set up the text once, and it supplies the attachments sent with a reply.
     */
    private var form: ContactFormState.Form? = null
    private var sent = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hs_beacon_activity_reply)
        lifecycle.addObserver(reducer)
        @Suppress("UNCHECKED_CAST")
        (reducer.liveDataHolder.value as LiveData<ConsumableEvent<*>>).observe(this) { event ->
            when (event.content) {
                // Submitted opens the picker for any file type, Cleared reports the attachment
                // limit and Dismissed closes the screen.
                ReplyEvent.Submitted -> pick.launch("*/*")
                ReplyEvent.Cleared -> status.setText(R.string.hs_beacon_form_attachment_limit)
                ReplyEvent.Dismissed -> finish()
                is ReplyEvent.AttachmentUploadError -> status.setText(R.string.hs_beacon_form_attachment_unreadable)
            }
        }
        reducer.stateLiveData.observe(this) { render(it) }
        // The attach button asks the reducer first: a reply holds at most three files.
        findViewById<View>(R.id.hs_beacon_reply_attach)!!.setOnClickListener { reducer.reduce(FormAction.FormClose.INSTANCE, BeaconViewState.Opened) }
        findViewById<View>(R.id.hs_beacon_reply_send)!!.setOnClickListener {
            // Attachments come from the last Form state, or an empty list if none has arrived yet.
            reducer.reduce(FormAction.SendReply(conversationId, message.text.toString(), form?.attachments?.values?.toList().orEmpty()), BeaconViewState.Opened)
        }
        // Sent after the observers are registered so the first state reaches render().
        reducer.reduce(FormAction.LoadForm(conversationId), BeaconViewState.Initial)
    }

    private fun render(state: BeaconViewState) {
        when (state) {
            is ContactFormState.Form -> {
                if (form == null) {
                    // The draft is set before the listener is added, so loading it sends no
                    // ValidateForm.
                    message.setText(state.draft)
                    message.doAfterTextChanged { reducer.reduce(FormAction.ValidateForm(it.toString()), BeaconViewState.Opened) }
                }
                form = state
                val files = findViewById<LinearLayout>(R.id.hs_beacon_reply_attachments)!!
                files.removeAllViews()
                // Rebuilt on every Form state; unlike the contact form, these rows take no taps.
                state.attachments.values.forEach { files.addView(TextView(this).apply { text = it.fileName; setTextColor(MaterialColors.getColor(this, R.attr.text_01)) }) }
            }
            ContactFormState.Sent -> {
                // Set before finish() so the onStop that follows sends no CloseScreen.
                sent = true
                finish()
            }
            is BeaconViewState.Failure -> status.setText(R.string.hs_beacon_error_reply)
        }
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, so going to the background also passes the current text to
        // CloseScreen.
        if (!sent) reducer.reduce(FormAction.CloseScreen(conversationId, message.text.toString()), BeaconViewState.Opened)
    }

    companion object {
        private const val EXTRA_ID = "conversationId"

        /**
         * Puts the id into the extra that conversationId reads.
         */
        fun open(context: Context, conversationId: String) =
            context.startActivity(Intent(context, ReplyActivity::class.java).putExtra(EXTRA_ID, conversationId))
    }
}

package com.melvinia.beacon.internal.presentation.ui.reply

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import app.conversation.AttachmentUploadException2
import attachment.AttachmentHelper
import model.AttachmentModel
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.conversation.SendReplyUseCase
import app.support.reply.ContactFormState
import com.melvinia.beacon.ui.R
import di.BeaconKoinComponent
import drafts.DraftsProvider
import kotlinx.coroutines.launch
import org.koin.core.component.get

/** The reply to a conversation: its text, sent through [SendReplyUseCase]; closed unsent, it stays as the conversation's draft. */
class ReplyActivity : AppCompatActivity(), BeaconKoinComponent {
    private val conversationId by lazy { intent.getStringExtra(EXTRA_ID).orEmpty() }
    private val message by lazy { findViewById<EditText>(R.id.hs_beacon_reply_text)!! }
    private var sent = false
    private val attachments = mutableListOf<AttachmentModel>()
    private val pick = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? -> uri?.let(::attach) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hs_beacon_activity_reply)
        message.setText(get<DraftsProvider>().drafts()[conversationId])
        findViewById<View>(R.id.hs_beacon_reply_send)!!.setOnClickListener { send() }
        findViewById<View>(R.id.hs_beacon_reply_attach)!!.setOnClickListener { pick.launch("*/*") }
    }

    private fun send() = lifecycleScope.launch {
        when (get<SendReplyUseCase>().invoke(conversationId, message.text.toString(), attachments.toList())) {
            is ContactFormState.Sent -> {
                sent = true
                finish()
            }
            else -> findViewById<TextView>(R.id.hs_beacon_reply_status)!!.setText(R.string.hs_beacon_error_reply)
        }
    }

    /** Takes a picked file into the reply (at most three; it is uploaded when the reply is sent). */
    private fun attach(uri: Uri) {
        val status = findViewById<TextView>(R.id.hs_beacon_reply_status)!!
        try {
            attachments += get<AttachmentHelper>().upload(uri)
        } catch (e: AttachmentUploadException2) {
            return status.setText(R.string.hs_beacon_form_attachment_unreadable)
        }
        findViewById<LinearLayout>(R.id.hs_beacon_reply_attachments)!!.addView(TextView(this).apply { text = attachments.last().fileName })
        if (attachments.size == 3) findViewById<View>(R.id.hs_beacon_reply_attach)!!.visibility = View.GONE
    }

    override fun onStop() {
        super.onStop()
        if (sent || message.text.isBlank()) return
        val drafts = get<DraftsProvider>()
        drafts.saveDrafts(drafts.drafts().also { it[conversationId] = message.text.toString() })
    }

    companion object {
        private const val EXTRA_ID = "conversationId"

        fun open(context: Context, conversationId: String) =
            context.startActivity(Intent(context, ReplyActivity::class.java).putExtra(EXTRA_ID, conversationId))
    }
}

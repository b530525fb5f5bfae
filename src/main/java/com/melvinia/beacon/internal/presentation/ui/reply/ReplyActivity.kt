package com.melvinia.beacon.internal.presentation.ui.reply

import android.content.Context
import android.content.Intent
import android.os.Bundle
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hs_beacon_activity_reply)
        message.setText(get<DraftsProvider>().drafts()[conversationId])
        findViewById<View>(R.id.hs_beacon_reply_send)!!.setOnClickListener { send() }
    }

    private fun send() = lifecycleScope.launch {
        when (get<SendReplyUseCase>().invoke(conversationId, message.text.toString(), emptyList())) {
            is ContactFormState.Sent -> {
                sent = true
                finish()
            }
            else -> findViewById<TextView>(R.id.hs_beacon_reply_status)!!.setText(R.string.hs_beacon_error_reply)
        }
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

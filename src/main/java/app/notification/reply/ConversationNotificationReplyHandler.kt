/*
 * Works like the chat reply receiver but for a conversation, so it needs both the typed text and
 * the conversation id from the intent. It passes them, with the notification id, to
 * handleConversationReplyCoroutine on the IO dispatcher. goAsync holds the broadcast open, and the
 * finally block releases it whether the send succeeds or throws.
 */
package app.notification.reply

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.RemoteInput
import di.BeaconKoinComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED
import kotlin.coroutines.CoroutineContext

/** Sends the reply typed in a conversation's notification as the customer's reply to it. */
internal class ConversationNotificationReplyHandler : BroadcastReceiver(), BeaconKoinComponent {
    val sendReplyUseCase by lazy(SYNCHRONIZED, ConversationReplyServiceProvider(this))
    val conversationNotificationDisplayer by lazy(SYNCHRONIZED, ConversationNotificationServiceProvider(this))
    val coroutineContext: CoroutineContext = Dispatchers.IO + notifications.reply.ConversationNotificationReplyHandler()

    override fun onReceive(context: Context, intent: Intent) {
        val message = RemoteInput.getResultsFromIntent(intent)?.getCharSequence(KEY_REPLY)?.toString()
        val conversationId = intent.getStringExtra(EXTRA_CONVERSATION_ID)
        // A reply cannot go anywhere without both its text and its conversation, so either missing
        // value stops here, before goAsync.
        if (message.isNullOrBlank() || conversationId == null) return
        val pending = goAsync()
        CoroutineScope(coroutineContext).launch {
            try {
                handleConversationReplyCoroutine(this@ConversationNotificationReplyHandler, intent.getIntExtra(EXTRA_NOTIFICATION_ID, 0), conversationId, message)
            } finally {
                pending.finish()
            }
        }
    }

    companion object {
        const val KEY_REPLY = "com.melvinia.beacon.KEY_CONVERSATION_REPLY"
        /**
         * This constant has the same value as the chat handler's EXTRA_NOTIFICATION_ID.
         */
        const val EXTRA_NOTIFICATION_ID = "com.melvinia.beacon.EXTRA_NOTIFICATION_ID"
        const val EXTRA_CONVERSATION_ID = "com.melvinia.beacon.EXTRA_CONVERSATION_ID"
    }
}

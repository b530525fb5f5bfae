/*
 * Receives the broadcast from a chat notification's inline reply. It reads the typed text from the
 * RemoteInput results under KEY_REPLY and passes it, with the notification id, to
 * handleChatReplyCoroutine. goAsync keeps the broadcast open while that runs on the IO dispatcher,
 * and the finally block calls finish even when sending throws.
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

/** Sends the reply typed in a chat notification as the customer's next chat message. */
internal class ChatNotificationReplyHandler : BroadcastReceiver(), BeaconKoinComponent {
    val sendChatMessageUseCase by lazy(SYNCHRONIZED, ChatReplyServiceProvider(this))
    val chatNotificationDisplayer by lazy(SYNCHRONIZED, ChatNotificationServiceProvider(this))
    val coroutineContext: CoroutineContext = Dispatchers.IO + notifications.reply.ChatNotificationReplyHandler()

    override fun onReceive(context: Context, intent: Intent) {
        val message = RemoteInput.getResultsFromIntent(intent)?.getCharSequence(KEY_REPLY)?.toString()
        // Empty or whitespace-only input returns before goAsync, so no pending result is left open
        // that would need finishing.
        if (message.isNullOrBlank()) return
        // The id is 0 when the intent carries none.
        val notificationId = intent.getIntExtra(EXTRA_NOTIFICATION_ID, 0)
        val pending = goAsync()
        CoroutineScope(coroutineContext).launch {
            try {
                handleChatReplyCoroutine(this@ChatNotificationReplyHandler, notificationId, message)
            } finally {
                pending.finish()
            }
        }
    }

    companion object {
        const val KEY_REPLY = "com.melvinia.beacon.KEY_CHAT_REPLY"
        const val EXTRA_NOTIFICATION_ID = "com.melvinia.beacon.EXTRA_NOTIFICATION_ID"
    }
}

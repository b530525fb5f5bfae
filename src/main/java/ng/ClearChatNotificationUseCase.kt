/*
 * Cancels the chat's notification by an id derived from the chat id.
 */
package ng

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.chat.ChatStorage
import kotlin.math.absoluteValue

/** Takes the chat's notification down once the chat screen shows (its id: the chat id's hash). */
internal class ClearChatNotificationUseCase(private val context: Context, private val chatDatastore: ChatStorage) {
    operator fun invoke() {
        // absoluteValue keeps the id non-negative. The posting side must derive the id the same
        // way, or nothing is cancelled.
        NotificationManagerCompat.from(context).cancel(chatDatastore.chatId.hashCode().absoluteValue)
    }
}

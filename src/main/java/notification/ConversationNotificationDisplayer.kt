/*
 * Turns an agent-reply push into a conversation notification. handlePush first filters the push,
 * then builds a MessagingStyle in which the user is "you" and the agent is the sender. It posts
 * the result through NotificationDispatcher with a tap intent to ConversationActivity and an
 * inline reply action. The conversation id, parsed as an Int, serves as both the notification id
 * and the reply broadcast's request code, while the tap intent is keyed by the id string's
 * hashCode.
 */
package notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.app.RemoteInput
import app.beacon.StringResolver
import app.notification.NotificationDispatcher
import app.notification.reply.ConversationNotificationReplyHandler
import com.melvinia.beacon.internal.presentation.ui.conversation.ConversationActivity
import com.melvinia.beacon.ui.R

/**
 * Shows an agent's reply to a conversation, with an inline reply action; the notification's id is
 * the conversation's (numeric) id, so opening the conversation clears it.
 */
internal class ConversationNotificationDisplayer(
    private val context: Context,
    private val stringResolver: StringResolver,
    @JvmField val notificationHelper: NotificationDispatcher,
) {
    @JvmField val notificationManager: NotificationManager = notificationHelper.notificationManager

    /**
     * Unlike the chat builder, this one uses the general notification channel and sets no
     * priority.
     */
    fun createBuilder(): NotificationCompat.Builder =
        NotificationCompat.Builder(context, stringResolver.resources.getString(R.string.hs_beacon_notification_channel_id))
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setAutoCancel(true)

    /**
     * Keyed by the id string's hashCode, so each conversation gets its own activity PendingIntent.
     * For "42" the key is 1662, not 42.
     */
    fun contentIntent(conversationId: String): PendingIntent = PendingIntent.getActivity(context, conversationId.hashCode(),
        ConversationActivity.intent(context, conversationId), notificationHelper.pendingIntentUpdateFlags)

    fun replyAction(notificationId: Int, conversationId: String): NotificationCompat.Action {
        // Both ids travel with the reply, so the handler can answer the right conversation and
        // refresh the right notification.
        val intent = Intent(context, ConversationNotificationReplyHandler::class.java)
            .putExtra(ConversationNotificationReplyHandler.EXTRA_NOTIFICATION_ID, notificationId)
            .putExtra(ConversationNotificationReplyHandler.EXTRA_CONVERSATION_ID, conversationId)
        // Mutable so the system can add the typed text. Using notificationId as the request code
        // keeps replies from different conversations apart.
        val reply = PendingIntent.getBroadcast(context, notificationId, intent, notificationHelper.pendingIntentMutableFlags)
        val label = stringResolver.resources.getString(R.string.hs_beacon_reply)
        return NotificationCompat.Action.Builder(android.R.drawable.ic_menu_send, label, reply)
            .addRemoteInput(RemoteInput.Builder(ConversationNotificationReplyHandler.KEY_REPLY).setLabel(label).build())
            .build()
    }

    /** Takes a push of an agent's reply to a conversation; false for any other push. */
    fun handlePush(data: Map<String, String>): Boolean {
        // A missing or different action returns false, which leaves the push to other handlers.
        if (data["twi_action"] != ACTION_REPLY) return false
        // Only ids that parse as an Int pass. "12345" becomes notification 12345, while "abc" or
        // "3000000000" (beyond Int range) cause the push to be refused.
        val conversationId = data["conversationId"]?.takeIf { it.toIntOrNull() != null } ?: return false
        // A missing body is shown as empty text.
        val body = data["twi_body"].orEmpty()
        // The sender's name falls back from agentDisplayName to twi_title, and then to an empty
        // name.
        val style = NotificationCompat.MessagingStyle(Person.Builder().setName(stringResolver.resources.getString(R.string.hs_beacon_you)).build())
            // The subject heads the messages only when an agent's name, not the subject again, names the sender.
            .setConversationTitle(data["twi_title"].takeIf { data["agentDisplayName"] != null })
            .addMessage(body, System.currentTimeMillis(), Person.Builder().setName(data["agentDisplayName"] ?: data["twi_title"].orEmpty()).build())
        // Cannot throw here, because the check above already parsed the id.
        val notificationId = conversationId.toInt()
        notificationHelper.show(notificationId, createBuilder()
            .setContentTitle(data["twi_title"])
            .setContentText(body)
            .setStyle(style)
            .setContentIntent(contentIntent(conversationId))
            .addAction(replyAction(notificationId, conversationId))
            .build())
        // Returning true tells the caller the push was consumed.
        return true
    }

    companion object {
        const val ACTION_REPLY = "BEACON_CONVERSATION_REPLY"
    }
}

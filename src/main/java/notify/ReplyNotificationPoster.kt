/*
 * Rebuilds an active conversation notification after the customer replies inline. It copies the
 * shown notification's MessagingStyle and title, appends the reply, and reposts under the same id
 * with the caller's builder, content intent and reply action.
 */
package notify

import android.app.Notification
import android.app.PendingIntent
import androidx.core.app.NotificationCompat
import app.notification.NotificationDispatcher

/** Shows the customer's inline reply in the notification it was typed in, which keeps its reply action. */
object ReplyNotificationPoster {
    fun post(poster: NotificationDispatcher, notificationId: Int, activeNotification: Notification, contentIntent: PendingIntent,
             message: String, builder: NotificationCompat.Builder, replyAction: NotificationCompat.Action) {
        val style = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(activeNotification)
        // A null sender marks the message as the device user's own. If the shown notification has
        // no MessagingStyle, only the content text carries the reply.
        style?.addMessage(message, System.currentTimeMillis(), null as androidx.core.app.Person?)
        // setOnlyAlertOnce keeps the update from sounding again. The reply action is added so the
        // user can keep replying.
        builder.setContentTitle(NotificationCompat.getContentTitle(activeNotification))
            .setContentText(message)
            .setContentIntent(contentIntent)
            .setOnlyAlertOnce(true)
            .addAction(replyAction)
        style?.let { builder.setStyle(it) }
        poster.show(notificationId, builder.build())
    }
}

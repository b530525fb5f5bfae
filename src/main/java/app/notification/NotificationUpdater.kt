/*
 * Rebuilds a shown messaging-style notification with one more message and posts it again under the
 * same id, so the system replaces it instead of showing a second one.
 */
package app.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat

/** Adds an agent's next reply to the chat's notification that is already shown. */
object NotificationUpdater {
    /** True when the shown notification took the reply; false when it holds no conversation to add to. */
    fun update(context: Context, notificationId: Int, notification: Notification, channelId: String, body: String,
               avatar: Bitmap?, pendingIntent: PendingIntent): Boolean {
        val style = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification) ?: return false
        // The sender is taken from the newest message that has a person; when no message has one,
        // there is no one to credit the reply to and the update is refused.
        val agent = style.messages.lastOrNull { it.person != null }?.person ?: return false
        // With an avatar, the sender is copied with that bitmap as its icon; without one, the
        // earlier person is reused as it is.
        style.addMessage(body, System.currentTimeMillis(),
            avatar?.let { agent.toBuilder().setIcon(IconCompat.createWithBitmap(it)).build() } ?: agent)
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(NotificationCompat.getContentTitle(notification))
            .setContentText(body)
            .setStyle(style)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
        // The new builder starts with no actions, so the old notification's actions are copied
        // over here or they would be lost.
        for (i in 0 until NotificationCompat.getActionCount(notification)) builder.addAction(NotificationCompat.getAction(notification, i))
        NotificationManagerCompat.from(context).notify(notificationId, builder.build())
        return true
    }
}

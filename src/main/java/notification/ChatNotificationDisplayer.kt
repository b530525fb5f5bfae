/*
 * Builds the chat's notifications and posts them through NotificationDispatcher. show() turns an
 * agent's reply into a MessagingStyle conversation, in which the agent carries a photo when one
 * loads, and adds an inline reply action whose broadcast carries the notification id.
 * showNotification() is the general path for callers that supply their own builder, title, body,
 * icon and action. Every notification opens ChatActivity through a PendingIntent keyed by the
 * notification id, and all of them use the channel id read from resources.
 */
package notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.app.RemoteInput
import androidx.core.graphics.drawable.IconCompat
import app.beacon.StringResolver
import app.notification.ChatNotification
import app.notification.NotificationDispatcher
import app.notification.reply.ChatNotificationReplyHandler
import com.bumptech.glide.Glide
import com.melvinia.beacon.internal.presentation.ui.chat.ChatActivity
import com.melvinia.beacon.ui.R
import datastore.BeaconDatastore

/**
 * Shows the chat's notifications: an agent's reply as a conversation with an inline reply action,
 * and the idle and ended chat. Each opens the chat; one notification id per chat.
 */
internal class ChatNotificationDisplayer(
    @JvmField val context: Context,
    @JvmField val stringResolver: StringResolver,
    @JvmField val datastore: BeaconDatastore,
    @JvmField val notificationHelper: NotificationDispatcher,
) {
    /**
     * Read from resources on every call; on Android 8 and later a notification is shown only if a
     * channel with this id exists.
     */
    fun channelId(): String = stringResolver.resources.getString(R.string.hs_beacon_chat_notification_channel_id)

    /**
     * Returns a new builder for each post. High priority lets older Android versions show it as a
     * heads-up, and auto-cancel removes it when tapped.
     */
    fun createBuilder(): NotificationCompat.Builder = NotificationCompat.Builder(context, channelId())
        .setSmallIcon(android.R.drawable.stat_notify_chat)
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setAutoCancel(true)

    /**
     * The notification id doubles as the request code, so each chat notification gets its own
     * PendingIntent. A later call with the same id reuses that PendingIntent under the update
     * flags.
     */
    fun pendingIntent(notificationId: Int): PendingIntent =
        PendingIntent.getActivity(context, notificationId, ChatActivity.newIntent(context), notificationHelper.pendingIntentUpdateFlags)

    /**
     * Uses request code 0, which it shares with a notification posted under id 0.
     */
    fun contentIntent(): PendingIntent = pendingIntent(0)

    /** The agent's photo, or null when it has none or it can't be fetched. */
    fun avatar(name: String?, photoUrl: String?): Bitmap? = photoUrl?.let {
        // Blocks the calling thread until Glide finishes the load. Any thrown failure becomes
        // null, so the notification is still posted, only without the agent's picture.
        runCatching { Glide.with(context).asBitmap().load(it).submit().get() }.getOrNull()
    }

    /** The reply typed in the notification goes to [ChatNotificationReplyHandler]. */
    fun replyAction(notificationId: Int): NotificationCompat.Action {
        // The notification id travels in the intent, so the handler receives the notification the
        // reply was typed in.
        val intent = Intent(context, ChatNotificationReplyHandler::class.java)
            .putExtra(ChatNotificationReplyHandler.EXTRA_NOTIFICATION_ID, notificationId)
        // The flags must be mutable because the system writes the typed text into this intent.
        // Request code notificationId keeps each chat's reply broadcast apart.
        val reply = PendingIntent.getBroadcast(context, notificationId, intent, notificationHelper.pendingIntentMutableFlags)
        val label = stringResolver.resources.getString(R.string.hs_beacon_chat_reply)
        return NotificationCompat.Action.Builder(android.R.drawable.ic_menu_send, label, reply)
            .addRemoteInput(RemoteInput.Builder(ChatNotificationReplyHandler.KEY_REPLY).setLabel(label).build())
            .build()
    }

    fun show(notificationId: Int, reply: ChatNotification.ChatReplyNotification) {
        // Falls back to a resource string when the reply names no agent. That fallback also
        // becomes the title when reply.title is null.
        val agentName = reply.agentName ?: stringResolver.resources.getString(R.string.hs_beacon_chat_agent_name_if_missing)
        val agent = Person.Builder().setName(agentName)
            .setIcon(avatar(reply.agentName, reply.agentPhotoUrl)?.let { IconCompat.createWithBitmap(it) }).build()
        // The device user is named with the "you" string. The agent's message is stamped with the
        // current time, not with a time taken from the reply.
        val style = NotificationCompat.MessagingStyle(Person.Builder().setName(stringResolver.resources.getString(R.string.hs_beacon_you)).build())
            .setConversationTitle(reply.title)
            .addMessage(reply.body, System.currentTimeMillis(), agent)
        // The content intent and the reply action use the same notificationId as the post, so all
        // three stay matched.
        notificationHelper.show(notificationId, createBuilder()
            .setContentTitle(reply.title ?: agentName)
            .setContentText(reply.body)
            .setStyle(style)
            .setContentIntent(pendingIntent(notificationId))
            .addAction(replyAction(notificationId))
            .build())
    }

    /**
     * Changes the caller's builder in place. The content intent is always keyed by notificationId,
     * and the large icon and the action are added only when they are not null.
     */
    fun showNotification(notificationId: Int, builder: NotificationCompat.Builder, title: String, body: String, avatar: Bitmap?, action: NotificationCompat.Action?) {
        builder.setContentTitle(title).setContentText(body).setContentIntent(pendingIntent(notificationId))
        avatar?.let { builder.setLargeIcon(it) }
        action?.let { builder.addAction(it) }
        notificationHelper.show(notificationId, builder.build())
    }
}

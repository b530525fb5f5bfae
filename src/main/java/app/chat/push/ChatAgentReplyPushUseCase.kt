/*
 * Handles an agent-reply push. It drops pushes whose chatId differs from the stored active chat,
 * makes sure the event is in the local repository, and posts or refreshes a system notification
 * only when the chat screen is not in the foreground. Each chat gets one notification id, so later
 * replies reuse the notification the displayer's helper already shows instead of stacking new
 * ones. The event is stored before the foreground check, so that step runs whether or not a
 * notification follows.
 */
package app.chat.push

import app.chat.ChatStorage
import logging.AppLogger
import app.notification.ChatNotification
import notification.ChatNotificationDisplayer
import app.notification.NotificationUpdater
import chat.ChatEventRepository
import com.melvinia.beacon.internal.presentation.ui.chat.ChatActivityForegroundStatusMonitor
import kotlin.math.absoluteValue

/**
 * Holds only its injected collaborators, so every call is independent and is invoked directly as a
 * function on the notification payload.
 */
internal class ChatAgentReplyPushUseCase(
    private val chatNotificationDisplayer: ChatNotificationDisplayer,
    private val eventRepository: ChatEventRepository,
    private val chatActivityForegroundStatusMonitor: ChatActivityForegroundStatusMonitor,
    private val chatDatastore: ChatStorage
) {

    suspend operator fun invoke(chatReplyNotification: ChatNotification.ChatReplyNotification) {
        // Checked against the chatId currently held in storage, so a push for any other chat
        // leaves both the database and the notifications untouched.
        if (chatReplyNotification.chatId != chatDatastore.chatId) {
            AppLogger.info("Ignoring AgentReply push message has it's not for the active chat")
            return
        }

        with(chatReplyNotification) {
            persistEvent(eventId)
            val chatIsInForeground = chatActivityForegroundStatusMonitor.isForeground
            if (chatIsInForeground) {
                AppLogger.info("Ignoring push message with eventId: $eventId as chat is in foreground")
                return
            }

            // The same chatId always gives the same id: a hash of -42 becomes 42. This lets the
            // lookup below find the notification posted for an earlier reply.
            val notificationId = chatId.hashCode().absoluteValue
            val inUseNotification = chatNotificationDisplayer.notificationHelper.findNotification(notificationId)
            if (inUseNotification == null) {
                chatNotificationDisplayer.show(notificationId, chatReplyNotification)
            } else {
                // Falls back to showing a new notification when the existing one can't be updated
                val shouldSkipUpdate = NotificationUpdater.update(
                    context = chatNotificationDisplayer.context,
                    notificationId = notificationId,
                    notification = inUseNotification,
                    channelId = chatNotificationDisplayer.channelId(),
                    body = body,
                    avatar = chatNotificationDisplayer.avatar(agentName, agentPhotoUrl),
                    pendingIntent = chatNotificationDisplayer.pendingIntent(notificationId)
                )
                if (!shouldSkipUpdate) {
                    chatNotificationDisplayer.show(notificationId, this)
                }
            }
        }
    }

    /**
     * Errors are logged and swallowed, so a failed fetch never stops the notification step. An
     * event already stored is not fetched again, so a repeated push costs only one local lookup.
     */
    private suspend fun persistEvent(eventId: String) {
        try {
            val eventAlreadyStored = eventRepository.isSavedLocally(eventId)
            if (!eventAlreadyStored) {
                eventRepository.fetchAndSaveEvent(eventId)
            }
        } catch (error: Throwable) {
            AppLogger.error(error, "Could not add new event $eventId from push to DB")
        }
    }
}

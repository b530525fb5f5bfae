/*
 * Sends a chat reply typed into a notification, then reposts that notification with the reply
 * shown. The send must finish before the notification is touched.
 */
package app.notification.reply

import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import kotlinx.coroutines.withContext
import notify.ReplyNotificationPoster

internal suspend fun handleChatReplyCoroutine(
            handler: ChatNotificationReplyHandler,
            notificationId: Int, 
            message: String) {
        withContext(handler.coroutineContext) {
            handler.sendChatMessageUseCase.invoke(message, ChatEventStatus.TO_UPLOAD)
        }
        val chatNotificationDisplayer = handler.chatNotificationDisplayer
        // If the notification was dismissed in the meantime, the message has already been sent but
        // nothing is reposted.
        val activeNotification = chatNotificationDisplayer.notificationHelper.findNotification(notificationId) ?: return
        ReplyNotificationPoster.post(chatNotificationDisplayer.notificationHelper, notificationId, activeNotification, chatNotificationDisplayer.contentIntent(), message,
                chatNotificationDisplayer.createBuilder(), chatNotificationDisplayer.replyAction(notificationId))
    }

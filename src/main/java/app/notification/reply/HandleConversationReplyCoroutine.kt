/*
 * Sends a notification's inline reply to the given conversation, then reposts that notification
 * with the message added.
 */
package app.notification.reply

import kotlinx.coroutines.withContext
import notify.ReplyNotificationPoster

internal suspend fun handleConversationReplyCoroutine(
            handler: ConversationNotificationReplyHandler, 
            notificationId: Int,
            conversationId: String, 
            message: String) {
        // Only the send runs in the handler's context. The emptyList means a notification reply
        // carries no attachments.
        withContext(handler.coroutineContext) {
            handler.sendReplyUseCase.sendReply(conversationId, message, emptyList())
        }
        val conversationNotificationDisplayer = handler.conversationNotificationDisplayer
        // Returns silently if the notification is no longer active, after the reply has already
        // been sent.
        val activeNotification = conversationNotificationDisplayer.notificationHelper.findNotification(notificationId) ?: return
        ReplyNotificationPoster.post(conversationNotificationDisplayer.notificationHelper, notificationId, activeNotification, conversationNotificationDisplayer.contentIntent(conversationId), message,
                conversationNotificationDisplayer.createBuilder(), conversationNotificationDisplayer.replyAction(notificationId, conversationId))
    }

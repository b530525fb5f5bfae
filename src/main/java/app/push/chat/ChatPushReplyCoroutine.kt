/*
 * Forwards a chat reply push to the handler's agent-reply use case and suspends until that call
 * completes.
 */
package app.push.chat

import app.notification.ChatNotification

internal suspend fun chatPushReplyCoroutine(
            handler: ChatPushHandler, 
            chatPushReply: ChatNotification.ChatReplyNotification) {
        handler.chatAgentReplyPushUseCase.invoke(chatPushReply)
    }

/*
 * Declares the remote operations for a chat session: starting, reading and ending a chat, posting
 * messages and attachments, fetching events, agents and counts, rating, and authorizing realtime
 * channels. Every method declares ChatApiThrowable. Only addAttachment also declares
 * FileNotFoundException. Only pusherAuth also declares IOException, and it is the one method that
 * is not a suspend function.
 */
package com.melvinia.beacon.internal.data.remote.chat

import com.melvinia.beacon.internal.domain.model.BeaconAgent
import com.melvinia.beacon.internal.domain.model.TimelineEvent
import java.io.FileNotFoundException
import java.io.IOException

interface ChatApiClient {
    @Throws(ChatApiThrowable::class)
    suspend fun startChat(
        chatId: String,
        firstMessage: String,
        events: List<TimelineEvent>,
        deviceId: String,
        sessionAttributes: Map<String, String>
    ): ChatEnvelopeApi
    @Throws(ChatApiThrowable::class)
    suspend fun getChat(chatId: String): ChatEnvelopeApi
    @Throws(ChatApiThrowable::class)
    suspend fun endChat(): ChatEnvelopeApi
    /**
     * Attachments default to an empty list, so a text-only message passes just the chat id,
     * message id and text.
     */
    @Throws(ChatApiThrowable::class)
    suspend fun addMessage(
        chatId: String,
        messageId: String,
        message: String,
        attachments: List<ChatAttachmentApi> = emptyList()
    ): ChatEnvelopeApi
    @Throws(ChatApiThrowable::class, FileNotFoundException::class)
    suspend fun addAttachment(chatId: String, attachmentApi: ChatAttachmentApi): ChatEventApi
    @Throws(ChatApiThrowable::class)
    suspend fun getChatEvent(eventId: String): ChatEventApi
    @Throws(ChatApiThrowable::class)
    suspend fun getAllChatEvents(): List<ChatEventApi>
    @Throws(ChatApiThrowable::class)
    suspend fun getMessageEventCount(): Long
    @Throws(ChatApiThrowable::class)
    suspend fun getAvailableAgents(): List<BeaconAgent>
    @Throws(ChatApiThrowable::class)
    suspend fun sendBeaconClosedEvent(): UserApi
    @Throws(ChatApiThrowable::class)
    suspend fun rateChat(rating: Int, comments: String?)
    @Throws(ChatApiThrowable::class, IOException::class)
    fun pusherAuth(socketId: String, channelName: String): Map<String, RealtimeChannelApi>
}

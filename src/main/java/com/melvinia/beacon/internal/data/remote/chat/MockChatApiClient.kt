/*
 * Implements ChatApiClient without a network: envelopes, events and agents come from hard-coded
 * values or from JSON assets under json/, which the parser's adapter decodes. Calls that stand in
 * for uploads or server work log a line and suspend for 1.5 seconds through waitABit before they
 * answer. No state is kept between calls, so each envelope is rebuilt with fresh timestamps, the
 * fixed customer and the fixed channel list, and the calls need no particular order.
 */
package com.melvinia.beacon.internal.data.remote.chat

import kotlinx.coroutines.delay
import android.content.res.AssetManager
import b.ArticleParser
import com.melvinia.beacon.internal.data.extensions.nowUTCFormattedToApi
import com.melvinia.beacon.internal.domain.model.BeaconAgent
import com.melvinia.beacon.internal.domain.model.TimelineEvent
import java.io.IOException
import ke.BufferedSource
import ke.Okio
import logging.AppLogger
import q8.TypeUtils

internal class MockChatApiClient(
    private val assetManager: AssetManager,
    private val parser: ArticleParser
) : ChatApiClient {

    /**
     * Both timestamp arguments come from separate nowUTCFormattedToApi calls, so every envelope
     * built here carries the current time rather than a stored one.
     */
    private fun mockChatEnvelope(id: String): ChatEnvelopeApi = ChatEnvelopeApi(id,
        nowUTCFormattedToApi(),
        nowUTCFormattedToApi(),
        "",
        null,
        mockCustomer(),
        listOf("pusher-private-55494", "pusher-presence-55494"))

    private fun mockCustomer() = UserApi(213, AuthorType.customer, "Boom broom", "PH", "")

    private fun <T> readFileAs(file: String, type: Class<T>): T? {
        var source: BufferedSource? = null
        try {
            val ioStream = assetManager.open("json/$file.json")
            source = Okio.buffer(Okio.source(ioStream))
            return parser.adapter(type).fromJson(source)
        } catch (e: IOException) {
            // a missing or unreadable file yields no result
        } finally {
            try {
                source?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return null
    }

    private fun sampleAgentAuthor() = UserApi(
        2,
        AuthorType.agent,
        "foo",
        "SA",
        "https://images.example/users/agent.jpg")

    private suspend fun waitABit() {
        delay(1500)
    }

    override suspend fun startChat(
        chatId: String,
        firstMessage: String,
        events: List<TimelineEvent>,
        deviceId: String,
        sessionAttributes: Map<String, String>
    ): ChatEnvelopeApi {
        AppLogger.log("Uploading chat with subject: \"$firstMessage\"")
        waitABit()
        // The chat_envelope asset must exist and decode, since a null result from readFileAs
        // throws here; none of the arguments shape the returned envelope.
        return readFileAs("chat_envelope", ChatEnvelopeApi::class.java)!!
    }

    override fun pusherAuth(socketId: String, channelName: String): Map<String, RealtimeChannelApi> {
        TypeUtils.parameterizedType(Map::class.java, String::class.java, RealtimeChannelApi::class.java)
        return mapOf()
    }

    override suspend fun getChatEvent(eventId: String): ChatEventApi? {
        // The same stored event answers every request, with only its id replaced by the one asked
        // for.
        return readFileAs("event", ChatEventApi::class.java)!!
            .copy(id = eventId)
    }

    override suspend fun rateChat(rating: Int, comments: String?) {

    }

    override suspend fun endChat(): ChatEnvelopeApi {
        AppLogger.log("Ending chat on server")
        waitABit()
        // The id is always FOOBAR whatever chat is open, and endedAt is stamped with the current
        // time.
        return mockChatEnvelope("FOOBAR").copy(endedAt = nowUTCFormattedToApi())
    }

    override suspend fun getChat(chatId: String): ChatEnvelopeApi? {
        waitABit()
        return mockChatEnvelope(chatId)
    }

    /**
     * The single sample agent becomes a BeaconAgent with id 1, and MK stands in when its initials
     * are null.
     */
    override suspend fun getAvailableAgents(): List<BeaconAgent> = listOf(sampleAgentAuthor())
        .map { BeaconAgent(
            id = 1,
            displayName = it.displayName,
            initials = it.initials ?: "MK",
            photo = it.photo) }

    //region ChatApiClient

    override suspend fun getAllChatEvents(): List<ChatEventApi> = listOf()

    override suspend fun getMessageEventCount(): Long = 10

    override suspend fun sendBeaconClosedEvent(): UserApi {
        return UserApi(1, AuthorType.customer, null, null, null)
    }

    override suspend fun addMessage(
        chatId: String,
        messageId: String,
        message: String,
        attachments: List<ChatAttachmentApi>
    ): ChatEnvelopeApi {
        AppLogger.log("Uploading message: \"$message\"")
        waitABit()
        return mockChatEnvelope(chatId)
    }

    override suspend fun addAttachment(chatId: String, attachmentApi: ChatAttachmentApi): ChatEventApi {
        TODO("AddAttachment not mocked!")
    }

    //endregion
}

/*
 * Implements ChatApiClient by forwarding each call to ChatApiService and passing the response
 * through getOrThrow. Every call except the agent lookup sends a bearer header built from the chat
 * token in ChatStorage. Calls on the current chat read its id from ChatStorage; getChat,
 * addMessage, startChat and addAttachment take the id as an argument instead. The agent lookup
 * uses the app and beacon ids from BeaconDatastore. The full event history is gathered page by
 * page into one list, and realtime channel auth is a blocking call with a multipart form body.
 */
package com.melvinia.beacon.internal.data.remote.chat

import attachment.AttachmentHelper
import app.chat.ChatStorage
import com.melvinia.beacon.internal.domain.model.BeaconAgent
import com.melvinia.beacon.internal.domain.model.TimelineEvent
import datastore.BeaconDatastore
import java.io.FileNotFoundException
import java.io.IOException
import java.util.UUID
import okhttp3.MultipartBody

internal class RemoteChatApiClient(
    private val datastore: BeaconDatastore,
    private val chatApiService: ChatApiService,
    private val chatDatastore: ChatStorage,
    private val attachmentHelper: AttachmentHelper
) : ChatApiClient {

    companion object {
        /**
         * Pages are numbered from 1, and getAllChatEvents always begins its walk here.
         */
        private const val FIRST_PAGE = 1
    }

    override suspend fun getChat(chatId: String): ChatEnvelopeApi {
        return chatApiService.getChat(createChatAuthHeader(), chatId).getOrThrow()
    }

    override suspend fun getChatEvent(eventId: String): ChatEventApi {
        return chatApiService.getChatEvent(
            createChatAuthHeader(),
            chatDatastore.chatId,
            eventId
        ).getOrThrow()
    }

    override suspend fun getAvailableAgents(): List<BeaconAgent> {
        return chatApiService.availableAgents(datastore.appId, datastore.beaconId)
            .getOrThrow().agents
    }

    override suspend fun getMessageEventCount(): Long {
        // The count comes back as a map keyed by chat id; if the current chat's id is absent, the
        // count is 0.
        return chatApiService.getCount(createChatAuthHeader(), chatDatastore.chatId)
            .getOrThrow().results[chatDatastore.chatId] ?: 0
    }

    override suspend fun getAllChatEvents(): List<ChatEventApi> {
        return getChatEventsWithPagination(FIRST_PAGE, mutableListOf())
    }

    override suspend fun addMessage(
        chatId: String,
        messageId: String,
        message: String,
        attachments: List<ChatAttachmentApi>
    ): ChatEnvelopeApi {

        // The message id is used as the idempotent key both in the body and as a separate request
        // argument, so resending with the same id carries the same key.
        val bodyApi = AddMessageRequestBodyApi(
            attachments = attachments,
            body = message,
            idempotentKey = messageId
        )

        return chatApiService.addMessage(
            authorization = createChatAuthHeader(),
            chatId = chatId,
            idempotentKey = messageId,
            bodyApi = bodyApi
        ).getOrThrow()
    }

    @Throws(ChatApiThrowable::class)
    override suspend fun startChat(
        chatId: String,
        firstMessage: String,
        events: List<TimelineEvent>,
        deviceId: String,
        sessionAttributes: Map<String, String>,
    ): ChatEnvelopeApi {
        // A chat always starts with no attachment ids, and the timeline events are converted to
        // their API form before sending.
        val startChatBodyApi = StartChatRequestBodyApi(
            body = firstMessage,
            timelineEvents = TimelineEvent.convertTimelineEventListForApi(events),
            attachmentIds = listOf(),
            deviceId = deviceId,
            sessionAttributes = sessionAttributes
        )
        return chatApiService.startChat(
            createChatAuthHeader(),
            chatId,
            startChatBodyApi
        ).getOrThrow()
    }

    override suspend fun endChat(): ChatEnvelopeApi {
        return chatApiService.endChat(
            createChatAuthHeader(),
            chatDatastore.chatId
        ).getOrThrow()
    }

    override suspend fun sendBeaconClosedEvent(): UserApi {
        return chatApiService.sendBeaconClosedEvent(
            createChatAuthHeader(),
            chatDatastore.chatId
        ).getOrThrow()
    }

    override suspend fun rateChat(rating: Int, comments: String?) {
        val ratingBody = ChatRatingRequestBodyApi(
            code = rating,
            comments = comments.orEmpty()
        )

        chatApiService.rateChat(
            createChatAuthHeader(),
            chatDatastore.chatId,
            ratingBody
        ).getOrThrow()
    }

    @Throws(FileNotFoundException::class)
    override suspend fun addAttachment(
        chatId: String,
        attachmentApi: ChatAttachmentApi
    ): ChatEventApi {
        // Without a local uri there is nothing to upload, so this throws before any request is
        // made.
        val uri = attachmentApi.localUri ?: throw FileNotFoundException()

        // The part is sent under the form field name "attachments[]".
        val multipartBody: MultipartBody.Part =
            attachmentHelper.createMultipartPart(
                uri,
                attachmentApi.name,
                "attachments[]"
            )

        val response = chatApiService.addAttachments(
            createChatAuthHeader(),
            chatId,
            multipartBody
        )

        return response.getOrThrow()
    }

    @Throws(ChatApiThrowable::class, IOException::class)
    override fun pusherAuth(
        socketId: String,
        channelName: String
    ): Map<String, RealtimeChannelApi> {
        // Unlike the other calls this is not suspending: execute() runs the request on the calling
        // thread and blocks until it returns.
        return chatApiService.pusherAuth(
            createChatAuthHeader(),
            createRealtimeAuthRequestBody(
                socketId,
                channelName
            )
        ).execute().getOrThrow()
    }

    /**
     * Each page adds one recursion level and appends into the same list. For example, page 1 with
     * hasMore true leads to page 2, and page 2 with hasMore false returns both pages' events in
     * order. An exception on any page ends the walk, and no events are returned.
     */
    private suspend fun getChatEventsWithPagination(
        page: Int,
        combinedEvents: MutableList<ChatEventApi>
    ): List<ChatEventApi> {
        val result = chatApiService.getChatEvents(
            createChatAuthHeader(),
            chatDatastore.chatId,
            page
        ).getOrThrow()

        combinedEvents.addAll(result.results)

        return if (result.pagination.hasMore) {
            getChatEventsWithPagination(
                result.pagination.page + 1,
                combinedEvents
            )
        } else {
            combinedEvents
        }
    }

    private fun createChatAuthHeader(): String {
        // The token is read on every call, so a token stored later is used by the next request.
        return "Bearer ${chatDatastore.chatToken}"
    }

    private fun createRealtimeAuthRequestBody(
        socketId: String,
        channelName: String
    ): MultipartBody {
        // A fresh random boundary is created for each request body.
        val boundary = UUID.randomUUID().toString()
        val multiPartFormData = MultipartBody.Builder(boundary).setType(MultipartBody.FORM)
        multiPartFormData.addFormDataPart("socket_id", socketId)
        // Only one channel is authorised per request, under index 0.
        multiPartFormData.addFormDataPart("channel_name[0]", channelName)
        return multiPartFormData.build()
    }
}

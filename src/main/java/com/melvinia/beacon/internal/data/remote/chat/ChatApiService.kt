/*
 * Retrofit declarations for the chat service. Every suspend call returns Response, so a failed
 * status reaches the caller as a value rather than an exception. Calls are keyed by the chat id in
 * the path, and all but one sign with the caller's Authorization header. The exception is the
 * agent list, which uses an Api-Key header. pusherAuth alone is a plain Call, run blocking by
 * whoever executes it.
 */
package com.melvinia.beacon.internal.data.remote.chat

import com.melvinia.beacon.internal.domain.model.BeaconAgent
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The chat REST API; its base URL is the chat setting of the SDK.
 */
interface ChatApiService {
    /**
     * Fetches the envelope, which carries its realtime channel names and timestamps.
     */
    @GET("v1/chats/{chatId}")
    suspend fun getChat(@Header("Authorization") authorization: String, @Path("chatId") chatId: String): Response<ChatEnvelopeApi>

    /**
     * Fetches a single event by id.
     */
    @GET("v1/chats/{chatId}/events/{eventId}")
    suspend fun getChatEvent(
        @Header("Authorization") authorization: String,
        @Path("chatId") chatId: String,
        @Path("eventId") eventId: String
    ): Response<ChatEventApi>

    /**
     * Events come in pages; the caller raises page while the returned pagination reports hasMore.
     */
    @GET("v1/chats/{chatId}/events")
    suspend fun getChatEvents(
        @Header("Authorization") authorization: String,
        @Path("chatId") chatId: String,
        @Query("page") page: Int
    ): Response<ChatEventsPageApi>

    /**
     * The result is a map from string keys to counts.
     */
    @GET("v1/chats/{chatId}/count")
    suspend fun getCount(@Header("Authorization") authorization: String, @Path("chatId") chatId: String): Response<ChatCountApi>

    /**
     * The chat id goes into the path when the chat is created, so the caller must have it first.
     */
    @POST("v1/chats/{chatId}")
    suspend fun startChat(
        @Header("Authorization") authorization: String,
        @Path("chatId") chatId: String,
        @Body body: StartChatRequestBodyApi
    ): Response<ChatEnvelopeApi>

    /**
     * The same key is sent as the Idempotency-Key header and inside the body.
     */
    @POST("v1/chats/{chatId}/messages")
    suspend fun addMessage(
        @Header("Authorization") authorization: String,
        @Path("chatId") chatId: String,
        @Header("Idempotency-Key") idempotentKey: String,
        @Body bodyApi: AddMessageRequestBodyApi
    ): Response<ChatEnvelopeApi>

    /**
     * Uploads one file part per call. The reply is the event created for it.
     */
    @Multipart
    @POST("v1/chats/{chatId}/attachments")
    suspend fun addAttachments(
        @Header("Authorization") authorization: String,
        @Path("chatId") chatId: String,
        @Part attachment: MultipartBody.Part
    ): Response<ChatEventApi>

    /**
     * Ends the chat and returns the updated envelope.
     */
    @POST("v1/chats/{chatId}/end")
    suspend fun endChat(@Header("Authorization") authorization: String, @Path("chatId") chatId: String): Response<ChatEnvelopeApi>

    /**
     * Unlike the other chat calls, this one replies with a user.
     */
    @POST("v1/chats/{chatId}/closed")
    suspend fun sendBeaconClosedEvent(@Header("Authorization") authorization: String, @Path("chatId") chatId: String): Response<UserApi>

    @POST("v1/chats/{chatId}/rating")
    suspend fun rateChat(
        @Header("Authorization") authorization: String,
        @Path("chatId") chatId: String,
        @Body body: ChatRatingRequestBodyApi
    ): Response<Unit>

    /**
     * Signed with an Api-Key header and addressed by beacon id rather than chat id.
     */
    @GET("v1/beacons/{beaconId}/chat/agents")
    suspend fun availableAgents(@Header("Api-Key") apiKey: String, @Path("beaconId") beaconId: String): Response<AvailableAgentsApi>

    /**
     * Synchronous Call with a multipart form body. It returns a map from string keys to channel
     * auth results.
     */
    @POST("v1/realtime/auth")
    fun pusherAuth(@Header("Authorization") authorization: String, @Body body: MultipartBody): Call<Map<String, RealtimeChannelApi>>
}

/**
 * Wraps the list of agents returned by availableAgents.
 */
data class AvailableAgentsApi(val agents: List<BeaconAgent>)

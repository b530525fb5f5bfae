/*
 * Retrofit declarations for the help-desk HTTP calls. Each method is one request, with
 * {placeholders} filled from @Path, query strings from @Query and JSON bodies from @Body. Three
 * return styles appear. A plain suspend type throws Retrofit's HttpException on a non-2xx reply.
 * Response<T> never throws on status, so the caller checks isSuccessful. Call<T> does nothing
 * until the caller runs execute or enqueue. Signed-in calls take the whole Authorization header
 * value from the caller.
 */
package com.melvinia.beacon.internal.data.remote

import com.melvinia.beacon.internal.core.model.ArticleDetailsApi
import com.melvinia.beacon.internal.core.model.ArticleSearchResponseApi
import com.melvinia.beacon.internal.core.model.ArticleSuggestionsResponseApi
import com.melvinia.beacon.internal.core.model.BeaconConfigApi
import com.melvinia.beacon.internal.core.model.RegisterPushTokenRequestBodyApi
import com.melvinia.beacon.internal.core.model.SubscribePushRequestBodyApi
import com.melvinia.beacon.internal.domain.model.AgentsApi
import com.melvinia.beacon.internal.domain.model.ArticleFeedbackBodyApi
import com.melvinia.beacon.internal.domain.model.BeaconConversationsApi
import com.melvinia.beacon.internal.domain.model.BeaconConversationsCountApi
import com.melvinia.beacon.internal.domain.model.ConversationApi
import com.melvinia.beacon.internal.domain.model.ConversationBody
import com.melvinia.beacon.internal.domain.model.ConversationReplyBody
import com.melvinia.beacon.internal.domain.model.ConversationThreadsApi
import com.melvinia.beacon.internal.domain.model.CustomFieldApi
import com.melvinia.beacon.internal.domain.model.CustomerBody
import com.melvinia.beacon.internal.domain.model.CustomerStatusApi
import com.melvinia.beacon.internal.domain.model.TokenApi
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/** The help-desk REST API; paths are relative to the base URL setting (see di.BeaconModules). */
interface BeaconUiApiService {
    @GET
    suspend fun beacon(@Url url: String): BeaconConfigApi

    @GET
    suspend fun agents(@Url url: String): AgentsApi

    /**
     * Returns a Call rather than suspending, so the request runs only when the caller executes or
     * enqueues it.
     */
    @GET
    fun suggestions(@Url url: String): Call<ArticleSuggestionsResponseApi>

    /**
     * This and the other docs calls carry no Authorization header. The page number goes in the
     * query string.
     */
    @GET("v1/{beaconId}/docs/search")
    fun search(
        @Path("beaconId") beaconId: String,
        @Query("query") keywords: String,
        @Query("page") pageNumber: Int
    ): Call<ArticleSearchResponseApi>

    @GET("v1/{beaconId}/docs/articles/{articleId}")
    fun article(
        @Path("beaconId") beaconId: String,
        @Path("articleId") articleId: String,
        @Query("deviceId") deviceId: String
    ): Call<ArticleDetailsApi>

    /**
     * Response<Unit> exposes only the status; any reply body is not used. A failed rating does not
     * throw.
     */
    @POST("v1/{beaconId}/docs/articles/{articleId}/feedback")
    suspend fun articleFeedback(
        @Path("beaconId") beaconId: String,
        @Path("articleId") articleId: String,
        @Query("deviceId") deviceId: String,
        @Body body: ArticleFeedbackBodyApi
    ): Response<Unit>

    /**
     * Returns whether the customer was created, updated or left unchanged. A non-2xx reply throws.
     */
    @PUT("v1/{beaconId}/customer")
    suspend fun identifyCustomer(
        @Header("Authorization") userAuth: String,
        @Path("beaconId") beaconId: String,
        @Body customerAttributes: CustomerBody
    ): CustomerStatusApi

    @PUT("v1/{beaconId}/conversations/{conversationId}/subscription")
    suspend fun subscribeToConversation(
        @Header("Authorization") userAuth: String,
        @Path("beaconId") beaconId: String,
        @Path("conversationId") conversationId: String,
        @Body body: SubscribePushRequestBodyApi
    ): Response<Unit>

    /**
     * The device token travels in the query string while the request body carries the rest.
     */
    @PUT("v1/{beaconId}/devices/{deviceId}/push-token")
    suspend fun registerPushToken(
        @Header("Authorization") userAuth: String,
        @Path("beaconId") beaconId: String,
        @Path("deviceId") deviceId: String,
        @Query("deviceToken") deviceToken: String,
        @Body body: RegisterPushTokenRequestBodyApi
    ): Response<Unit>

    /**
     * Pages are requested one at a time. The returned paging data tells the caller whether to ask
     * for the next one.
     */
    @GET("v1/{beaconId}/conversations")
    suspend fun conversations(
        @Header("Authorization") userAuth: String,
        @Path("beaconId") beaconId: String,
        @Query("page") currentPage: Int
    ): BeaconConversationsApi

    /**
     * Needs only the beacon id, with no Authorization header.
     */
    @GET("v1/{beaconId}/custom-fields")
    suspend fun customFields(@Path("beaconId") beaconId: String): CustomFieldApi

    /**
     * Wrapped in Response, so a failed count can be told apart from a count of zero without
     * catching an exception.
     */
    @GET("v1/{beaconId}/conversations/count")
    suspend fun conversationsCount(
        @Header("Authorization") userAuth: String,
        @Path("beaconId") beaconId: String
    ): Response<BeaconConversationsCountApi>

    @GET("v1/{beaconId}/conversations/{conversationId}/threads")
    suspend fun conversationThreads(
        @Header("Authorization") userAuth: String,
        @Path("beaconId") beaconId: String,
        @Path("conversationId") conversationId: String,
        @Query("page") currentPage: Int
    ): ConversationThreadsApi

    @GET("v1/{beaconId}/conversations/{conversationId}")
    suspend fun conversation(
        @Header("Authorization") userAuth: String,
        @Path("beaconId") beaconId: String,
        @Path("conversationId") conversationId: String
    ): ConversationApi

    /**
     * Marks a single thread read. The path needs both the conversation id and the thread id.
     */
    @PUT("v1/{beaconId}/conversations/{conversationId}/threads/{threadId}/read")
    suspend fun markConversationThreadAsRead(
        @Header("Authorization") userAuth: String,
        @Path("beaconId") beaconId: String,
        @Path("conversationId") conversationId: String,
        @Path("threadId") threadId: String
    ): Response<Unit>

    @Streaming
    @GET
    suspend fun downloadAttachment(@Url attachmentPath: String): ResponseBody

    /**
     * Uses the same streaming rule as downloadAttachment, but addressed by ids and signed with the
     * caller's Authorization header.
     */
    @Streaming
    @GET("v1/{beaconId}/threads/{threadId}/attachments/{attachmentId}")
    suspend fun downloadThreadAttachment(
        @Header("Authorization") userAuth: String,
        @Path("beaconId") beaconId: String,
        @Path("threadId") threadId: String,
        @Path("attachmentId") attachmentId: String
    ): ResponseBody

    @POST("v1/{beaconId}/threads/{threadId}/reply")
    suspend fun sendReply(
        @Header("Authorization") userAuth: String,
        @Path("beaconId") beaconId: String,
        @Path("threadId") threadId: String,
        @Body body: ConversationReplyBody
    ): Response<Unit>

    /**
     * Sends exactly one multipart part per call.
     */
    @Multipart
    @POST("v1/{beaconId}/attachments")
    suspend fun uploadAttachment(
        @Header("Authorization") userAuth: String,
        @Path("beaconId") beaconId: String,
        @Part attachmentData: MultipartBody.Part
    ): Response<Unit>

    /**
     * Token for a known customer. Both ids go in the query string alongside the Authorization
     * header.
     */
    @GET("v1/{beaconId}/chat/token")
    suspend fun chatToken(
        @Header("Authorization") userAuth: String,
        @Path("beaconId") beaconId: String,
        @Query("deviceId") deviceId: String,
        @Query("customerId") customerId: String
    ): TokenApi

    /**
     * The anonymous variant sends no Authorization header and only the device id.
     */
    @GET("v1/{beaconId}/chat/anonymous-token")
    suspend fun anonymousChatToken(
        @Path("beaconId") beaconId: String,
        @Query("deviceId") deviceId: String
    ): TokenApi

    /**
     * Only the status comes back. The new conversation itself is not returned.
     */
    @POST("v1/{beaconId}/conversations")
    suspend fun createConversation(
        @Header("Authorization") userAuth: String,
        @Path("beaconId") beaconId: String,
        @Body body: ConversationBody
    ): Response<Unit>
}

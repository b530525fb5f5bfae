/*
 * Implements ApiClient by passing each call to BeaconUiApiService and filling in the beacon id,
 * device id and device token from the datastore on every request. Customer-scoped calls also carry
 * an auth string from buildAuthHeader, which reads the email, signature and auth type at call
 * time, so a datastore change applies to the next request. Calls that return raw responses are
 * checked here: failures become HttpException, and a few endpoints treat 404 as false or zero.
 * Article and suggestion calls go through awaitResult and rethrow its errors. Uploads and
 * conversation creation return the new resource's id from a response header.
 */
package api.continuations

import android.net.Uri
import api.ApiClient
import attachment.AttachmentHelper
import com.melvinia.beacon.internal.core.model.ArticleDetailsApi
import com.melvinia.beacon.internal.core.model.ArticleSearchResponseApi
import com.melvinia.beacon.internal.core.model.BeaconArticlesSuggestionConverter
import com.melvinia.beacon.internal.core.model.BeaconAuthType
import com.melvinia.beacon.internal.core.model.BeaconConfigApi
import com.melvinia.beacon.internal.core.model.RegisterPushTokenRequestBodyApi
import com.melvinia.beacon.internal.core.model.SubscribePushRequestBodyApi
import com.melvinia.beacon.internal.data.remote.BeaconUiApiService
import com.melvinia.beacon.internal.domain.model.ArticleFeedbackBodyApi
import com.melvinia.beacon.internal.domain.model.BeaconAgent
import com.melvinia.beacon.internal.domain.model.BeaconConversationsApi
import com.melvinia.beacon.internal.domain.model.ConversationApi
import com.melvinia.beacon.internal.domain.model.ConversationBody
import com.melvinia.beacon.internal.domain.model.ConversationReplyBody
import com.melvinia.beacon.internal.domain.model.ConversationThreadsApi
import com.melvinia.beacon.internal.domain.model.CustomField
import com.melvinia.beacon.internal.domain.model.CustomerBody
import com.melvinia.beacon.internal.domain.model.CustomerStatus
import com.melvinia.beacon.internal.domain.model.TimelineEvent
import com.melvinia.beacon.model.BeaconUser
import cookies.CookiePersister
import model.AttachmentModel
import model.ConversationDraft
import okhttp3.ResponseBody
import retrofit2.HttpException
import ru.gildor.coroutines.retrofit.Result
import ru.gildor.coroutines.retrofit.awaitResult
import datastore.BeaconDatastore
import java.io.FileNotFoundException
import java.io.Serializable

/**
 * Keeps no mutable state of its own; every per-user or per-device value is read from datastore
 * inside each call rather than cached at construction.
 */
internal class RemoteApiClient(
    private val datastore: BeaconDatastore,
    private val uiApiService: BeaconUiApiService,
    private val cookiePersister: CookiePersister,
    private val attachmentHelper: AttachmentHelper,
    private val articlesSuggestionConverter: BeaconArticlesSuggestionConverter
) : ApiClient {

    /**
     * Each URL holds a single "%s" that String.format fills with the beacon id, e.g. the agents
     * URL becomes "v1/<beaconId>/agents", relative to the API's base URL setting.
     */
    companion object {
        @JvmField
        val beaconUrl: String = "v1/" + "%s"
        @JvmField
        val agentsUrl: String = "v1/" + "%s/agents"
        @JvmField
        val suggestionsUrl: String = "v1/" + "%s/docs/suggestions"
    }

    /**
     * Copies the profile fields from user into the request body and returns only the status of the
     * server's reply; no response code is inspected here.
     */
    override suspend fun identifyCustomer(user: BeaconUser): CustomerStatus {
        val customerAttributes = CustomerBody(
            name = user.name,
            company = user.company,
            jobTitle = user.jobTitle,
            avatar = user.avatar,
            attributes = user.attributes
        )
        return uiApiService.identifyCustomer(
            userAuth = buildAuthHeader(),
            beaconId = datastore.beaconId,
            customerAttributes = customerAttributes
        ).status
    }

    /**
     * Returns true on any 2xx and false on 404, and throws an HttpException carrying the response
     * on every other status, so callers must handle both a false result and an exception.
     */
    override suspend fun subscribeToConversation(conversationId: String): Boolean {
        val response = uiApiService.subscribeToConversation(
            userAuth = buildAuthHeader(),
            beaconId = datastore.beaconId,
            conversationId = conversationId,
            body = SubscribePushRequestBodyApi(deviceId = datastore.deviceId)
        )
        if (!response.isSuccessful) {
            return when (response.code()) {
                404 -> false
                else -> throw HttpException(response)
            }
        }
        return true
    }

    /**
     * Example: beacon id "abc" yields the relative URL "v1/abc". No auth header is sent, so this
     * call does not depend on the stored email or signature.
     */
    override suspend fun getBeaconConfig(): BeaconConfigApi {
        return uiApiService.beacon(
            url = String.format(beaconUrl, datastore.beaconId)
        )
    }

    /**
     * Uses the same 404-to-false rule as subscribeToConversation; the new token goes in the body
     * while the stored device token and device id go as separate parameters.
     */
    override suspend fun registerPushToken(fcmToken: String): Boolean {
        val response = uiApiService.registerPushToken(
            userAuth = buildAuthHeader(),
            beaconId = datastore.beaconId,
            deviceToken = datastore.deviceToken,
            deviceId = datastore.deviceId,
            body = RegisterPushTokenRequestBodyApi(token = fcmToken)
        )
        if (!response.isSuccessful) {
            return when (response.code()) {
                404 -> false
                else -> throw HttpException(response)
            }
        }
        return true
    }

    override suspend fun getConversations(currentPage: Int): BeaconConversationsApi {
        return uiApiService.conversations(
            userAuth = buildAuthHeader(),
            beaconId = datastore.beaconId,
            currentPage = currentPage
        )
    }

    /**
     * Sent without an auth header; only the items list is returned and the wrapper is dropped.
     */
    override suspend fun getCustomFields(): List<CustomField> {
        return uiApiService.customFields(
            beaconId = datastore.beaconId
        ).items
    }

    override suspend fun getConversationsCount(): Int {
        val response = uiApiService.conversationsCount(
            userAuth = buildAuthHeader(),
            beaconId = datastore.beaconId
        )
        // A 2xx with a null body yields 0 through the elvis, and a 404 also yields 0, so callers
        // cannot tell a missing resource from an empty count; other statuses throw.
        return if (response.isSuccessful) response.body()?.count ?: 0
        else when (response.code()) {
            404 -> 0
            else -> throw HttpException(response)
        }
    }

    override suspend fun getConversationThreads(conversationId: String, currentPage: Int): ConversationThreadsApi {
        return uiApiService.conversationThreads(
            userAuth = buildAuthHeader(),
            beaconId = datastore.beaconId,
            conversationId = conversationId,
            currentPage = currentPage
        )
    }

    override suspend fun getConversation(conversationId: String): ConversationApi {
        return uiApiService.conversation(
            userAuth = buildAuthHeader(),
            beaconId = datastore.beaconId,
            conversationId = conversationId
        )
    }

    /**
     * Unlike subscribeToConversation there is no 404 leniency: any non-2xx status throws.
     */
    override suspend fun markConversationThreadAsRead(conversationId: String, threadId: String) {
        val response = uiApiService.markConversationThreadAsRead(
            userAuth = buildAuthHeader(),
            beaconId = datastore.beaconId,
            conversationId = conversationId,
            threadId = threadId
        )
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }

    /**
     * The id is passed as a path with no auth header or beacon id, unlike
     * downloadThreadAttachment. The returned OkHttp ResponseBody holds an open stream, which the
     * caller must close.
     */
    override suspend fun downloadAttachment(attachmentId: String): ResponseBody {
        return uiApiService.downloadAttachment(
            attachmentPath = attachmentId
        )
    }

    override suspend fun downloadThreadAttachment(threadId: String, fileId: String): ResponseBody {
        return uiApiService.downloadThreadAttachment(
            userAuth = buildAuthHeader(),
            beaconId = datastore.beaconId,
            threadId = threadId,
            attachmentId = fileId
        )
    }

    /**
     * The text is sent as visualHtml; any non-2xx status throws, and success returns nothing.
     */
    override suspend fun sendReply(threadId: String, body: String, attachmentIds: List<String>) {
        val response = uiApiService.sendReply(
            userAuth = buildAuthHeader(),
            beaconId = datastore.beaconId,
            threadId = threadId,
            body = ConversationReplyBody(
                visualHtml = body,
                attachmentIds = attachmentIds
            )
        )
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }

    /**
     * The annotation lets Java callers catch FileNotFoundException, which this method is declared
     * to raise.
     */
    @Throws(FileNotFoundException::class)
    override suspend fun uploadAttachment(attachment: AttachmentModel): String {
        // The original URI string is parsed back into a Uri, and the file goes into the multipart
        // form under the field name "file".
        val multiPart = attachmentHelper.createMultipartPart(
            Uri.parse(attachment.originalUri),
            attachment.fileName,
            "file"
        )
        val response = uiApiService.uploadAttachment(
            userAuth = buildAuthHeader(),
            beaconId = datastore.beaconId,
            attachmentData = multiPart
        )

        if (!response.isSuccessful) {
            throw HttpException(response)
        } else {
            // A 2xx reply without a Resource-Id header is still a failure and throws. OkHttp
            // header lookup is case-insensitive, so this name and "Resource-ID" in
            // createConversation match the same header.
            return response.headers()["Resource-Id"]
                ?: throw HttpException(response)
        }
    }

    /**
     * Sends the auth header plus the customer and device ids and returns only the token string
     * from the reply.
     */
    override suspend fun getChatToken(customerId: String): String {
        return uiApiService.chatToken(
            userAuth = buildAuthHeader(),
            beaconId = datastore.beaconId,
            deviceId = datastore.deviceId,
            customerId = customerId
        ).token
    }

    /**
     * Needs no auth header, only the beacon and device ids.
     */
    override suspend fun getAnonymousChatToken(): String {
        return uiApiService.anonymousChatToken(
            beaconId = datastore.beaconId,
            deviceId = datastore.deviceId
        ).token
    }

    override suspend fun createConversation(
        draft: ConversationDraft,
        messages: ArrayList<String>,
        timelineEvents: List<TimelineEvent>?,
        attributes: Map<String, Any>
    ): String {

        val timelineEventsApi = TimelineEvent.convertTimelineEventListForApi(timelineEvents)

        // The messages list goes into the attachments field and the attributes map into
        // customFields; the other values come straight from the draft.
        val request = ConversationBody(
            subject = draft.subject,
            name = draft.name,
            email = draft.email,
            attachments = messages,
            source = draft.source,
            timelineEvents = timelineEventsApi,
            customFields = attributes,
            text = draft.text
        )

        val response = uiApiService.createConversation(
            userAuth = buildAuthHeader(),
            beaconId = datastore.beaconId,
            body = request
        )

        // Same rule as uploadAttachment: the id comes from the Resource-ID header, and a missing
        // header throws even on success.
        return if (response.isSuccessful) {
            response.headers()["Resource-ID"]
                ?: throw HttpException(response)
        } else {
            throw HttpException(response)
        }
    }

    override suspend fun getArticleById(articleId: String): ArticleDetailsApi {
        val result = uiApiService.article(
            beaconId = datastore.beaconId,
            articleId = articleId,
            deviceId = datastore.deviceId
        ).awaitResult()
        // awaitResult gives Ok for a 2xx response, Error for a non-2xx HTTP response and Exception
        // for network or conversion failures. Both failure branches rethrow, so only successful
        // responses reach cookiePersister.
        return when (result) {
            is Result.Ok -> {
                cookiePersister.persist(result.response)
                result.value
            }
            is Result.Error -> throw result.exception
            is Result.Exception -> throw result.exception
        }
    }

    override suspend fun searchForArticles(keyword: String, page: Int): ArticleSearchResponseApi {
        val result = uiApiService.search(
            beaconId = datastore.beaconId,
            keywords = keyword,
            pageNumber = page
        ).awaitResult()
        // Same Result handling as getArticleById: the response goes to cookiePersister only on
        // success, and errors are rethrown.
        return when (result) {
            is Result.Ok -> {
                cookiePersister.persist(result.response)
                result.value
            }
            is Result.Error -> throw result.exception
            is Result.Exception -> throw result.exception
        }
    }

    /**
     * Sent without an auth header; the device id is passed instead, and any non-2xx status throws.
     */
    override suspend fun articleFeedback(articleId: String, body: ArticleFeedbackBodyApi) {
        val response = uiApiService.articleFeedback(
            beaconId = datastore.beaconId,
            articleId = articleId,
            deviceId = datastore.deviceId,
            body = body
        )
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }

    override suspend fun getSuggestions(): Serializable {
        val result = uiApiService.suggestions(
            url = String.format(suggestionsUrl, datastore.beaconId)
        ).awaitResult()
        // Each item is mapped in order through the converter into an ArrayList, which satisfies
        // the Serializable return type; an empty items list gives an empty ArrayList.
        return when (result) {
            is Result.Ok -> result.value.items.mapTo(ArrayList()) {
                articlesSuggestionConverter.map(apiModel = it)
            }
            is Result.Error -> throw result.exception
            is Result.Exception -> throw result.exception
        }
    }

    /**
     * Example: beacon id "abc" yields "v1/abc/agents"; no auth header is sent.
     */
    override suspend fun getAgents(): List<BeaconAgent> {
        return uiApiService.agents(
            url = String.format(agentsUrl, datastore.beaconId)
        ).items
    }

    // Builds the auth header: the signature is used unless basic auth is set or no signature is stored
    fun buildAuthHeader(): String {
        // Grabbing beacon email
        val email = datastore.email
        // Grabbing beacon signature
        val hmac = datastore.signature

        // Declared without initializers; Kotlin requires each branch below to assign both values
        // exactly once.
        val deviceOrHmacId: String
        val headerKey: String

        if (datastore.authType == BeaconAuthType.basic || hmac.isEmpty()) {
            deviceOrHmacId = datastore.deviceId
            headerKey = "DeviceId="

            // Without a signature the header is built with email and device id
        } else {
            deviceOrHmacId = hmac
            headerKey = "Signature="
        }

        return "Beacon Email=$email,$headerKey$deviceOrHmacId"

    }
}

/*
 * Serves fixed, hard-coded responses for every ApiClient call, so the screens that use the client
 * can run without a network. Most methods wait 1.5 seconds through delay1500, then either parse a
 * JSON literal with the injected JsonHelper into the matching api model or return a constant
 * value. No method reads its arguments, so each call gives the same result whatever is passed in.
 * The parser is the only state the class holds, so calls need no particular order. Most parse
 * results go through `!!`, so a failed parse shows up as a NullPointerException; the two token
 * methods and getArticleSuggestions fall back to default values instead.
 */
package api.continuations

import json.JsonHelper
import com.melvinia.beacon.internal.core.model.ArticleDetailsApi
import com.melvinia.beacon.internal.core.model.ArticleSearchResponseApi
import com.melvinia.beacon.internal.core.model.ArticleSuggestion
import com.melvinia.beacon.internal.core.model.ArticleSuggestionsResponseApi
import com.melvinia.beacon.internal.core.model.BeaconArticlesSuggestionConverter
import com.melvinia.beacon.internal.core.model.BeaconConfigApi
import com.melvinia.beacon.internal.domain.model.AgentsApi
import com.melvinia.beacon.internal.domain.model.ArticleFeedbackBodyApi
import com.melvinia.beacon.internal.domain.model.BeaconAgent
import com.melvinia.beacon.internal.domain.model.BeaconConversationsApi
import com.melvinia.beacon.internal.domain.model.BeaconConversationsCountApi
import com.melvinia.beacon.internal.domain.model.ConversationApi
import com.melvinia.beacon.internal.domain.model.ConversationThreadsApi
import com.melvinia.beacon.internal.domain.model.CustomField
import com.melvinia.beacon.internal.domain.model.CustomFieldApi
import com.melvinia.beacon.internal.domain.model.CustomerStatus
import com.melvinia.beacon.internal.domain.model.TokenApi
import com.melvinia.beacon.model.BeaconUser
import api.ApiClient
import model.AgentImageViewHolder
import model.AttachmentModel
import kotlinx.coroutines.delay

/**
 * The only field is the parser, which is used read-only. Nothing is cached or changed between
 * calls, so concurrent or repeated calls return equal data.
 */
class MockBeaconApiClient(private val parser: JsonHelper) : ApiClient {
    /**
     * Suspends for 1500 ms with kotlinx.coroutines delay, which frees the thread instead of
     * blocking it. If the calling coroutine is cancelled during the wait, delay throws
     * CancellationException, so the code after it in the caller never runs.
     */
    private suspend fun delay1500() {
        delay(1500)
    }

    /**
     * Returns two custom fields in JSON order: an optional single-line field with an empty options
     * list, then a required dropdown with two options. Forms built from this result therefore have
     * exactly one required field.
     */
    override suspend fun getCustomFields(): List<CustomField> {
        delay1500()
        // `?.items!!` throws a NullPointerException when parse returns null or the parsed object
        // has no items. The safe call alone would only turn the result into null, which the
        // non-null return type cannot hold.
        return parser
            .parse<CustomFieldApi>(
                """
        {
            "items": [{
              "id":5,
              "required":false,
              "type":"singleline",
              "name":"Trello Card",
              "options":[]
           },
           {
              "id":2,
              "required":true,
              "type":"dropdown",
              "name":"Favorite Color",
              "options":[
                 {
                    "id":1,
                    "label":"red"
                 },
                 {
                    "id":5,
                    "label":"blue"
                 }
              ]
           }
        ]
        }
            """
            )
            ?.items!!
    }

    /**
     * Returns five agents, each with a name, initials and image value. Their order follows the
     * JSON array. The third and fifth entries carry the same image value, so two agents can show
     * the same picture.
     */
    override suspend fun getAgents(): List<BeaconAgent> {
        delay1500()
        return parser
            .parse<AgentsApi>(
                """
        {
            "items": [
                {
                    "name": "Avery Lane",
                    "initials": "AL",
                    "image": "https://s3.amazonaws.com/dev.melvinia.net/users/4338.494.jpg"
                },
                {
                    "name": "Blake Reed",
                    "initials": "BR",
                    "image": "https://s3.amazonaws.com/dev.melvinia.net/users/4359.536.jpg"
                },
                {
                    "name": "Corey Hale",
                    "initials": "CH",
                    "image": "https://s3.amazonaws.com/dev.melvinia.net/users/4351.538.jpg"
                },
                {
                    "name": "Drew Marsh",
                    "initials": "DM",
                    "image": "https://1.gravatar.com/avatar/00000000000000000000000000000000"
                },
                {
                    "name": "Emery Stone",
                    "initials": "ES",
                    "image": "https://s3.amazonaws.com/dev.melvinia.net/users/4351.538.jpg"
                }
            ]
        }
        """
            )
            ?.items!!
    }

    /**
     * Always reports CustomerStatus.UPDATED after the delay. The user argument is never read, so
     * any BeaconUser, with any fields, gives the same status.
     */
    override suspend fun updateCustomerStatus(user: BeaconUser): CustomerStatus {
        delay1500()
        return CustomerStatus.UPDATED
    }

    /**
     * Unlike most methods here, this one returns at once with no delay. If parse returns null, or
     * the parsed token is null, the elvis operator supplies the literal fallback, so the caller
     * always gets a non-null String.
     */
    override suspend fun getAnonymousChatToken(): String {
        return parser
            .parse<TokenApi>(
                """
        {
            "token":"MOCK_JWT_TOKEN_PLACEHOLDER"
        }
        """
            )
            ?.token
            ?: "anonymous_chat_token"
    }

    /**
     * Works the same way as getAnonymousChatToken, again with no delay. userId is not used, so
     * every user gets the same parsed token. Only the fallback literal differs from the anonymous
     * version, and it is used only when parsing gives no token.
     */
    override suspend fun getChatToken(userId: String): String {
        return parser
            .parse<TokenApi>(
                """
        {
            "token":"MOCK_JWT_TOKEN_PLACEHOLDER"
        }
        """
            )
            ?.token
            ?: "chat_token"
    }



    /**
     * Builds one config with docs, messaging and chat all enabled. Its contact form hides the name
     * and subject fields but allows attachments and custom fields. Screens driven by this config
     * will therefore show both the docs and messaging areas, plus custom fields from
     * getCustomFields.
     */
    override suspend fun getBeaconConfig(): BeaconConfigApi {
        delay1500()
        // The trailing `!!` applies to the whole parse result. A null BeaconConfigApi becomes a
        // NullPointerException after the 1500 ms wait rather than a null return.
        return parser
            .parse<BeaconConfigApi>(
                """
        {
            "id": "beaconId",
            "name":"Beacon 1",
            "display": {
                "style":"iconAndText",
                "text":"text label",
                "textAlign":"left",
                "iconImage":"beacon",
                "color":"#32a8d9",
                "postiton":"right",
                "zIndex":1050,
                "showPoweredBy":true
            },
            "docsEnabled":true,
            "messagingEnabled": true,
            "messaging": {
                "expectedResponseTime": "hrs",
                "authType":"basic",
                "chatEnabled":true,
                "contactForm":{
                    "showName":false,
                    "showSubject":false,
                    "allowAttachments":true,
                    "customFieldsEnabled":true
                }
            },
            "labels": {
                "searchLabel":"What can we help you with?",
                "noResultsLabel":"Our own text for no results"
            }
         }
        """
            )!!

    }

    /**
     * Returns the same article whatever articleId is requested. Its two related entries use the
     * same ids as the two search results from searchForArticles, so following a search result or a
     * related link always lands on consistent data.
     */
    override suspend fun getArticleById(articleId: String): ArticleDetailsApi {
        delay1500()
        return parser
            .parse<ArticleDetailsApi>(
                """
            {
                "id":"52b467e9e4b0a3b4e5ec644c",
                "name":"Manage multiple Docs sites",
                "text":"<html><body><p> You might want to create different Docs ss.&nbsp</p></body></html>",
                "related":[
                    {
                        "id":"524db929e4b0c2199a391f39",
                        "name":"Email commands ",
                        "url":"http://docs.melvinia.net/article/43-email-commands"
                    },
                    {
                        "id":"52b5b007e4b0a3b4e5ec64da",
                        "name":"How mailboxes work in Help Scout",
                        "url":"http://docs.melvinia.net/article/231-mailboxes"
                    }
                ],
                "url":"http://docs.melvinia.net/article/229-multiple-docs-sites"
            }
        """
            )!!
    }

    /**
     * Neither query nor page is read. Every search returns the same two items, with paging that
     * reports page 1 of 4 and 75 results in total.
     */
    override suspend fun searchForArticles(
        query: String,
        page: Int
    ): ArticleSearchResponseApi {
        val jsonString =
            """
        {
           "items":[
              {
                 "id":"524db929e4b0c2199a391f39",
                 "name":"Mock Email commands ",
                 "preview":"Email commands allow you to update Help Scout conversations via your email client...",
                 "url":"http://docs.melvinia.net/article/43-email-commands"
              },
              {
                 "id":"52b5b007e4b0a3b4e5ec64da",
                 "name":"Mock How mailboxes work in Help Scout",
                 "preview":"A mailbox in Help Scout is like any other inbox: it holds email. Your support team will work ...",
                 "url":"http://docs.melvinia.net/article/231-mailboxes"
              }
           ],
           "paging" : {
              "page" : 1,
              "pages" : 4,
              "pageSize" : 20,
              "count" : 75
           }
        }
        """

        // Parsing happens before the delay, unlike most methods. If parse returns null, the full
        // 1500 ms still passes, and only then does `!!` on the return line throw. An exception
        // thrown by the parser itself surfaces at once, without waiting.
        val searchResultPage = parser.parse<ArticleSearchResponseApi>(jsonString)
        delay1500()
        return searchResultPage!!
    }

    /**
     * Returns two conversation summaries. Each has a first-thread and last-thread preview with
     * creator details and two participants. The page argument is ignored, so a caller that pages
     * through the reported 4 pages receives these same two summaries on every request.
     */
    override suspend fun getConversations(page: Int): BeaconConversationsApi {
        delay1500()
        return parser
            .parse<BeaconConversationsApi>(
                """
        {
           "items":[
              {
                 "id":1234,
                 "threadCount": 5,
                 "subject":"Mock I need help!",
                 "firstThread": {
                    "preview": "I’d like a refund for this month’s subscription as your service has been consistenly crashing",
                    "createdAt": "2015-06-12T11:39:00Z",
                    "createdBy": {
                        "type": "customer",
                        "name": "Pat Sample",
                        "initials": "PS",
                        "image": "https://s3.amazonaws.com/dev.melvinia.net/users/4.541.png"
                    }
                 },
                 "lastThread": {
                    "preview": "Mock Sorry About that, it looks like",
                    "createdAt": "2015-06-12T10:35:00Z",
                    "createdBy": {
                        "type": "user",
                        "name": "Sam Example",
                        "initials": "SE",
                        "image": "https://s3.amazonaws.com/dev.melvinia.net/users/4.541.png"
                    }
                 },
                 "participants": [
                    {
                      "name":"Sam Example",
                      "initials":"SE",
                      "image":"https://d33v4339jhl8k0.cloudfront.net/users/120359.49685.png"
                    },
                    {
                      "name":"Jordan Demo",
                      "initials":"JD",
                      "image":"https://d33v4339jhl8k0.cloudfront.net/users/120359.49685.png"
                    }
                 ]
              },
              {
                 "id":1234,
                 "threadCount": 5,
                 "subject":"I need help!",
                 "firstThread": {
                    "preview": "I need help adding a team member",
                    "createdAt": "2015-06-12T11:39:00Z",
                    "createdBy": {
                        "type": "customer",
                        "name": "Pat Sample",
                        "initials": "PS",
                        "image": "https://s3.amazonaws.com/dev.melvinia.net/users/4.541.png"
                    }
                 },
                 "lastThread": {
                    "preview": "Sorry About that, it looks like",
                    "createdAt": "2015-06-12T10:35:00Z",
                    "createdBy": {
                        "type": "user",
                        "name": "Sam Example",
                        "initials": "SE",
                        "image": "https://s3.amazonaws.com/dev.melvinia.net/users/4.541.png"
                    }
                 },
                 "participants": [
                    {
                      "name":"Sam Example",
                      "initials":"SE",
                      "image":"https://d33v4339jhl8k0.cloudfront.net/users/120359.49685.png"
                    },
                    {
                      "name":"Jordan Demo",
                      "initials":"JD",
                      "image":"https://d33v4339jhl8k0.cloudfront.net/users/120359.49685.png"
                    }
                 ]
              }
           ],
           "paging" : {
              "page" : 1,
              "pages" : 4,
              "pageSize" : 20,
              "count" : 75
           }
        }


            """
            )!!

    }

    /**
     * Ignores conversationId and returns one conversation with two participants. Its embedded
     * threads page holds two threads, each listing one upload attachment state. The nested paging
     * reports 4 pages and 75 threads, independently of how many thread items are actually present.
     */
    override suspend fun getConversation(conversationId: String): ConversationApi {
        delay1500()
        return parser
            .parse<ConversationApi>(
                """
        {
          "id":1234,
          "subject":"I need help!",
          "participants": [
            {
              "name":"Sam Example",
              "initials":"SE",
              "image":"https://d33v4339j4l8k0.cloudfront.net/users/1.1.jpg"
            },
            {
              "name":"Jordan Demo",
              "initials":"JD",
              "image":"https://d33v4339j4l8k0.cloudfront.net/users/1.2.jpg"
            }
           ],
           "threads": {
               "items":[
                {
                   "id":1234,
                   "createdAt": "2016-09-20T13:25:06Z",
                   "body": "Hello can you help me please ...",
                   "createdBy": {
                      "type": "user",
                      "name": "Sam Example",
                      "initials": "SE",
                      "image": "https://s3.amazonaws.com/dev.melvinia.net/users/4.541.png"
                    },
                    "uploadAttachmentStates" : [ {
                      "id" : 1,
                      "createdAt" : "2015-06-12T11:39:00Z",
                      "mimeType" : "mime type",
                      "filename" : "file.jpg"
                    }]
                },
                {
                   "id":1235,
                   "createdAt": "2016-09-20T13:25:06Z",
                   "body": "Of course sir, what do you need?",
                   "createdBy": {
                      "type": "user",
                      "name": "Robin Field",
                      "initials": "RF",
                      "image": "https://d33v4339jhl8k0.cloudfront.net/users/120359.49685.png"
                    },
                    "uploadAttachmentStates" : [ {
                      "id" : 1,
                      "createdAt" : "2015-06-12T11:39:00Z",
                      "mimeType" : "mime type",
                      "filename" : "file.jpg"
                    }]
                }
             ],
             "paging" : {
                "page" : 1,
                "pages" : 4,
                "pageSize" : 20,
                "count" : 75
             }
          }
        }
        """
            )!!

    }

    /**
     * Returns 75 after the delay. This matches the paging count reported by getConversations, so a
     * badge and a list driven by these two calls agree. `.count` runs only after `!!` has ruled
     * out a null parse.
     */
    override suspend fun getConversationsCount(): Int {
        delay1500()
        return parser
            .parse<BeaconConversationsCountApi>(
                """
            {
                "count" : 75
            }
            """
            )!!
            .count
    }

    /**
     * Returns a fixed attachment id after the delay. The attachment is never read, so its size and
     * content have no effect on the result.
     */
    override suspend fun uploadAttachment(attachment: AttachmentModel): String {
        delay1500()
        return "MOCK_ATTACHMENT_ID"
    }

    /**
     * Ignores conversationId and page, and returns three threads along with paging metadata. With
     * a count of 32 and a page size of 10, the 4 pages work out as 10 + 10 + 10 + 2, matching the
     * reported pages value. The metadata always claims page 3, whichever page was asked for.
     */
    override suspend fun getConversationThreads(
        conversationId: String,
        page: Int
    ): ConversationThreadsApi {
        delay1500()
        return parser
            .parse<ConversationThreadsApi>(
                """
           {
            "items": [{
                "id": 1637063678,
                "createdAt": "2018-06-08T09:19:16.000Z",
                "body": "Best",
                "type": "message",
                "customerViewed": false,
                "preview": "Best",
                "createdBy": {
                    "type": "self",
                    "name": "Casey",
                    "initials": "C",
                    "image": "https://d33v4339jhl8k0.cloudfront.net/customer-avatar/07.png"
                },
                "attachments": []
            }, {
                "id": 1637059200,
                "createdAt": "2018-06-08T09:16:11.000Z",
                "body": "Test",
                "type": "message",
                "customerViewed": false,
                "preview": "Test",
                "createdBy": {
                    "type": "self",
                    "name": "Casey",
                    "initials": "C",
                    "image": "https://d33v4339jhl8k0.cloudfront.net/customer-avatar/07.png"
                },
                "attachments": []
            }, {
                "id": 1637034514,
                "createdAt": "2018-06-08T08:59:46.000Z",
                "body": "This is a ALLL my message",
                "type": "message",
                "customerViewed": false,
                "preview": "This is a ALLL my message",
                "createdBy": {
                    "type": "self",
                    "name": "Casey",
                    "initials": "C",
                    "image": "https://d33v4339jhl8k0.cloudfront.net/customer-avatar/07.png"
                },
                "attachments": []
            }],
            "paging": {
                "page": 3,
                "pages": 4,
                "pageSize": 10,
                "count": 32
            }
        }
        """
            )!!
    }

    /**
     * Waits and then returns a fixed conversation id. The metadata, attachments, tags and custom
     * field values are all ignored, so a form submission never fails here, whether it includes
     * empty or duplicate entries.
     */
    override suspend fun createConversation(
        metadata: AgentImageViewHolder,
        attachments: ArrayList<AttachmentModel>,
        tags: List<String>,
        customFields: Map<Long, Any>,
    ): String {
        delay1500()
        return "MOCK_CONVO_ID"
    }

    /**
     * Only waits and then returns Unit. The conversation id, thread id and tags are not checked,
     * so this call never reports a failure.
     */
    override suspend fun addConversationTags(
        conversationId: String,
        threadId: String,
        tags: List<String>
    ) {
        delay1500()
    }

    override suspend fun getAttachment(attachmentId: String): yd.a0_2 {
        throw RuntimeException("MOCK not implemented")
    }

    override suspend fun downloadThreadAttachment(
        conversationId: String,
        attachmentId: String
    ): yd.a0_2 {
        delay1500()
        throw RuntimeException("MOCK not implemented")
    }

    /**
     * Holds five suggestions: three of type article and two of type link, in that order. Each raw
     * item is mapped through BeaconArticlesSuggestionConverter, so the returned list has the same
     * length and order as the JSON items.
     */
    override suspend fun getArticleSuggestions(): List<ArticleSuggestion> {
        val jsonString =
            """
            {"items":[{"type":"article","suggestion":{"id":"54f0a3e8e4b086c0c096a1de","name":"Mock working with variables","url":"http://docs.brightwurks.com/article/468-variables"}},{"type":"article","suggestion":{"id":"525552b4e4b0fc33a10a7ca1","name":"Forward from Outlook.com and Office365","url":"http://docs.brightwurks.com/article/76-office-outlook-forwarding"}},{"type":"article","suggestion":{"id":"525216e7e4b00055e61de9d4","name":"Enable and respond to email notifications","url":"http://docs.brightwurks.com/article/67-email-notifications"}},{"type":"link","suggestion":{"url":"http://melvinia.com","text":"Help Scout"}},{"type":"link","suggestion":{"url":"http://bbc.co.uk","text":"BBC News"}}]}
        """

        // Parsing happens before the wait, as in searchForArticles. Any exception thrown by the
        // parser surfaces without the 1500 ms delay.
        val parseArticle = parser.parse<ArticleSuggestionsResponseApi>(jsonString)
        // A new converter is made on every call, so no converter state carries over between calls.
        val articleConverter = BeaconArticlesSuggestionConverter()

        // The delay comes after parsing but before mapping, so every conversion runs only once the
        // wait is over.
        delay1500()
        // This is the only parse here that treats a null result as empty. A failed parse yields an
        // empty list rather than the NullPointerException the `!!` methods throw.
        return (parseArticle?.items ?: emptyList()).map { m ->
            articleConverter.map(m)
        }
    }

    /**
     * Waits and returns Unit. The article id and feedback body are not read, so any feedback
     * counts as delivered.
     */
    override suspend fun sendArticleFeedback(articleId: String, feedback: ArticleFeedbackBodyApi) {
        delay1500()
    }

    /**
     * Reports a successful subscription for any conversation id after the delay, so a caller's
     * failure branch never runs with this client.
     */
    override suspend fun subscribeToConversation(conversationId: String): Boolean {
        delay1500()
        return true
    }

    /**
     * Returns true after the delay for any token, including an empty one, so registration always
     * appears to succeed.
     */
    override suspend fun registerPushToken(token: String): Boolean {
        delay1500()
        return true
    }

    /**
     * Waits and returns Unit without checking either id. Deleting an unknown or already deleted
     * attachment completes the same way as any other call.
     */
    override suspend fun deleteAttachment(conversationId: String, attachmentId: String) {
        delay1500()
    }

}

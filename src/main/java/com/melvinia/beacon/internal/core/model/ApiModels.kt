/*
 * Moshi models of the help-desk API replies and request bodies; every field has a default, so each
 * can also be built with no arguments. Alongside them sit SdkVersion for numeric version ordering,
 * PagingApi for paging, and a converter that brings three article sources down to ArticleApi.
 * withOverrides lets an override only switch messaging off. With server true, an override of null
 * or true stays true and an override of false gives false; with server false, the result stays
 * false.
 */
package com.melvinia.beacon.internal.core.model

import com.melvinia.beacon.model.BeaconConfigOverrides
import com.melvinia.beacon.model.FocusMode
import com.melvinia.beacon.model.SuggestedArticle
import com.squareup.moshi.Json

/** The beacon's configuration as the help-desk API serves it (GET v1/<beaconId>). */
data class BeaconConfigApi(
    @Json(name = "id") val id: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "companyName") val companyName: String? = null,
    @Json(name = "display") val display: DisplayApi = DisplayApi(),
    @Json(name = "docsEnabled") val docsEnabled: Boolean = false,
    @Json(name = "docsConfig") val docsConfig: DocsConfigApi = DocsConfigApi(),
    @Json(name = "messagingEnabled") val messagingEnabled: Boolean = false,
    @Json(name = "messaging") val messaging: MessagingApi = MessagingApi(),
    @Json(name = "emailTranscriptEnabled") val emailTranscriptEnabled: Boolean = false,
    @Json(name = "ratingsEnabled") val ratingsEnabled: Boolean = false,
    @Json(name = "labels") val labels: Map<String, String> = emptyMap()
) {
    /**
     * Reads the contact form's flag, not messaging.chat.allowAttachments.
     */
    val allowAttachments: Boolean get() = messaging.contactForm.allowAttachments

    /** An override that turns messaging off wins over the server's config. */
    fun withOverrides(overrides: BeaconConfigOverrides): BeaconConfigApi =
        copy(messagingEnabled = messagingEnabled && overrides.messagingEnabled != false)
}

data class DisplayApi(
    @Json(name = "color") val color: String? = null,
    @Json(name = "focusMode") val focusMode: FocusMode = FocusMode.NEUTRAL
)

data class MessagingApi(
    @Json(name = "chatEnabled") val chatEnabled: Boolean = false,
    @Json(name = "authType") val authType: BeaconAuthType = BeaconAuthType.basic,
    @Json(name = "chat") val chat: ChatConfigApi = ChatConfigApi(),
    @Json(name = "contactForm") val contactForm: ContactFormConfigApi = ContactFormConfigApi()
)

data class ChatConfigApi(
    @Json(name = "allowAttachments") val allowAttachments: Boolean = false,
    /** The chat app's id, which the chat API's agents call sends. */
    @Json(name = "appId") val appId: String = ""
)

/** A custom field's value in the contact form. */
data class CustomFieldValue(val value: String)

data class ContactFormConfigApi(
    @Json(name = "showName") val showName: Boolean = false,
    @Json(name = "showSubject") val showSubject: Boolean = false,
    @Json(name = "allowAttachments") val allowAttachments: Boolean = false,
    @Json(name = "customFieldsEnabled") val customFieldsEnabled: Boolean = false
)

/**
 * The lower-case entries match the JSON text, since Moshi maps enums by constant name; the
 * suppression silences the naming lint.
 */
@Suppress("EnumEntryName")
enum class BeaconAuthType { basic, secure }

/** The config stored before any was fetched, and after the beacon id changes. */
val invalidBeacon: BeaconConfigApi = BeaconConfigApi()

/** A dotted version such as "4.1.0"; compareTo gives 1, 0 or -1. */
data class SdkVersion(val value: String) : Comparable<SdkVersion> {
    // Compares part by part as numbers, padding the shorter version with zeros and reading any
    // non-numeric part as 0. So "4.10.0" beats "4.9.1" (10 > 9), "4.1" compares equal to "4.1.0",
    // and "4.1.0-beta" compares as "4.1.0".
    override fun compareTo(other: SdkVersion): Int {
        val a = value.split('.').map { it.toIntOrNull() ?: 0 }
        val b = other.value.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val c = a.getOrElse(i) { 0 }.compareTo(b.getOrElse(i) { 0 })
            // The first differing part decides, with the result clamped to -1 or 1.
            if (c != 0) return c.coerceIn(-1, 1)
        }
        return 0
    }

    companion object {
        val DEFAULT = SdkVersion("0.0.0")
    }
}

/** A screen the beacon is asked to open, with its arguments (an article id for ARTICLE_SCREEN). */
data class BeaconScreenSelector(val screen: com.melvinia.beacon.model.BeaconScreens, val args: List<Any> = emptyList())

/** An article as the home screen lists it; search results are [ArticleDocPreview]s. */
open class ArticleApi(
    @Json(name = "id") open val id: String = "",
    @Json(name = "name") open val name: String = "",
    @Json(name = "url") open val url: String = ""
) {
    /**
     * A search result that adds an optional preview. Being a data class, it compares by value,
     * while its parent ArticleApi compares by identity.
     */
    data class ArticleDocPreview(
        @Json(name = "id") override val id: String = "",
        @Json(name = "name") override val name: String = "",
        @Json(name = "preview") val preview: String? = null,
        @Json(name = "url") override val url: String = ""
    ) : ArticleApi(id, name, url)
}

data class RelatedArticleApi(
    @Json(name = "id") val id: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "url") val url: String = ""
)

data class ArticleDetailsApi(
    @Json(name = "id") val id: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "text") val text: String = "",
    @Json(name = "url") val url: String = "",
    @Json(name = "related") val related: List<RelatedArticleApi> = emptyList()
)

data class PagingApi(
    @Json(name = "page") val page: Int = 1,
    @Json(name = "pages") val pages: Int = 1,
    @Json(name = "count") val count: Int = 0
) {
    /**
     * True while the current page is below the page count: page 2 of 3 gives true, while page 3 of
     * 3 or the default 1 of 1 gives false.
     */
    val hasMore: Boolean get() = page < pages
}

data class ArticleSearchResponseApi(
    @Json(name = "items") val items: List<ArticleApi.ArticleDocPreview> = emptyList(),
    @Json(name = "paging") val paging: PagingApi = PagingApi()
)

data class ArticleSuggestion(
    @Json(name = "id") val id: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "url") val url: String = ""
)

data class ArticleSuggestionsResponseApi(
    @Json(name = "items") val items: List<ArticleSuggestion> = emptyList()
)

/** Turns the server's suggestions, the app's suggestion overrides and fetched articles into [ArticleApi]s. */
class BeaconArticlesSuggestionConverter {
    fun map(apiModel: ArticleSuggestion): ArticleApi = ArticleApi(apiModel.id, apiModel.name, apiModel.url)
    /**
     * App-supplied suggestions carry no id, so the id is left empty and a missing title becomes an
     * empty name.
     */
    fun map(article: SuggestedArticle.SuggestedArticleWithUrl): ArticleApi = ArticleApi("", article.title ?: "", article.url)
    /**
     * Drops the body text and related articles.
     */
    fun map(details: ArticleDetailsApi): ArticleApi = ArticleApi(details.id, details.name, details.url)
}

data class RegisterPushTokenRequestBodyApi(@Json(name = "token") val token: String)

data class SubscribePushRequestBodyApi(@Json(name = "deviceId") val deviceId: String)

/*
 * Defines the data classes and enums an app passes in to set up the beacon, with Moshi names for
 * their JSON keys and a default for every field that can be missing.
 */
package com.melvinia.beacon.model

import com.squareup.moshi.Json

/** Settings the app sets over the server's config. */
data class BeaconConfigOverrides(
    @Json(name = "enablePreviousMessages") val enablePreviousMessages: Boolean = true,
    @Json(name = "messagingEnabled") val messagingEnabled: Boolean? = null
)

/**
 * Every default: previous messages enabled and messagingEnabled null.
 */
fun emptyBeaconConfigOverrides(): BeaconConfigOverrides = BeaconConfigOverrides()

/** A contact form filled in ahead, or the draft of one. */
data class PreFilledForm(
    @Json(name = "name") val name: String = "",
    @Json(name = "email") val email: String = "",
    @Json(name = "subject") val subject: String = "",
    @Json(name = "customFields") val customFields: Map<String, String> = emptyMap(),
    @Json(name = "attachments") val attachments: List<String> = emptyList(),
    @Json(name = "message") val message: String = ""
)

/**
 * All strings empty and both collections empty.
 */
val EMPTY_PREFILLED_FORM = PreFilledForm()

/**
 * Email defaults to an empty string, the other details are null when absent, and attributes
 * default to an empty map.
 */
data class BeaconUser(
    @Json(name = "email") val email: String = "",
    @Json(name = "name") val name: String? = null,
    @Json(name = "company") val company: String? = null,
    @Json(name = "jobTitle") val jobTitle: String? = null,
    @Json(name = "avatar") val avatar: String? = null,
    @Json(name = "attributes") val attributes: Map<String, String> = emptyMap()
)

/** An article the app suggests in place of the server's suggestions: by id, or by URL and title. */
sealed class SuggestedArticle {
    /**
     * Lets a caller drop unusable entries; each subtype has its own rule.
     */
    abstract fun isValid(): Boolean

    data class SuggestedArticleWithId(val id: String) : SuggestedArticle() {
        override fun isValid() = id.isNotBlank()
    }

    data class SuggestedArticleWithUrl(val url: String, val title: String?) : SuggestedArticle() {
        /**
         * Both parts must hold text: a URL with a null or blank title is invalid.
         */
        override fun isValid() = url.isNotBlank() && !title.isNullOrBlank()
    }
}

enum class BeaconScreens { PREVIOUS_MESSAGES, CONTACT_FORM_SCREEN, ARTICLE_SCREEN, CHAT, DEFAULT }

enum class FocusMode {
    /**
     * The JSON values are neutral and askFirst, not the constant names.
     */
    @Json(name = "neutral") NEUTRAL,
    @Json(name = "askFirst") ASK_FIRST
}

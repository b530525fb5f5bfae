/*
 * Three-tier text lookup for the SDK's screens. Labels wraps the config's label map and turns
 * blank or missing entries into null. resolve takes that label if it is set. Otherwise it uses the
 * string resource, unless that is blank, missing or still holds {{. Failing both, it returns the
 * caller's default. The labels are read from the datastore again on every access, and all the
 * group names and resolve aliases lead to the same data and logic.
 */
package app.beacon

import android.content.Context
import android.content.res.Resources
import androidx.annotation.StringRes
import datastore.BeaconDatastore

/**
 * The SDK's texts: a label the beacon's config sets (its "labels") wins, else the string resource,
 * else the given default.
 */
class StringResolver(context: Context, private val datastore: BeaconDatastore) {

    /**
     * Only the resources are kept, so the context itself is not held.
     */
    @JvmField val resources: Resources = context.resources

    /** The config's labels under the names the screens use; null where the config sets none. */
    class Labels(private val labels: Map<String, String>) {
        /**
         * Blank and missing entries both become null, so a label set to spaces falls through like
         * one left out; e.g. {you: " "} makes you null.
         */
        private fun label(key: String) = labels[key]?.takeIf { it.isNotBlank() }
        val received get() = label("received")
        val waitingForAnAnswer get() = label("waitingForAnAnswer")
        val you get() = label("you")
        val justNow get() = label("justNow")
        val lastUpdated get() = label("lastUpdated")
        val endChat get() = label("endChat")
        val beaconButtonChatMinimize get() = label("beaconButtonChatMinimize")
        val chatEnded get() = label("chatEnded")
        val chatConnected get() = label("chatConnected")
        val chatHeadingTitle get() = label("chatHeadingTitle")
        val chatHeadingSublabel get() = label("chatHeadingSublabel")
        val chatRatingLabel get() = label("chatRatingLabel")
        val chatRatingButton get() = label("chatRatingButton")
        val chatRatingCommentsPlaceholder get() = label("chatRatingCommentsPlaceholder")
        val chatEndCalloutHeading get() = label("chatEndCalloutHeading")
        val chatEndCalloutMessage get() = label("chatEndCalloutMessage")
        val chatEndCalloutLink get() = label("chatEndCalloutLink")
        val chatbotName get() = label("chatbotName")
        val chatbotGreet get() = label("chatbotGreet")
        val chatbotPromptEmail get() = label("chatbotPromptEmail")
        val chatbotConfirmationMessage get() = label("chatbotConfirmationMessage")
        val chatbotGenericErrorMessage get() = label("chatbotGenericErrorMessage")
        val chatbotInactivityPrompt get() = label("chatbotInactivityPrompt")
        val chatbotAgentDisconnectedMessage get() = label("chatbotAgentDisconnectedMessage")
        val emailValidationLabel get() = label("emailValidationLabel")
        val tryAgain get() = label("tryAgain")
        val escalationQuestionFeedback get() = label("escalationQuestionFeedback")
        val escalationThanksFeedback get() = label("escalationThanksFeedback")
        val escalationWhatNext get() = label("escalationWhatNext")
        val escalationSearchTitle get() = label("escalationSearchTitle")
        val escalationSearchText get() = label("escalationSearchText")
        val escalationTalkTitle get() = label("escalationTalkTitle")
        val escalationTalkText get() = label("escalationTalkText")
    }

    /**
     * This is a getter, so each read rebuilds Labels from the datastore's current config, and a
     * config change shows on the next read.
     */
    private val labels: Labels get() = Labels(datastore.config().labels)

    // The screens read the labels under several group names; they are one set.
    val strings: Labels get() = labels
    val chatStrings: Labels get() = labels
    val texts: Labels get() = labels
    val customStrings: Labels get() = labels
    val uiStrings: Labels get() = labels
    val config: Labels get() = labels
    val settings: Labels get() = labels
    val beaconConfig: Labels get() = labels

    /**
     * Callers fill placeholders such as {{ name }} into the label and the default; a resource that
     * still holds one yields to the default.
     */
    fun resolve(@StringRes id: Int, label: String?, default: String): String =
        label?.takeIf { it.isNotBlank() }
            ?: runCatching { resources.getString(id) }.getOrNull()?.takeIf { it.isNotBlank() && !it.contains("{{") }
            ?: default

    /**
     * A resource id that doesn't exist throws inside runCatching and falls to the default. For
     * example, label null, resource "Hi {{ name }}" and default "Hi" give "Hi".
     */
    fun resolveString(@StringRes id: Int, label: String?, default: String): String = resolve(id, label, default)
    /**
     * Returns exactly what resolve returns, filling in no placeholders despite its name.
     */
    fun format(@StringRes id: Int, label: String?, default: String): String = resolve(id, label, default)

    /**
     * Like getString below, this is only another name for resolve.
     */
    fun get(@StringRes id: Int, label: String?, default: String): String = resolve(id, label, default)

    fun getString(@StringRes id: Int, label: String?, default: String): String = resolve(id, label, default)
}

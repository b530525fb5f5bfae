/*
 * Builds a default Custom Tab intent and opens the parsed URL in it.
 */
package app.beacon

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

/** Opens a page outside the SDK in a Custom Tab. */
class CustomTabsLauncher(private val context: Context) {
    fun openUrl(url: String) {
        val tab = CustomTabsIntent.Builder().build()
        // Required because context may not be an activity, and starting an activity from a
        // non-activity context needs NEW_TASK.
        tab.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        tab.launchUrl(context, Uri.parse(url))
    }
}

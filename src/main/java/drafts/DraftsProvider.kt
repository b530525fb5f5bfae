/*
 * Keeps all drafts as one JSON object string under a single key; every read parses the whole map
 * and every save replaces it.
 */
package drafts

import android.content.Context
import org.json.JSONObject

/** The customer's unsent replies, one per conversation id, kept in the SDK's preferences. */
class DraftsProvider(context: Context) {
    private val prefs = context.getSharedPreferences("com.melvinia.beacon.drafts", Context.MODE_PRIVATE)

    fun drafts(): MutableMap<String, String> {
        // When nothing is stored, the read returns an empty map.
        val json = JSONObject(prefs.getString(KEY, null) ?: "{}")
        return json.keys().asSequence().associateWithTo(LinkedHashMap()) { json.getString(it) }
    }

    fun saveDrafts(drafts: Map<String, String>) {
        prefs.edit().putString(KEY, JSONObject(drafts).toString()).apply()
    }

    private companion object {
        const val KEY = "drafts"
    }
}

/*
 * Builds the address of a country's translation file and reads its text through the startup task.
 */
package initializer

import android.net.Uri
import com.sysano.dakgg.domain.util.I18nCountry
import startup.StartupTask

/**
 * Fetches a country's translation table (JSON text) for the splash screen. The file keeps the path
 * of the country's jsonUrl, under baseUrl (the setting api_base_url) where one is given.
 */
class SplashInitializer(private val task: StartupTask, private val baseUrl: String?) {

    fun fetch(country: I18nCountry): String? {
        // Only jsonUrl's path is kept, so its host, query and fragment are dropped. The base's
        // trailing slashes are trimmed because a parsed path starts with one, avoiding a double
        // slash.
        val url = baseUrl?.let { it.trimEnd('/') + Uri.parse(country.getJsonUrl()).path } ?: country.getJsonUrl()
        // Whatever readText returns is passed on unchanged, including null.
        return task.readText(url)
    }
}

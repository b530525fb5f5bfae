package app.i18n

import android.content.Context
import android.webkit.URLUtil
import com.sysano.dakgg.common.properties.AbstractProperties
import com.sysano.dakgg.common.properties.AbstractSharedPreferenceProperties
import com.sysano.dakgg.data.Game
import com.sysano.dakgg.domain.util.I18nCountry
import com.google.gson.Gson
import java.util.Locale
import javax.inject.Inject

class I18nProperties @Inject constructor(context: Context) :
    AbstractSharedPreferenceProperties(context) {
    // Country setting stored as JSON and parsed into I18nCountry
    var countryString: String by AbstractProperties.StringProperties(preferences, "setting_country", Locale.getDefault().toString())

    // 언어 Map
    private val i18nMapKo: String by AbstractProperties.StringProperties(preferences, "i18n_map_ko", "{}")
    private val i18nMapJa: String by AbstractProperties.StringProperties(preferences, "i18n_map_ja", "{}")
    private val enMapString: String by AbstractProperties.StringProperties(preferences, "i18n_map_en", "{}")

    val i18nCountry: I18nCountry
        get() {
            // countryString must hold JSON for an I18nCountry; the Locale.getDefault() default is
            // plain text and may not parse, in which case this getter throws.
            return Gson().fromJson(countryString, I18nCountry::class.java)
        }

    /**
     * Any country other than KO or EN falls back to the Japanese map; each read re-parses the
     * stored JSON.
     */
    val i18nMap: HashMap<String, Any> get() = when (i18nCountry) {
        I18nCountry.KO -> Gson().fromJson(i18nMapKo, HashMap<String, Any>()::class.java)
        I18nCountry.EN -> Gson().fromJson(enMapString, HashMap<String, Any>()::class.java)
        else -> Gson().fromJson(i18nMapJa, HashMap<String, Any>()::class.java)
    }

    companion object {
        fun getBoolean(map: HashMap<String, Any>, vararg keys: String): Boolean = try {
            var c: Any = map
            for (key in keys) {
                // Any missing key or non-map step throws, and the catch turns that into false.
                c = (c as Map<*, *>)[key]!!
            }
            c as Boolean
        } catch (e: Exception) {
            false
        }

        fun getString(map: HashMap<String, Any>, vararg keys: String): String = try {
            var s: Any = map
            for (k in keys) {
                // Each key may itself be a dotted path, so ("a.b", "c") walks a, b, then c.
                for (key in k.split(".")) {
                    s = (s as Map<*, *>)[key]!!
                }
            }
            s.toString()
        } catch (e: Exception) {
            // On any miss the joined key path is returned, e.g. "menu.title", so a missing
            // translation shows its key.
            keys.joinToString(".")
        }

        fun getList(map: HashMap<String, Any>, vararg keys: String): List<String> = try {
            var c: Any = map
            for (key in keys) {
                c = (c as Map<*, *>)[key]!!
            }
            // An empty list is treated like a missing one and falls back to the key names.
            if ((c as List<String>).isEmpty()) throw NullPointerException()
            c
        } catch (e: Exception) {
            keys.toList()
        }

        fun getNonEmptyString(map: HashMap<String, Any>, vararg keys: String): String = try {
            var s: Any? = map
            for (key in keys) {
                s = (s as Map<*, *>)[key]!!
            }
            // A non-string value fails the cast below and also falls back to the joined keys.
            if ((s as? String)?.isEmpty() == true) throw NullPointerException()
            s as String
        } catch (e: Exception) {
            keys.joinToString(".")
        }

    }

    fun localizeUrl(game: Game, url: String?): String {
        // Invalid or null URLs are returned unchanged, with null becoming "".
        return if (!URLUtil.isValidUrl(url))
            url ?: ""
        else
            Game.getLanguageUrl(game, i18nCountry, url ?: "")
    }

}

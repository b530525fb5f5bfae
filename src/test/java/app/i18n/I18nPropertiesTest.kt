/*
 * Checks I18nProperties under Robolectric, first its fallbacks on a hand-built map and then its
 * URL localizing. A missing, empty or wrongly typed entry yields its "section.key" text, and only
 * real URLs gain a language parameter.
 */
package app.i18n

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.sysano.dakgg.data.Game
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class I18nPropertiesTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun missingOrEmptyEntriesShowTheirKey() {
        // Section "a" holds an empty string, a Boolean and a list, so each getter meets either an
        // empty value or a value of the wrong type.
        val map = hashMapOf<String, Any>("a" to mapOf("empty" to "", "flag" to true, "list" to listOf("x")))
        assertEquals("a.none", I18nProperties.getString(map, "a", "none"))
        assertEquals("a.empty", I18nProperties.getNonEmptyString(map, "a", "empty"))
        assertEquals("a.list", I18nProperties.getNonEmptyString(map, "a", "list"))
        assertEquals("a.x", I18nProperties.getString(null, "a", "x"))
        assertEquals(listOf("x"), I18nProperties.getList(map, "a", "list"))
        // An entry that is not a list comes back as its section and key, here ["a", "flag"].
        assertEquals(listOf("a", "flag"), I18nProperties.getList(map, "a", "flag"))
        assertEquals(true, I18nProperties.getBoolean(map, "a", "flag"))
        assertEquals(false, I18nProperties.getBoolean(map, "a", "empty"))
    }

    @Test
    fun onlyValidUrlsAreLocalized() {
        val properties = I18nProperties(context)
        properties.setI18nCountry("EN")
        // Country "EN" appends "?hl=en" to a URL, "ma_009" is no URL and stays as it is, and null
        // gives an empty string.
        assertEquals("https://autobattler.example/meta?hl=en", properties.localizeUrl(Game.TFT, "https://autobattler.example/meta"))
        assertEquals("ma_009", properties.localizeUrl(Game.VAL, "ma_009"))
        assertEquals("", properties.localizeUrl(Game.VAL, null))
    }
}

package app.i18n

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.sysano.dakgg.data.Game
import com.sysano.dakgg.domain.util.I18nCountry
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
    fun theStoredCountryPicksTheTableAndOutlivesTheInstance() {
        val properties = I18nProperties(context)
        assertEquals(I18nCountry.KO, properties.i18nCountry)
        assertEquals("확인", I18nProperties.getString(properties.i18nMap, "common", "alert", "ok"))

        properties.setI18nCountry("EN")
        assertEquals("OK", I18nProperties.getString(I18nProperties(context).i18nMap, "common", "alert", "ok"))

        properties.saveI18nCountry(Gson().toJson(I18nCountry.JA))
        assertEquals(I18nCountry.JA, I18nProperties(context).i18nCountry)
        assertEquals("かくにん", I18nProperties.getString(properties.i18nMap, "common.alert", "ok"))
    }

    @Test
    fun aFetchedTableReplacesTheBuiltInOne() {
        val properties = I18nProperties(context)
        properties.i18nMapKoString = """{"common":{"alert":{"ok":"예"}}}"""
        assertEquals("예", I18nProperties.getString(I18nProperties(context).i18nMap, "common", "alert", "ok"))
    }

    @Test
    fun missingOrEmptyEntriesShowTheirKey() {
        val map = hashMapOf<String, Any>("a" to mapOf("empty" to "", "flag" to true, "list" to listOf("x")))
        assertEquals("a.none", I18nProperties.getString(map, "a", "none"))
        assertEquals("a.empty", I18nProperties.getNonEmptyString(map, "a", "empty"))
        assertEquals("a.list", I18nProperties.getNonEmptyString(map, "a", "list"))
        assertEquals("a.x", I18nProperties.getString(null, "a", "x"))
        assertEquals(listOf("x"), I18nProperties.getList(map, "a", "list"))
        assertEquals(listOf("a", "flag"), I18nProperties.getList(map, "a", "flag"))
        assertEquals(true, I18nProperties.getBoolean(map, "a", "flag"))
        assertEquals(false, I18nProperties.getBoolean(map, "a", "empty"))
    }

    @Test
    fun onlyValidUrlsAreLocalized() {
        val properties = I18nProperties(context)
        properties.setI18nCountry("EN")
        assertEquals("https://autobattler.example/meta?hl=en", properties.localizeUrl(Game.TFT, "https://autobattler.example/meta"))
        assertEquals("ma_009", properties.localizeUrl(Game.VAL, "ma_009"))
        assertEquals("", properties.localizeUrl(Game.VAL, null))
    }
}

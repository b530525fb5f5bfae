/*
 * Checks GameProperties' support name and MenuProperties' sub-menu lookups under Robolectric,
 * first on the defaults and then after a new game or menu JSON is stored.
 */
package app.i18n

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.sysano.dakgg.data.Game
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PropertiesTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun theSupportNameIsTheGamesFullNameOrNoneForAGameWithoutRegions() {
        val properties = GameProperties(context)
        // The default game gives its full name, and once VAL is stored, a game with no regions
        // answers "none".
        assertEquals("Korea", properties.getSupportName(false))
        properties.gameProperty = Gson().toJson(Game.VAL)
        assertEquals("none", properties.getSupportName(true))
    }

    @Test
    fun aSubMenuTargetThatIsNoUrlAndAGameWithoutMenuGiveNothing() {
        val properties = MenuProperties(context)
        assertEquals("https://autobattler.example/meta/youtuber", properties.menuConfig.getSubMenuTargetWebUrl(Game.TFT, 1, 1))

        // A fresh MenuProperties reads back the menu JSON written through another instance. Its
        // VAL sub-menu target "ma_010" is no URL and so yields "", and it has no TFT entry at all.
        properties.menuString = """{"version":"2","menu":[{"game":"VAL","menu":[{"target":"ma_009","subMenu":[{"target":"ma_010"}]}]}]}"""
        val stored = MenuProperties(context).currentMenu()
        assertEquals("", stored.getSubMenuTargetWebUrl(Game.VAL, 0, 0))
        assertNull(stored.getSelectGameMenuList(Game.TFT))
    }
}

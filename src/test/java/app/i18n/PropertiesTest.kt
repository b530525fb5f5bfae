package app.i18n

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.sysano.dakgg.data.Game
import com.sysano.dakgg.domain.repository.remote.firebase.FireStoreKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PropertiesTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun theChosenGameAndItsSupportNameAreKept() {
        val properties = GameProperties(context)
        assertEquals(Game.TFT, properties.game)
        assertEquals("KR", properties.getSupportName(true))
        assertEquals("Korea", properties.getSupportName(false))

        properties.gameProperty = Gson().toJson(Game.VAL)
        val again = GameProperties(context)
        assertEquals(Game.VAL, again.currentGame())
        assertEquals("none", again.getSupportName(true))
    }

    @Test
    fun firstRunIsTrueUntilCleared() {
        assertTrue(FirstRunProperties(context).isFirstRun2)
        FirstRunProperties(context).isFirstRun2 = false
        assertFalse(FirstRunProperties(context).isFirstRun)
    }

    @Test
    fun theUidAndTheAlarmSwitchesAreKept() {
        val properties = FirebaseUidProperties(context)
        assertEquals("emptyUid", properties.uid)
        assertTrue(properties.isPushOnProperty)
        properties.uid = "u1"
        properties.isPushOnProperty = false
        assertTrue(properties.putBoolean(FireStoreKey.ValoAlarm.NightEnd.key, true))

        val again = FirebaseUidProperties(context)
        assertEquals("u1", again.uid2)
        assertFalse(again.isPushOnProperty)
        assertTrue(again.getBoolean(FireStoreKey.ValoAlarm.NightEnd.key, false))
        assertTrue(again.getBoolean(FireStoreKey.ValoAlarm.DailyEnd.key, true))
    }

    @Test
    fun theMenuTreeIsReadForTheChosenGame() {
        val properties = MenuProperties(context)
        assertEquals("https://champstats.example", properties.menuConfig.getTarget(Game.LOL, 0))
        assertEquals("https://autobattler.example/meta/youtuber", properties.menuConfig.getSubMenuTargetWebUrl(Game.TFT, 1, 1))

        properties.menuString = """{"version":"2","menu":[{"game":"VAL","menu":[{"target":"ma_009","subMenu":[{"target":"ma_010"}]}]}]}"""
        val stored = MenuProperties(context).currentMenu()
        assertEquals("2", stored.version)
        assertEquals("ma_009", stored.getTarget(Game.VAL, 0))
        assertEquals("", stored.getSubMenuTargetWebUrl(Game.VAL, 0, 0))
        assertNull(stored.getSelectGameMenuList(Game.TFT))
    }
}

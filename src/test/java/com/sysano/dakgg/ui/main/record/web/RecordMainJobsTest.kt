package com.sysano.dakgg.ui.main.record.web

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import com.google.gson.Gson
import com.sysano.dakgg.data.Game
import com.sysano.dakgg.data.MenuConfig
import com.sysano.dakgg.domain.util.I18nCountry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import recordmain.RecordMainEvent
import recordmain.RecordMainStatus

/** Records web (J15): LNB/SNB from the game's menu in the page language, the URL→tab index, and line banners. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecordMainJobsTest {
    private val component = AppComponent(ApplicationProvider.getApplicationContext())

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun menuTabsAreLocalizedIndexedAndBannersOpen() {
        component.localPreferences.get().setGameProperty(Gson().toJson(Game.ER))
        component.i18nProperties.get().saveI18nCountry(Gson().toJson(I18nCountry.EN))
        val vm = RecordMainViewModel(component.localPreferences.get(), component.i18nProperties.get(), component.menuProperties.get())

        val leaderboard = vm.getMenuTabs()[1]
        assertEquals("https://gamestats.example/er/leaderboard?hl=en", leaderboard.target)
        assertEquals("https://gamestats.example/er/leaderboard/characters?hl=en", leaderboard.subMenu[1].target)
        idleUntil { runCatching { vm.findMenuIndex("https://gamestats.example/er/leaderboard/characters?hl=en") }.getOrNull() == (1 to 1) }
        assertEquals(1 to 1, vm.findMenuIndex("https://gamestats.example/er/leaderboard/characters?hl=en"))

        vm.updateLnbTab(2)
        idleUntil { vm.container.stateFlow.value.currentMenu?.order == 2 }
        assertSame(RecordMainStatus.TabChanged.INSTANCE, vm.container.stateFlow.value.status)

        val events = mutableListOf<RecordMainEvent>()
        val job = CoroutineScope(Dispatchers.Main.immediate).launch { vm.container.sideEffectFlow.collect { events += it } }
        vm.onBannerOpen(MenuConfig.Language.Ko(linkType = "outLink", target = "https://gamestats.example/er/notice"))
        idleUntil { events.isNotEmpty() }
        job.cancel()
        val intent = (events.single() as RecordMainEvent.OnOutLinkBannerOpen).intent
        assertEquals(Intent.ACTION_VIEW to "https://gamestats.example/er/notice?hl=en", intent.action to intent.dataString)
    }
}

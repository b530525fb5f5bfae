package com.sysano.dakgg.ui.main.record.web

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.databinding.DataBindingUtil
import app.databinding.RecordMainBinding
import com.sysano.dakgg.R
import com.sysano.dakgg.ui.main.MainActivity
import com.sysano.dakgg.ui.main.StandInPortApplication
import com.sysano.dakgg.ui.main.record.search.RecordSearchActivity
import org.robolectric.Robolectric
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

/** Records web (J15) on the main screen; its rules: LNB/SNB from the game's menu in the page language, the URL→tab index, and line banners. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInPortApplication::class)
class RecordMainJobsTest {
    private val component = ApplicationProvider.getApplicationContext<StandInPortApplication>().component

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun theRecordsServiceShowsTheMenuTabsAndTheirPageAndTheSearchBarOpensTheSearch() {
        component.localPreferences.get().setGameProperty(Gson().toJson(Game.ER))
        component.i18nProperties.get().saveI18nCountry(Gson().toJson(I18nCountry.EN))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
        idleUntil { host.childFragmentManager.primaryNavigationFragment is RecordMainFragment }
        val binding = DataBindingUtil.getBinding<RecordMainBinding>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!
        idleUntil { binding.lnbTabs.tabCount > 1 && shadowOf(binding.webView).lastLoadedUrl != null }
        assertEquals("Leaderboard", binding.lnbTabs.getTabAt(1)!!.text.toString())

        binding.lnbTabs.getTabAt(1)!!.select()
        idleUntil { shadowOf(binding.webView).lastLoadedUrl == "https://gamestats.example/er/leaderboard?hl=en" }
        assertEquals("https://gamestats.example/er/leaderboard?hl=en", shadowOf(binding.webView).lastLoadedUrl)
        binding.contentCard.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(RecordSearchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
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

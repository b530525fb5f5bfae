package com.sysano.dakgg.ui.main.lol

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.databinding.LolMainBinding
import app.di.AppComponent
import app.menu.StatusItem
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.sysano.dakgg.R
import com.sysano.dakgg.data.Game
import com.sysano.dakgg.domain.util.I18nCountry
import com.sysano.dakgg.ui.common.view.layout.LnbTabLayout
import com.sysano.dakgg.ui.common.view.layout.SubTabLayout
import com.sysano.dakgg.ui.main.lol.web.ElbeZoViewViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** LoL main (J12), home (J13) and web (J14) through their view models over the app's menu and language. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LOLJobsTest {
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Dakgg)
    private val component = AppComponent(ApplicationProvider.getApplicationContext())

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    private fun listener(onSelected: (TabLayout.Tab) -> Unit) = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) = onSelected(tab)
        override fun onTabUnselected(tab: TabLayout.Tab) {}
        override fun onTabReselected(tab: TabLayout.Tab) {}
    }

    private fun mainViewModel(): LOLMainViewModel {
        component.localPreferences.get().setGameProperty(Gson().toJson(Game.LOL))
        component.i18nProperties.get().saveI18nCountry(Gson().toJson(I18nCountry.EN))
        return LOLMainViewModel(component.localPreferences.get(), component.i18nProperties.get(), component.menuProperties.get())
    }

    @Test
    fun lolMainShowsTheMenuTabsAndAPageOfTheSiteSelectsItsTab() {
        val vm = mainViewModel()
        val lnb = LnbTabLayout(context, null)
        vm.tabController.setupController(null, null, lnb, SubTabLayout(context, null))
        // As LOLMainFragment joins them: the strips' selections go to the tab controller.
        vm.tabController.setTabListeners(listener { vm.tabController.onLnbTabSelected(it) }, listener { vm.tabController.onSnbTabSelected(it) })
        idleUntil { lnb.tabCount == 7 }

        assertEquals(listOf("Home", "Champion", "Champion Tier", "Master", "Leaderboard", "Mythic Stat", "Favorite"),
            (0 until lnb.tabCount).map { lnb.getTabAt(it)!!.text.toString() })
        vm.selectLnbSnbTab("https://champstats.example/leaderboards?hl=en")
        idleUntil { lnb.selectedTabPosition == 4 }
        assertEquals(4, lnb.selectedTabPosition)
    }

    @Test
    fun lolHomeCardShowsItsBadgesAndATapOpensItsPage() {
        val vm = mainViewModel()
        val menu = component.menuProperties.get()
        val binding = LolMainBinding(LayoutInflater.from(context).inflate(R.layout.fragment_lol_home, null), null)
        binding.setMainViewModel(vm)
        binding.setBannerItem(StatusItem.find(menu, "aram"))
        binding.setAramItem(StatusItem.find(menu, "ranking"))
        binding.executePendingBindings()
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE),
            listOf(binding.aramHotBadge, binding.aramNewBadge, binding.rankingHotBadge, binding.rankingNewBadge).map { it.visibility })

        val effects = mutableListOf<LOLMainSideEffect>()
        val job = CoroutineScope(Dispatchers.Main.immediate).launch { vm.container.sideEffectFlow.collect { effects += it } }
        binding.aramLayout.performClick()
        idleUntil { effects.isNotEmpty() }
        job.cancel()
        assertEquals(LOLMainSideEffect.OpenUrlEffect("https://stage.champstats.example/leaderboards/champions?gameMode=aram"), effects.single())
    }

    @Test
    fun lolWebPageOfAMenuIsInTheChosenLanguage() {
        component.localPreferences.get().setGameProperty(Gson().toJson(Game.LOL))
        component.i18nProperties.get().saveI18nCountry(Gson().toJson(I18nCountry.KO))
        val vm = ElbeZoViewViewModel(component.localPreferences.get(), component.i18nProperties.get(), component.menuProperties.get())
        assertEquals("https://champstats.example/champions?format=stats&hl=ko", vm.pageUrl("https://champstats.example/champions?format=stats&hl=en"))
    }
}

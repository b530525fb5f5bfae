package com.sysano.dakgg.ui.main.lol

import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.databinding.BaseBinding
import app.databinding.LolMainBinding2
import app.dialog.ConfirmExitDialog
import com.google.gson.Gson
import com.sysano.dakgg.R
import com.sysano.dakgg.await
import com.sysano.dakgg.tap
import com.sysano.dakgg.data.Game
import com.sysano.dakgg.domain.util.I18nCountry
import com.sysano.dakgg.ui.main.MainActivity
import com.sysano.dakgg.ui.main.StandInPortApplication
import com.sysano.dakgg.ui.main.lol.home.LOLHomeFragment
import com.sysano.dakgg.ui.main.lol.web.ElbeZoViewFragment
import com.sysano.dakgg.ui.main.lol.web.ElbeZoViewViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** LoL main (J12) with its menu tabs (J6), home (J13) and web (J14) on the main screen, over the app's menu and language. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInPortApplication::class)
class LOLJobsTest {
    private val component = ApplicationProvider.getApplicationContext<StandInPortApplication>().component

    private fun webView(v: View): WebView? = v as? WebView
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    /** The main screen on LoL in English, as the splash opens it for a LoL user. */
    private fun lolMain(): Pair<MainActivity, LOLMainFragment> {
        component.localPreferences.get().setGameProperty(Gson().toJson(Game.LOL))
        component.i18nProperties.get().saveI18nCountry(Gson().toJson(I18nCountry.EN))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
        return activity to await { host.childFragmentManager.primaryNavigationFragment as? LOLMainFragment }
    }

    @Test
    fun lolMainShowsTheMenuTabsATabLoadsItsPageAndBackStepsThroughTheTabsThenAsksToExit() {
        val (activity, main) = lolMain()
        val tabs = DataBindingUtil.getBinding<LolMainBinding2>(main.requireView())!!.tabLayout
        await { tabs.takeIf { it.tabCount == 7 } }
        assertEquals(listOf("Home", "Champion", "Champion Tier", "Master", "Leaderboard", "Mythic Stat", "Favorite"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        val web = { main.childFragmentManager.fragments.filterIsInstance<ElbeZoViewFragment>().firstOrNull()?.view?.let { webView(it) } }
        val loaded = { url: String -> await { web()?.let { shadowOf(it).lastLoadedUrl }?.takeIf { it == url } } }
        tabs.getTabAt(4)!!.select()
        loaded("https://champstats.example/leaderboards?hl=en")
        tabs.getTabAt(3)!!.select()
        await { web()?.let { shadowOf(it).lastLoadedUrl }?.takeIf { it != "https://champstats.example/leaderboards?hl=en" } }

        activity.onBackPressedDispatcher.onBackPressed()
        loaded("https://champstats.example/leaderboards?hl=en")
        assertEquals(4, tabs.selectedTabPosition)
        activity.onBackPressedDispatcher.onBackPressed()
        await { tabs.takeIf { it.selectedTabPosition == 0 } }
        activity.onBackPressedDispatcher.onBackPressed()
        val dialog = await { ShadowDialog.getLatestDialog() as? ConfirmExitDialog }
        tap(dialog.binding.ok)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun lolHomeCardShowsItsBadgesAndATapOpensItsPage() {
        val (activity, main) = lolMain()
        val home = await { main.childFragmentManager.fragments.firstOrNull { it is LOLHomeFragment }?.view?.let { DataBindingUtil.getBinding<BaseBinding>(it) } }
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(home.aramHotBadge, home.aramNewBadge).map { it.visibility })

        tap(home.aramLayout)
        val opened = await { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW to "https://stage.champstats.example/leaderboards/champions?gameMode=aram", opened.action to opened.dataString)
    }

    @Test
    fun lolWebPageOfAMenuIsInTheChosenLanguage() {
        component.localPreferences.get().setGameProperty(Gson().toJson(Game.LOL))
        component.i18nProperties.get().saveI18nCountry(Gson().toJson(I18nCountry.KO))
        val vm = ElbeZoViewViewModel(component.localPreferences.get(), component.i18nProperties.get(), component.menuProperties.get())
        assertEquals("https://champstats.example/champions?format=stats&hl=ko", vm.pageUrl("https://champstats.example/champions?format=stats&hl=en"))
    }
}

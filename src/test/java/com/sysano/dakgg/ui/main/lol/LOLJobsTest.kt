/*
 * Robolectric tests of the LoL main screen. The lolMain helper first writes the game and language
 * to the app component's stores, then builds MainActivity and waits until the nav host's primary
 * child fragment is a LOLMainFragment. Each test reads the tab layout or pager through that
 * fragment's data binding, then selects or taps tabs and cards. Because loading is asynchronous,
 * the tests poll with await until a WebView's last loaded URL, the selected tab, a dialog or a
 * started intent matches what they expect.
 */
package com.sysano.dakgg.ui.main.lol

import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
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
import com.sysano.dakgg.ui.main.common.controller.TabFragmentAdapter
import com.sysano.dakgg.ui.main.MainActivity
import com.sysano.dakgg.ui.main.StandInPortApplication
import com.sysano.dakgg.ui.main.lol.home.LOLHomeFragment
import com.sysano.dakgg.ui.main.lol.web.ElbeZoViewFragment
import com.sysano.dakgg.ui.main.lol.web.ElbeZoViewViewModel
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** LoL main with its menu tabs, home cards and web pages on the main screen, over the app's menu and language. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInPortApplication::class)
class LOLJobsTest {
    /**
     * The application's component gives each test the same preference, language and menu stores
     * that the screen reads.
     */
    private val component = ApplicationProvider.getApplicationContext<StandInPortApplication>().component

    /**
     * Searches depth-first for a WebView. It returns the view itself if it is one; otherwise it
     * returns the first match among a ViewGroup's children in order. A leaf that is not a WebView
     * gives null.
     */
    private fun webView(v: View): WebView? = v as? WebView
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    /** The main screen on LoL in English, as the splash opens it for a LoL user. */
    private fun lolMain(): Pair<MainActivity, LOLMainFragment> {
        // Game and country are stored as Gson JSON strings, and both are written before the
        // activity is built.
        component.localPreferences.get().setGameProperty(Gson().toJson(Game.LOL))
        component.i18nProperties.get().saveI18nCountry(Gson().toJson(I18nCountry.EN))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
        // The nav host's primary fragment may be set after setup, so await retries the cast until
        // it yields a LOLMainFragment.
        return activity to await { host.childFragmentManager.primaryNavigationFragment as? LOLMainFragment }
    }

    @Test
    fun lolMainShowsTheMenuTabsATabLoadsItsPageAndBackStepsThroughTheTabsThenAsksToExit() {
        val (activity, main) = lolMain()
        val tabs = DataBindingUtil.getBinding<LolMainBinding2>(main.requireView())!!.tabLayout
        // The title check waits for exactly seven tabs, so it does not run against a partly filled
        // tab row.
        await { tabs.takeIf { it.tabCount == 7 } }
        assertEquals(listOf("Home", "Champion", "Champion Tier", "Master", "Leaderboard", "Mythic Stat", "Favorite"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // The page fragment is looked up again on every call, so each call finds whichever
        // ElbeZoViewFragment is current after a tab change.
        val web = { main.childFragmentManager.fragments.filterIsInstance<ElbeZoViewFragment>().firstOrNull()?.view?.let { webView(it) } }
        // Waits until the WebView's last loaded URL equals the given URL exactly.
        val loaded = { url: String -> await { web()?.let { shadowOf(it).lastLoadedUrl }?.takeIf { it == url } } }
        tabs.getTabAt(4)!!.select()
        loaded("https://champstats.example/leaderboards?hl=en")
        tabs.getTabAt(3)!!.select()
        // The Master tab's URL is not fixed here; the test only waits until the leaderboard URL is
        // no longer the last one loaded.
        await { web()?.let { shadowOf(it).lastLoadedUrl }?.takeIf { it != "https://champstats.example/leaderboards?hl=en" } }

        // The first back press returns to tab 4 and reloads its page, the second goes to the home
        // tab, and the third shows the exit dialog.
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
    fun lolHomeCardShowsItsBadgesAndOpensItsPageInTheAppOrOutsideIt() {
        // The menu and home cards the splash stores from the remote config: the home cards page first.
        val config = JSONObject(File("stubs/remote-config.json").readText())
        // The menu and the home cards are saved as JSON strings before lolMain builds the screen.
        component.menuProperties.get().apply { setMenuString(config.get("menu").toString()); lolHome = config.get("LoL_HOME").toString() }
        val (activity, main) = lolMain()
        val tabs = DataBindingUtil.getBinding<LolMainBinding2>(main.requireView())!!.tabLayout
        // The home binding is taken only once the LOLHomeFragment's view is shown.
        val home = await { main.childFragmentManager.fragments.firstOrNull { it is LOLHomeFragment }?.view?.takeIf { it.isShown }?.let { DataBindingUtil.getBinding<BaseBinding>(it) } }
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(home.aramHotBadge, home.aramNewBadge).map { it.visibility })

        // A card under the game's site selects its tab and loads its own page there.
        tap(home.aramLayout)
        val web = { main.childFragmentManager.fragments.filterIsInstance<ElbeZoViewFragment>().firstOrNull()?.view?.let { webView(it) } }
        // Only the URL prefix is checked, so any further query parameters do not affect the match.
        await { web()?.let { shadowOf(it).lastLoadedUrl }?.takeIf { it.startsWith("https://champstats.example/leaderboards/champions?gameMode=aram") } }
        assertEquals("Leaderboard", tabs.getTabAt(tabs.selectedTabPosition)!!.text.toString())

        // A card elsewhere opens outside the app.
        tap(tabs.getTabAt(0)!!.view)
        await { home.root.takeIf { it.isShown } }
        tap(home.patchNoteLayout)
        val opened = await { shadowOf(activity).nextStartedActivity }
        // The card must open an ACTION_VIEW intent whose data is the patchNote target from the
        // same config file.
        assertEquals(Intent.ACTION_VIEW to config.getJSONObject("LoL_HOME").getJSONObject("patchNote").getString("target"), opened.action to opened.dataString)
    }

    @Test
    fun lolWebPageOfAMenuIsInTheChosenLanguage() {
        component.localPreferences.get().setGameProperty(Gson().toJson(Game.LOL))
        component.i18nProperties.get().saveI18nCountry(Gson().toJson(I18nCountry.KO))
        // The view model is built straight from the three stores, with no activity, after Korean
        // has been saved.
        val vm = ElbeZoViewViewModel(component.localPreferences.get(), component.i18nProperties.get(), component.menuProperties.get())
        // With Korean saved, hl=en is rewritten to hl=ko, while the path and the format parameter
        // stay unchanged.
        assertEquals("https://champstats.example/champions?format=stats&hl=ko", vm.pageUrl("https://champstats.example/champions?format=stats&hl=en"))
    }

    @Test
    fun aPageAddedAgainUnderItsTagKeepsThePagerCountAndNotifiesNoInsert() {
        val (_, main) = lolMain()
        val adapter = DataBindingUtil.getBinding<LolMainBinding2>(main.requireView())!!.pager.adapter as TabFragmentAdapter
        var inserted = 0
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted += itemCount }
        })
        // Adding a page again under an existing tag leaves the count at 2, and the observer above
        // sees no inserted items.
        adapter.addFragment("ma_050", LOLHomeFragment(), false)
        assertEquals(2, adapter.itemCount)
        assertEquals(0, inserted)
    }
}

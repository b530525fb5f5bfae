/*
 * Covers the records main screen for the ER game: top tabs and sub tabs built from the game's
 * menu, the WebView they drive, Back stepping through that tab history, and the search bar opening
 * the search activity. A second test uses RecordMainViewModel on its own. It maps a page URL back
 * to its tab indices and turns an out-link banner into a browser intent through the view model's
 * side effect flow. Both tests store the game and English before anything reads them.
 */
package com.sysano.dakgg.ui.main.record.web

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.databinding.DataBindingUtil
import app.databinding.RecordMainBinding
import app.dialog.ConfirmExitDialog
import com.sysano.dakgg.R
import com.sysano.dakgg.await
import com.sysano.dakgg.tap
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import recordmain.RecordMainEvent

/** Records web (J15) on the main screen: LNB/SNB from the game's menu in the page language, Back through its history; its rules: the URL→tab index and line banners. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInPortApplication::class)
class RecordMainJobsTest {
    private val component = ApplicationProvider.getApplicationContext<StandInPortApplication>().component

    @Test
    fun theRecordsServiceShowsTheMenuTabsAndTheirPagesBackStepsThroughThemAndTheSearchBarOpensTheSearch() {
        component.localPreferences.get().setGameProperty(Gson().toJson(Game.ER))
        component.i18nProperties.get().saveI18nCountry(Gson().toJson(I18nCountry.EN))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
        // Polled, because the records main becomes the primary navigation fragment only after the
        // nav host runs its transactions.
        val binding = await { (host.childFragmentManager.primaryNavigationFragment as? RecordMainFragment)?.view?.let { DataBindingUtil.getBinding<RecordMainBinding>(it) } }
        // The screen is ready once the menu has given more than one top tab and the WebView has
        // loaded a first page.
        await { binding.takeIf { it.lnbTabs.tabCount > 1 && shadowOf(it.webView).lastLoadedUrl != null } }
        assertEquals("Leaderboard", binding.lnbTabs.getTabAt(1)!!.text.toString())
        val loaded = { url: String -> await { shadowOf(binding.webView).lastLoadedUrl?.takeIf { it == url } } }

        binding.lnbTabs.getTabAt(1)!!.select()
        loaded("https://gamestats.example/er/leaderboard?hl=en")
        // The second sub tab is awaited before it is selected, since sub tabs are polled rather
        // than assumed present once top tab 1 is chosen.
        await { binding.subTabs.getTabAt(1) }.select()
        loaded("https://gamestats.example/er/leaderboard/characters?hl=en")
        tap(binding.contentCard)
        // The search card starts RecordSearchActivity with an explicit component, read back from
        // the shadow's next started activity.
        assertEquals(RecordSearchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Back undoes the sub tab change first, giving top tab 1 and sub tab 0 with the
        // leaderboard page.
        activity.onBackPressedDispatcher.onBackPressed()
        loaded("https://gamestats.example/er/leaderboard?hl=en")
        assertEquals(1 to 0, binding.lnbTabs.selectedTabPosition to binding.subTabs.selectedTabPosition)
        activity.onBackPressedDispatcher.onBackPressed()
        await { binding.lnbTabs.takeIf { it.selectedTabPosition == 0 } }
        // A third Back, now on the first top tab, shows the exit confirmation.
        activity.onBackPressedDispatcher.onBackPressed()
        await { ShadowDialog.getLatestDialog() as? ConfirmExitDialog }
    }

    @Test
    fun aPageUrlFindsItsTabsAndAnOutLinkBannerOpensInTheBrowser() {
        component.localPreferences.get().setGameProperty(Gson().toJson(Game.ER))
        component.i18nProperties.get().saveI18nCountry(Gson().toJson(I18nCountry.EN))
        val vm = RecordMainViewModel(component.localPreferences.get(), component.i18nProperties.get(), component.menuProperties.get())
        // findMenuIndex is polled, and any exception is caught, until it returns top tab 1 and sub
        // tab 1 for the characters page.
        assertEquals(1 to 1, await { runCatching { vm.findMenuIndex("https://gamestats.example/er/leaderboard/characters?hl=en") }.getOrNull()?.takeIf { it == (1 to 1) } })

        val events = mutableListOf<RecordMainEvent>()
        // The collector is started on the immediate main dispatcher before onBannerOpen, so the
        // side effect is not missed. It is cancelled once the event arrives.
        val job = CoroutineScope(Dispatchers.Main.immediate).launch { vm.container.sideEffectFlow.collect { events += it } }
        // The outLink target has no query. The intent's URL gains hl=en, the stored language.
        vm.onBannerOpen(MenuConfig.Language.Ko(linkType = "outLink", target = "https://gamestats.example/er/notice"))
        val intent = (await { events.firstOrNull() } as RecordMainEvent.OnOutLinkBannerOpen).intent
        job.cancel()
        assertEquals(Intent.ACTION_VIEW to "https://gamestats.example/er/notice?hl=en", intent.action to intent.dataString)
    }
}

/*
 * Runs the TFT screens under Robolectric: MainActivity opened with TFT as the game, its tab row
 * and WebView, home cards that jump to tabs, and the widget page that starts the overlay service.
 * It also checks how the TFT web view model reacts to a language change. The UI tests switch to
 * DakggApplication through @Config, while the view model test uses the graph test application.
 * Helpers pump the main Looper in short steps until a condition holds or time runs out, since
 * fragment transactions, menu loading and side effects all run as posted work. Menu and i18n
 * preferences are written before launchTft, so the activity starts from them.
 */
package com.sysano.dakgg.ui.main.tft

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.GraphTestApplication
import com.sysano.dakgg.ui.main.tft.web.TFTWebViewViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tftweb.WebViewSideEffect
import app.databinding.FragmentTftMainBinding
import app.databinding.TftMainBinding
import com.sysano.dakgg.R
import com.sysano.dakgg.tap
import org.robolectric.Robolectric
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.databinding.GuideWidgetBindingBase
import app.dialog.ConfirmExitDialog
import app.i18n.GameProperties
import app.i18n.I18nProperties
import app.i18n.MenuProperties
import com.google.gson.Gson
import com.sysano.dakgg.application.DakggApplication
import com.sysano.dakgg.data.Game
import com.sysano.dakgg.service.widget.tft.PrilaZaService
import com.sysano.dakgg.ui.main.MainActivity
import com.sysano.dakgg.ui.main.tft.home.TFTHomeFragment
import com.sysano.dakgg.ui.main.tft.widget.PrilaZaFragment
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import java.io.File
import java.time.Duration

/** The TFT screens as the main screen opens them for the default game, and the rules of their view models. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphTestApplication::class)
class TFTViewModelsTest {
    /**
     * Lazy, so only tests that use the graph read it. The UI tests run under another application
     * class.
     */
    private val component by lazy { ApplicationProvider.getApplicationContext<GraphTestApplication>().component }

    /**
     * Collects the flow's items while action runs, then idles the main Looper until count items
     * arrive or 5 seconds pass. An empty result means nothing was emitted in that time.
     */
    private fun <T> effects(flow: Flow<T>, count: Int, action: () -> Unit): List<T> {
        val got = mutableListOf<T>()
        // The immediate dispatcher subscribes the collector before action() fires.
        val job = CoroutineScope(Dispatchers.Main.immediate).launch { flow.collect { got += it } }
        action()
        val end = System.currentTimeMillis() + 5000
        while (got.size < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // Cancelling the collector keeps it from outliving the call.
        job.cancel()
        return got
    }

    @Test
    fun theWebPageReloadsWhenTheLanguageChangedSinceItWasMade() {
        val i18n = component.i18nProperties.get()
        val vm = TFTWebViewViewModel(component.localPreferences.get(), i18n, component.menuProperties.get())
        // Two calls with the language unchanged since the view model was created give no effect,
        // even after waiting the full 5 seconds for one.
        assertEquals(emptyList<WebViewSideEffect>(), effects(vm.container.sideEffectFlow, 1) { vm.handleI18n(); vm.handleI18n() })
        i18n.setI18nCountry("JA")
        // After the switch to JA, one call emits exactly one CountryChanged.
        assertEquals(listOf(WebViewSideEffect.CountryChanged), effects(vm.container.sideEffectFlow, 1) { vm.handleI18n() })
    }

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Like the loop in effects, but each turn advances the Looper clock by 50 ms so delayed posts
     * run too, for up to 8 seconds.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    /** The TFT main as the splash opens it for the default game. */
    private fun launchTft(): Pair<MainActivity, TFTMainFragment> {
        // TFT is stored as the game through GameProperties on the application before the activity
        // is built.
        GameProperties(app).setGameProperty(Gson().toJson(Game.TFT))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Advancing one second lets the nav host reach its start destination, so the primary
        // fragment is read once without polling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        return activity to host.childFragmentManager.primaryNavigationFragment as TFTMainFragment
    }

    private fun <T : ViewDataBinding> binding(fragment: Fragment): T = DataBindingUtil.getBinding(fragment.requireView())!!

    /** The binding of the main's page of [type], once it has its view. */
    private fun <T : ViewDataBinding> page(main: TFTMainFragment, type: Class<*>): T? =
        main.childFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.view != null }?.let(::binding)

    /**
     * Breadth-first walk of the window's views, one sequence element per level, ending at a level
     * with no children. single() requires exactly one WebView in the whole window.
     */
    private fun webView(activity: MainActivity) =
        generateSequence(listOf<View>(activity.window.decorView)) { level -> level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<WebView>().single()

    @Test
    @Config(application = DakggApplication::class)
    fun theTftMainShowsItsMenuAsTabsOverItsSiteAndBackOnTheFirstTabAsksToExit() {
        val (activity, fragment) = launchTft()
        val main = binding<FragmentTftMainBinding>(fragment)
        // With no server menu stored, these labels come from the default menu, and the first tab
        // loads the site root with hl=ko.
        assertEquals(listOf("홈", "추천 메타", "메타 통계", "게임 가이드", "시즌 성적표", "시즌 가이드", "시즌8", "랭킹", "팀빌더", "커뮤니티"),
            (0 until main.tabLayout.tabCount).map { main.tabLayout.getTabAt(it)!!.text.toString() })
        assertEquals("https://autobattler.example?hl=ko", shadowOf(webView(activity)).lastLoadedUrl)

        // Back on the first tab goes straight to the exit dialog, and its title and message are
        // checked before OK finishes the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as ConfirmExitDialog
        assertEquals(listOf("종료", "앱을 종료하시겠습니까?"), listOf(dialog.binding.title.text.toString(), dialog.binding.message.text.toString()))
        tap(dialog.binding.ok)
        assertTrue(activity.isFinishing)
    }

    @Test
    @Config(application = DakggApplication::class)
    fun aMenuTabLoadsItsPageInTheWebViewWithTheProgressBar() {
        val (activity, fragment) = launchTft()
        val main = binding<FragmentTftMainBinding>(fragment)
        tap(main.tabLayout.getTabAt(2)!!.view)
        // Tab 2 loads the decks page. The progress bar is checked as still visible right after the
        // load request.
        idleUntil { shadowOf(webView(activity)).lastLoadedUrl == "https://autobattler.example/decks?hl=ko" }
        assertEquals("https://autobattler.example/decks?hl=ko", shadowOf(webView(activity)).lastLoadedUrl)
        assertEquals(View.VISIBLE, main.progressIndicator.visibility)
    }

    /** The menu the splash stores from the remote config: the home cards page first, the widget page last. */
    private fun serverMenu() = MenuProperties(app).setMenuString(JSONObject(File("stubs/remote-config.json").readText()).get("menu").toString())

    @Test
    @Config(application = DakggApplication::class)
    fun theHomeCardsOpenTheirTabsAndLoadTheirPages() {
        serverMenu()
        val (activity, fragment) = launchTft()
        val main = binding<FragmentTftMainBinding>(fragment)
        // Each card selects its menu's tab and the web page loads the card's page, also when the page was open before.
        for ((card, tab, url) in listOf<Triple<(TftMainBinding) -> View, String, String>>(
            Triple({ it.deckBanner }, "메타 통계", "https://autobattler.example/decks?hl=ko"),
            Triple({ it.teamCompBanner }, "추천 메타", "https://autobattler.example/meta?hl=ko"),
            Triple({ it.patchNoteBanner }, "게임 가이드", "https://autobattler.example/patch-notes?hl=ko"),
            Triple({ it.setReportBanner }, "시즌 성적표", "https://autobattler.example/set-report?hl=ko"),
            Triple({ it.favoriteBanner }, "랭킹", "https://autobattler.example/favorites?hl=ko"),
        )) {
            // Each round returns to Home and waits for its root to show, so every card is tapped
            // on a visible home page.
            tap(main.tabLayout.getTabAt(0)!!.view)
            idleUntil { page<TftMainBinding>(fragment, TFTHomeFragment::class.java)?.root?.isShown == true }
            // The home binding is read again each round, since returning to Home may give a new
            // view.
            tap(card(page<TftMainBinding>(fragment, TFTHomeFragment::class.java)!!))
            idleUntil { shadowOf(webView(activity)).lastLoadedUrl == url }
            assertEquals(url, shadowOf(webView(activity)).lastLoadedUrl)
            // After the page loads, the card's tab must be the selected one, for example the deck
            // card selects the third label.
            assertEquals(tab, main.tabLayout.getTabAt(main.tabLayout.selectedTabPosition)!!.text.toString())
        }
    }

    @Test
    @Config(application = DakggApplication::class)
    fun theWidgetSwitchWithTheOverlayPermissionStartsTheOverlayAfterTheInterstitial() {
        serverMenu()
        // The Korean i18n map is stored so the widget guide can show the texts the assertions
        // expect.
        I18nProperties(app).i18nMapKoString = File("stubs/server/data/i18n/mobile-app/ko.json").readText()
        val (activity, fragment) = launchTft()
        // Tapping the home menu layout opens the widget page, which is then polled until it has a
        // view.
        tap(page<TftMainBinding>(fragment, TFTHomeFragment::class.java)!!.homeMenuLayout)
        idleUntil { page<GuideWidgetBindingBase>(fragment, PrilaZaFragment::class.java) != null }
        val widget = page<GuideWidgetBindingBase>(fragment, PrilaZaFragment::class.java)!!
        // The guide reads the splash's texts, its steps under their titles.
        assertEquals(listOf("위젯 켜기를 누르세요.", "다른 앱 위에 표시 권한", "위젯을 켜려면 다른 앱 위에 표시 권한이 필요해요."),
            listOf(widget.guideContent1FirstText, widget.guideTitle7Text, widget.guideContent7FirstText).map { it.text.toString() })
        // With the overlay permission granted, turning the switch on is expected to start the
        // service.
        ShadowSettings.setCanDrawOverlays(true)
        // The switch is marked pressed before the tap, as a touch would leave it.
        widget.widgetSwitch.isPressed = true
        tap(widget.widgetSwitch)
        // Polls until a service has been started, allowing time for the interstitial step before
        // it.
        idleUntil { shadowOf(activity).peekNextStartedService() != null }
        assertEquals(PrilaZaService::class.java.name, shadowOf(activity).nextStartedService.component!!.className)
        assertTrue(widget.widgetSwitch.isChecked)
    }
}

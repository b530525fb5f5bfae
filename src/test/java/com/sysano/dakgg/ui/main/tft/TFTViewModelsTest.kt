package com.sysano.dakgg.ui.main.tft

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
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
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import app.databinding.FragmentTftMainBinding
import app.databinding.TftMainBinding
import com.google.android.material.tabs.TabLayout
import com.sysano.dakgg.R
import org.robolectric.Robolectric

/** The TFT screens' view models over the app's own graph, with their own bindings (the screens wait on the data-binding mapper). */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphTestApplication::class)
class TFTViewModelsTest {
    private val component = ApplicationProvider.getApplicationContext<GraphTestApplication>().component

    private fun <T> effects(flow: Flow<T>, count: Int, action: () -> Unit): List<T> {
        val got = mutableListOf<T>()
        val job = CoroutineScope(Dispatchers.Main.immediate).launch { flow.collect { got += it } }
        action()
        val end = System.currentTimeMillis() + 5000
        while (got.size < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        job.cancel()
        return got
    }

    @Test
    fun theWebPageReloadsWhenTheLanguageChangedSinceItWasMade() {
        val i18n = component.i18nProperties.get()
        val vm = TFTWebViewViewModel(component.localPreferences.get(), i18n, component.menuProperties.get())
        assertEquals(emptyList<WebViewSideEffect>(), effects(vm.container.sideEffectFlow, 1) { vm.handleI18n(); vm.handleI18n() })
        i18n.setI18nCountry("JA")
        assertEquals(listOf(WebViewSideEffect.CountryChanged), effects(vm.container.sideEffectFlow, 1) { vm.handleI18n() })
    }

    @Test
    fun theMainShowsTheTftMenuTabsAndAHomeCardOpensItsTab() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().apply { setTheme(R.style.Theme_Dakgg) }
        val inflater = LayoutInflater.from(activity)
        val main = FragmentTftMainBinding(inflater.inflate(R.layout.fragment_tft_main, null), null)
        val home = TftMainBinding(inflater.inflate(R.layout.fragment_tft_home, null), null)
        activity.setContentView(LinearLayout(activity).apply { addView(main.root); addView(home.root) })
        val vm = TFTMainViewModel(component.localPreferences.get(), component.i18nProperties.get(), component.menuProperties.get())
        home.setViewModel(vm)
        home.executePendingBindings()
        // As TFTMainFragment joins them: the controller fills the main tab strip, the strips hand taps back.
        val tabs = vm.tabPositionController
        tabs.setupController(null, null, main.tabLayout, main.secondaryTabLayout)
        fun listener(onSelected: (TabLayout.Tab) -> Unit) = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = onSelected(tab)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        }
        tabs.setTabListeners(listener(tabs::onLnbTabSelected), listener(tabs::onSnbTabSelected))
        val end = System.currentTimeMillis() + 5000
        while (main.tabLayout.tabCount == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals(listOf("홈", "추천 메타", "메타 통계", "게임 가이드", "시즌 성적표", "시즌 가이드", "시즌8", "랭킹", "팀빌더", "커뮤니티"),
            (0 until main.tabLayout.tabCount).map { main.tabLayout.getTabAt(it)!!.text.toString() })
        assertEquals(0, main.tabLayout.selectedTabPosition)

        // The decks card of the home page selects the decks tab.
        home.deckBanner.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("메타 통계", main.tabLayout.getTabAt(main.tabLayout.selectedTabPosition)!!.text.toString())
    }
}

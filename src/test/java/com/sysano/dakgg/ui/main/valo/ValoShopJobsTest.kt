package com.sysano.dakgg.ui.main.valo

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.sysano.dakgg.R
import com.sysano.dakgg.data.Game
import com.sysano.dakgg.ui.main.MainActivity
import com.sysano.dakgg.ui.main.valo.shop.bundle.VALOBundleFragment
import com.sysano.dakgg.ui.main.valo.shop.daily.VALODailyShopFragment
import org.robolectric.Robolectric
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.GraphTestApplication
import app.i18n.GameProperties
import app.i18n.MenuProperties
import app.i18n.I18nProperties
import app.model.ValoPlayerWallet
import app.shop.LoginStatus
import app.shop.VALOLoginSideEffect
import com.google.gson.Gson
import com.sysano.dakgg.common.properties.CalbeVikProperties
import com.sysano.dakgg.data.api.remote.valo.riotAuthRepository
import com.sysano.dakgg.data.api.remote.valo.valoAuthRepository
import com.sysano.dakgg.data.api.remote.valo.valoRepository
import com.sysano.dakgg.data.api.remote.valo.valoWeaponsRepository
import com.sysano.dakgg.data.repository.remote.firebase.FireStoreRepositoryImpl
import com.sysano.dakgg.data.repository.remote.valo.VALOWeaponsRepositoryImpl
import com.sysano.dakgg.domain.model.remote.valo.ContentTierType
import com.sysano.dakgg.domain.repository.remote.valo.VALORepository
import com.sysano.dakgg.stubs.StandInServer
import com.sysano.dakgg.stubs.ValoRoute
import com.sysano.dakgg.ui.main.valo.shop.login.VALOLoginViewModel
import com.sysano.dakgg.ui.main.valo.web.VALOWebViewViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sideeffect.VALOWebViewSideEffect
import com.sysano.dakgg.ui.main.valo.shop.login.fetchShop
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Valorant main, web page and shop: the content preload, the lists built after a sign-in (J27) and the daily shop, over the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphTestApplication::class)
class ValoShopJobsTest {
    private val app = ApplicationProvider.getApplicationContext<GraphTestApplication>()
    private val server = StandInServer(port = 0).route(ValoRoute())
    private val base = "http://localhost:${server.port}/"

    @Test
    fun aSignedInPlayersShopListsAreBuiltFromTheStore() = server.use {
        val properties = signIn()

        val daily = properties.dailyWeaponSkinPresentList
        assertEquals(listOf("Prime Vandal" to 1775, "Reaver Sheriff" to 1275, "Oni Phantom" to 875, "Ion Operator" to 1775), daily.map { it.displayEnName to it.price })
        assertEquals(ContentTierType.Select, daily[2].contentTierType)
        assertEquals(listOf("Glitchpop Judge"), properties.bundleWeaponSkinPresentList.map { it.displayEnName })
        assertEquals(listOf(Triple("Reaver Sheriff", 765, 40)), properties.nightMarketWeaponSkinPresentList.map { Triple(it.displayEnName, it.discountedPrice, it.discountPercent) })
        assertEquals(listOf("Spike Spray", "Spike Buddy", "Glitchpop Card", "Glitchpop Title"), properties.accessoryPresentList.map { it.displayEnName })
        assertEquals(listOf("Prime Vandal", "Oni Phantom"), properties.inventoryWeaponSkinPresentList.map { it.displayEnName })
        assertTrue(properties.bundleThemePresent.contains("Glitchpop"))
        // The player's name and wallet come from their own calls, with the store's headers.
        shadowOf(Looper.getMainLooper()).idle()
        val deadline = System.currentTimeMillis() + 5000
        while (!properties.valoPlayerWallet.contains("2150") && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(2150, Gson().fromJson(properties.valoPlayerWallet, ValoPlayerWallet::class.java).valorantPoint)
        assertTrue(properties.valoPlayerName, properties.valoPlayerName.contains("Sova"))
        assertTrue(server.requests.contains("PUT /valo/pd/kr/name-service/v2/players"))
        assertTrue(properties.isNightMarketSearched)
    }

    @Test
    fun aSignInTheStoreRefusesStoresNoShopAndTellsTheUser() = StandInServer(port = 0)
        .route { _, path, _, _ -> if ("entitlements" in path) 403 to "{}" else null }.route(ValoRoute()).use { refusing ->
            val base = "http://localhost:${refusing.port}/"
            val properties = CalbeVikProperties(app)
            val login = VALOLoginViewModel(
                I18nProperties(app), properties, valoAuthRepository(app, base), riotAuthRepository(app, base),
                valoRepository(app, base), valoWeaponsRepository(app, base), app.component.createFcmRepository(),
            )
            val effects = mutableListOf<VALOLoginSideEffect>()
            CoroutineScope(Dispatchers.Main).launch { login.container.sideEffectFlow.collect { effects.add(it) } }

            runBlocking { login.fetchShop("Bearer refused", VALORepository.Region.KR) }

            assertEquals(VALOLoginSideEffect.LoginFailure.INSTANCE, await { effects.lastOrNull()?.takeIf { it != VALOLoginSideEffect.Loaded.INSTANCE } })
            assertEquals(LoginStatus.Idle.INSTANCE, login.container.stateFlow.value.status)
            assertEquals(emptyList<Any>(), properties.dailyWeaponSkinPresentList)
        }

    /** The main screen's preload (skins in three languages, tiers, buddies), then a sign-in that stores the shop lists. */
    private fun signIn(): CalbeVikProperties {
        val properties = CalbeVikProperties(app)
        val main = VALOMainViewModel(
            I18nProperties(app), GameProperties(app), MenuProperties(app), properties, AppComponent.createValoLocalRepository(app.component),
            FireStoreRepositoryImpl(), valoWeaponsRepository(app, base) as VALOWeaponsRepositoryImpl, app.component.createValoAlarm(),
        )
        runBlocking { main.saveAllWeaponsSkins(); main.saveAllContentTier(); main.saveAllBuddies() }
        assertTrue(properties.getAllWeaponSkinList().isNotEmpty() && properties.getAllContentTierList().isNotEmpty())
        val login = VALOLoginViewModel(
            I18nProperties(app), properties, valoAuthRepository(app, base), riotAuthRepository(app, base),
            valoRepository(app, base), valoWeaponsRepository(app, base), app.component.createFcmRepository(),
        )
        runBlocking { login.fetchShop("Bearer signed-in", VALORepository.Region.KR) }
        return properties
    }

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** The main screen on the Valorant service: the VALO main screen it shows (J24). */
    private fun openValoMain(): VALOMainFragment {
        GameProperties(app).setGameProperty(Gson().toJson(Game.VAL))
        I18nProperties(app).setI18nCountry("EN")
        MenuProperties(app).setMenuString(org.json.JSONObject(java.io.File("stubs/remote-config.json").readText()).get("menu").toString())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as VALOMainFragment
    }

    /** Taps the shop's menu tab, then its sub tab of [target]; the texts the page's list shows. */
    private fun VALOMainFragment.openShopTab(target: String, page: Class<out Fragment>): List<String> {
        val lnb = requireView().findViewById<TabLayout>(R.id.tl_lnb)!!
        await { lnb.getTabAt(4) }.select()
        val snb = requireView().findViewById<TabLayout>(R.id.tl_snb)!!
        await { (0 until snb.tabCount).map { snb.getTabAt(it)!! }.firstOrNull { it.tag == target } }.select()
        val list = await { childFragmentManager.fragments.firstOrNull { page.isInstance(it) && it.isResumed }?.view?.let(::recycler) }
        @Suppress("UNCHECKED_CAST") val adapter = await { list.adapter?.takeIf { it.itemCount > 0 } } as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).flatMap { position ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            shadowOf(Looper.getMainLooper()).idle()
            androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView)?.executePendingBindings()
            texts(holder.itemView)
        }
    }

    private fun recycler(view: View): RecyclerView? =
        view as? RecyclerView ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { recycler(group.getChildAt(it)) } }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theValorantServiceOpensTheValoMainScreenAndAfterSignInItsDailyShopShowsThePlayerAndHisFourSkins() = server.use {
        signIn()
        val shown = openValoMain().openShopTab("ma_009", VALODailyShopFragment::class.java)
        assertTrue(shown.toString(), shown.any { it.contains("Sova") })
        assertEquals(listOf("Prime Vandal", "Reaver Sheriff", "Oni Phantom", "Ion Operator"), shown.filter { it in skins })
    }

    @Test
    fun theBundleShopShowsTheSignedInStoresBundle() = server.use {
        signIn()
        val shown = openValoMain().openShopTab("ma_010", VALOBundleFragment::class.java)
        assertTrue(shown.toString(), shown.contains("Glitchpop Judge"))
        assertTrue(shown.toString(), shown.any { it.contains("Glitchpop") && it != "Glitchpop Judge" })
    }

    private val skins = setOf("Prime Vandal", "Reaver Sheriff", "Oni Phantom", "Ion Operator", "Glitchpop Judge")

    @Test
    fun theWebPageReloadsItsMenuPageWhenTheLanguageChanges() {
        val i18n = I18nProperties(app).apply { setI18nCountry("KO") }
        val viewModel = VALOWebViewViewModel(GameProperties(app), i18n, MenuProperties(app))
        val effects = mutableListOf<VALOWebViewSideEffect>()
        CoroutineScope(Dispatchers.Main).launch { viewModel.container.sideEffectFlow.collect { effects.add(it) } }

        viewModel.handleI18n()
        i18n.setI18nCountry("EN")
        viewModel.handleI18n()

        assertEquals(VALOWebViewSideEffect.MenuChanged, await { effects.firstOrNull() })
        assertEquals(1, effects.size)
    }
}

package com.sysano.dakgg.ui.main.valo

import android.app.Activity
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import app.databinding.ButtonBindingBase
import app.databinding.FragmentValoServerDockBinding
import app.databinding.ProfileBinding
import app.databinding.VALOInventoryBinding
import app.databinding.ValoLoginBinding
import app.databinding.ValoMainBindingBase
import app.dialog.ConfirmExitDialog
import com.sysano.dakgg.await
import com.sysano.dakgg.tap
import com.sysano.dakgg.ui.main.StandInPortApplication
import com.sysano.dakgg.ui.main.valo.home.VALOHomeFragment
import com.sysano.dakgg.ui.main.valo.shop.accessory.VALOAccessoryFragment
import com.sysano.dakgg.ui.main.valo.shop.inventory.VALOInventoryFragment
import com.sysano.dakgg.ui.main.valo.shop.login.VALOLoginFragment
import com.sysano.dakgg.ui.main.valo.shop.login.web.VALOWebViewLoginActivity
import com.sysano.dakgg.ui.main.valo.shop.night.VALONightMarketFragment
import com.sysano.dakgg.ui.main.valo.web.VALOWebViewFragment
import org.robolectric.shadows.ShadowDialog
import web.callback.WebJsBridge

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
import adapter.ValoSkinRankingAdapter
import app.databinding.SkinRankingBinding
import app.databinding.VALOWishlistItemBinding
import com.google.firebase.firestore.FirebaseFirestore
import com.sysano.dakgg.data.model.local.valo.CalbeVikEntity
import com.sysano.dakgg.ui.main.valo.shop.detail.VALOWeaponDetailActivity
import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinPresent
import com.sysano.dakgg.ui.main.valo.shop.model.list.WeaponDetailListPresent
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOSkinRankingListPresent
import com.sysano.dakgg.ui.main.valo.shop.policy.VALOPolicyInfoFragment
import com.sysano.dakgg.ui.main.valo.shop.ranking.VALOSkinRankingFragment
import com.sysano.dakgg.ui.main.valo.shop.wishlist.VALOWishlistFragment
import com.sysano.dakgg.ui.main.valo.shop.wishlist.adapter.VALOWishlistViewHolder
import app.databinding.ButtonTextBaseBinding
import app.databinding.SettingsBinding2
import app.databinding.WeaponDetailBinding
import app.ui.valo.ToValoWeaponDetail
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import com.sysano.dakgg.ui.intro.NotificationPresent
import app.databinding.ValoWeaponSkinBinding
import android.widget.Switch
import com.sysano.dakgg.ui.main.valo.debug.ValoTestActivity

/** The Valorant main screen, its home, web page and shop pages through their screens, over the stand-in server and its texts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInPortApplication::class)
class ValoShopScreensTest {
    /**
     * The Robolectric application context, shared by every properties object, repository and
     * activity the tests build.
     */
    private val app = ApplicationProvider.getApplicationContext<StandInPortApplication>()
    /**
     * Port 0 lets the system choose a free port. JUnit 4 builds a fresh instance per test method,
     * so each test gets its own server and its own request log, closed by the test's use block.
     */
    private val server = StandInServer(port = 0).route(ValoRoute())
    private val base = "http://localhost:${server.port}/".also { StandInPortApplication.baseUrl = it }
    /**
     * Runs after the field initialisers above. The JSON path is relative, so it resolves against
     * the directory the tests are run from.
     */
    init {
        // The stand-in's English texts, as the splash stores them.
        I18nProperties(app).apply { setI18nCountry("EN"); i18nMapEnString = java.io.File("stubs/server/data/i18n/mobile-app/en.json").readText() }
    }

    @Test
    fun aSignedInPlayersShopListsAreBuiltFromTheStore() = server.use {
        // The returned properties object is the one both view models wrote to, so the lists below
        // are read back from it.
        val properties = signIn()

        val daily = properties.dailyWeaponSkinPresentList
        // Order matters: each pair is name then price, in the order the storefront lists the daily
        // offers.
        assertEquals(listOf("Prime Vandal" to 1775, "Reaver Sheriff" to 1275, "Oni Phantom" to 875, "Ion Operator" to 1775), daily.map { it.displayEnName to it.price })
        assertEquals(ContentTierType.Select, daily[2].contentTierType)
        assertEquals(listOf("Glitchpop Judge"), properties.bundleWeaponSkinPresentList.map { it.displayEnName })
        // 765 is 60 percent of the 1275 the daily list gives the same skin, which agrees with the
        // 40 percent discount in the same triple.
        assertEquals(listOf(Triple("Reaver Sheriff", 765, 40)), properties.nightMarketWeaponSkinPresentList.map { Triple(it.displayEnName, it.discountedPrice, it.discountPercent) })
        assertEquals(listOf("Spike Spray", "Spike Buddy", "Glitchpop Card", "Glitchpop Title"), properties.accessoryPresentList.map { it.displayEnName })
        assertEquals(listOf("Prime Vandal", "Oni Phantom"), properties.inventoryWeaponSkinPresentList.map { it.displayEnName })
        assertTrue(properties.bundleThemePresent.contains("Glitchpop"))
        // The player's name and wallet come from their own calls, with the store's headers.
        shadowOf(Looper.getMainLooper()).idle()
        // The wallet arrives on another path than the shop lists, so it is polled every 20 ms for
        // up to five seconds. Only then is it parsed, so a late answer fails the assertion instead
        // of the JSON parse.
        val deadline = System.currentTimeMillis() + 5000
        while (!properties.valoPlayerWallet.contains("2150") && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(2150, Gson().fromJson(properties.valoPlayerWallet, ValoPlayerWallet::class.java).valorantPoint)
        assertTrue(properties.valoPlayerName, properties.valoPlayerName.contains("Sova"))
        // The request log records method and path, so this proves the name lookup went out as a
        // PUT for the KR region.
        assertTrue(server.requests.contains("PUT /valo/pd/kr/name-service/v2/players"))
        assertTrue(properties.isNightMarketSearched)
    }

    /**
     * The first route answers 403 on any path containing "entitlements". For every other path it
     * returns null, which leaves the request to the ValoRoute chained after it.
     */
    @Test
    fun aSignInTheStoreRefusesStoresNoShopAndTellsTheUser() = StandInServer(port = 0)
        .route { _, path, _, _ -> if ("entitlements" in path) 403 to "{}" else null }.route(ValoRoute()).use { refusing ->
            val base = "http://localhost:${refusing.port}/"
            // A fresh properties object, so the empty daily list checked at the end can only come
            // from this failed fetch.
            val properties = CalbeVikProperties(app)
            val login = VALOLoginViewModel(
                I18nProperties(app), properties, valoAuthRepository(app, base), riotAuthRepository(app, base),
                valoRepository(app, base), valoWeaponsRepository(app, base), app.component.createFcmRepository(),
            )
            val effects = mutableListOf<VALOLoginSideEffect>()
            // Collection starts before fetchShop so no side effect is missed. It runs on the main
            // dispatcher, so effects land only as the main looper is run.
            CoroutineScope(Dispatchers.Main).launch { login.container.sideEffectFlow.collect { effects.add(it) } }

            runBlocking { login.fetchShop("Bearer refused", VALORepository.Region.KR) }

            // A Loaded effect may come last while waiting, so await keeps going until the last
            // effect is something else, and that must be LoginFailure.
            assertEquals(VALOLoginSideEffect.LoginFailure.INSTANCE, await { effects.lastOrNull()?.takeIf { it != VALOLoginSideEffect.Loaded.INSTANCE } })
            assertEquals(LoginStatus.Idle.INSTANCE, login.container.stateFlow.value.status)
            // On refusal nothing is written to the shop lists, rather than a partial list.
            assertEquals(emptyList<Any>(), properties.dailyWeaponSkinPresentList)
        }

    @Test
    fun anAccessoryTheBuddyListLacksLeavesTheOthersTheirOwnPrices() {
        // The stored storefront with the buddy offer's item id changed to one the preloaded buddy
        // list has no entry for.
        val storefront = java.io.File("stubs/server/data/valo/pd/kr/store/v2/storefront/5e0a7c1d-stand-in-player.json").readText()
            .replace("\"ItemID\":\"buddy-lvl-1\"", "\"ItemID\":\"buddy-lvl-new\"")
        // Only storefront requests get the edited JSON; everything else still falls through to
        // ValoRoute.
        StandInServer(port = 0).route { _, path, _, _ -> if ("storefront" in path) 200 to storefront else null }.route(ValoRoute()).use { store ->
            val accessories = signIn("http://localhost:${store.port}/").accessoryPresentList

            // Spike Buddy is dropped and the other three keep their own uuids and prices (4000,
            // 2000, 1000), so a missing buddy does not shift prices between entries.
            assertEquals(listOf(Triple("Spike Spray", "spray-1", 4000), Triple("Glitchpop Card", "card-1", 2000), Triple("Glitchpop Title", "title-1", 1000)),
                accessories.map { Triple(it.displayEnName, it.uuid, it.price) })
        }
    }

    /** The main screen's preload (skins in three languages, tiers, buddies), then a sign-in that stores the shop lists. */
    private fun signIn(base: String = this.base): CalbeVikProperties {
        // Both view models get this same instance, so the catalogues saved by the first are
        // visible to the second.
        val properties = CalbeVikProperties(app)
        val main = VALOMainViewModel(
            I18nProperties(app), GameProperties(app), MenuProperties(app), properties, AppComponent.createValoLocalRepository(app.component),
            FireStoreRepositoryImpl(), valoWeaponsRepository(app, base) as VALOWeaponsRepositoryImpl, app.component.createValoAlarm(),
        )
        // Run in order and to completion before the login view model exists, because the shop
        // lists are built by looking offers up in these catalogues.
        runBlocking { main.saveAllWeaponsSkins(); main.saveAllContentTier(); main.saveAllBuddies() }
        // Guards the preload, so a later empty shop list cannot be blamed on the fetch.
        assertTrue(properties.getAllWeaponSkinList().isNotEmpty() && properties.getAllContentTierList().isNotEmpty())
        val login = VALOLoginViewModel(
            I18nProperties(app), properties, valoAuthRepository(app, base), riotAuthRepository(app, base),
            valoRepository(app, base), valoWeaponsRepository(app, base), app.component.createFcmRepository(),
        )
        runBlocking { login.fetchShop("Bearer signed-in", VALORepository.Region.KR) }
        return properties
    }

    /** The main screen on the Valorant service (opened by [push] when given): the VALO main screen it shows. */
    private fun openValoMain(push: NotificationPresent? = null): VALOMainFragment {
        // The game is stored as Gson JSON, as the app reads it back when choosing which service's
        // main screen to show.
        GameProperties(app).setGameProperty(Gson().toJson(Game.VAL))
        val config = org.json.JSONObject(java.io.File("stubs/remote-config.json").readText())
        MenuProperties(app).apply { setMenuString(config.get("menu").toString()); setValoHome(config.get("VAL_HOME").toString()) }
        // With no push the fcmData extra is null, which opens the screen normally. A
        // NotificationPresent makes it open the tab the alarm names.
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("fcmData", push)).setup().get()
        // One second of looper time lets delayed posts and fragment transactions settle before the
        // fragment is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The VALO main fragment is the nav host's primary navigation fragment once the Valorant
        // game is set.
        return (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as VALOMainFragment
    }

    /** Taps the shop's menu tab, then its sub tab of [target]; the page it shows. */
    private fun <F : Fragment> VALOMainFragment.openShopPage(target: String, page: Class<F>): F {
        // Tab 4 of the top tab layout is the shop, as the policy test checks by its "Shop" label.
        val lnb = requireView().findViewById<TabLayout>(R.id.tl_lnb)!!
        tap(await { lnb.getTabAt(4) }.view)
        val snb = requireView().findViewById<TabLayout>(R.id.tl_snb)!!
        // Sub tabs are found by their tag (ma_009 to ma_016) rather than their position. Await
        // retries until the sub tab layout has been filled for the shop.
        tap(await { (0 until snb.tabCount).map { snb.getTabAt(it)!! }.firstOrNull { it.tag == target } }.view)
        // shown waits until the page is resumed with a view. The cast fails loudly if a different
        // page, such as the sign-in, is showing instead.
        return page.cast(shown(page))
    }

    /** The texts the list of the shop page of [target] shows. */
    private fun VALOMainFragment.openShopTab(target: String, page: Class<out Fragment>): List<String> =
        rows(await { recycler(openShopPage(target, page).requireView()) }).flatMap(::texts)

    /** The rows [list] shows once it has any, each bound as the list binds it. */
    private fun rows(list: RecyclerView): List<View> {
        // Waits until the adapter exists and has at least one item. The cast lets any holder type
        // be bound through the generic calls below.
        @Suppress("UNCHECKED_CAST") val adapter = await { list.adapter?.takeIf { it.itemCount > 0 } } as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            // Lets work the binding posted to the main looper run before the texts are read.
            shadowOf(Looper.getMainLooper()).idle()
            // Data-bound rows only write their views on executePendingBindings. Rows without a
            // data binding are skipped by the null check.
            DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView)?.executePendingBindings()
            holder.itemView
        }
    }

    /** The row at [position] of [list] as the list shows it, scrolled into view. */
    private fun shownRow(list: RecyclerView, position: Int): View {
        // Scrolling alone does not lay the row out; the idle runs the layout pass that attaches
        // its holder.
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        // Returns the attached item view, so taps reach the list's real listeners.
        return await { list.findViewHolderForAdapterPosition(position)?.itemView }
    }

    /**
     * A depth-first search that returns the view itself if it is a RecyclerView, else the first
     * one among its descendants, else null.
     */
    private fun recycler(view: View): RecyclerView? =
        view as? RecyclerView ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { recycler(group.getChildAt(it)) } }

    /**
     * Depth-first, in child order. Buttons and chips are TextViews too, so their labels appear in
     * the result alongside plain texts.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theValorantServiceOpensTheValoMainScreenAndAfterSignInItsDailyShopShowsThePlayerAndHisFourSkins() = server.use {
        signIn()
        val main = openValoMain()
        // ma_009 is the daily shop's sub tab tag.
        val shown = main.openShopTab("ma_009", VALODailyShopFragment::class.java)
        assertTrue(shown.toString(), shown.any { it.contains("Sova") })
        // Filtering through skins keeps only skin names, in row order, so the order of the four
        // offers is checked too.
        assertEquals(listOf("Prime Vandal", "Reaver Sheriff", "Oni Phantom", "Ion Operator"), shown.filter { it in skins })
        // every skin shows its picture, a static-only one (no videos, one chroma) too
        val pictures = rows(await { recycler(main.shown(VALODailyShopFragment::class.java).requireView()) })
            .mapNotNull { (DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? ValoWeaponSkinBinding)?.skinIcon }
        // One skin icon per daily row, so no row lost its icon binding.
        assertEquals(4, pictures.size)
        // Each icon and every ancestor up to the row's root must be VISIBLE. A hidden container
        // would hide the picture even if the icon itself were visible.
        assertTrue(pictures.all { picture -> generateSequence<View>(picture) { it.parent as? View }.all { it.visibility == View.VISIBLE } })
    }

    @Test
    fun theBundleShopShowsTheSignedInStoresBundle() = server.use {
        signIn()
        val shown = openValoMain().openShopTab("ma_010", VALOBundleFragment::class.java)
        assertTrue(shown.toString(), shown.contains("Glitchpop Judge"))
        // Some text other than the skin's own name holds "Glitchpop", which is the bundle's theme
        // that the first test finds in bundleThemePresent.
        assertTrue(shown.toString(), shown.any { it.contains("Glitchpop") && it != "Glitchpop Judge" })
    }

    @Test
    fun aTapOnAShopAlarmOpensTheShopTabItNames() = server.use {
        signIn()
        // The notification names ma_010, so the bundle page must open without any tab being
        // tapped.
        openValoMain(NotificationPresent("VAL", "ma_010", "INAPP")).shown(VALOBundleFragment::class.java)
        // shown returns the fragment. Ending with Unit makes the test method return void, which
        // JUnit 4 requires.
        Unit
    }

    /**
     * Lets the texts of a page be narrowed to skin names, whatever other labels the rows carry.
     */
    private val skins = setOf("Prime Vandal", "Reaver Sheriff", "Oni Phantom", "Ion Operator", "Glitchpop Judge")

    /** The first non-null [pick] of [view] and its descendants. */
    private fun <T : Any> find(view: View, pick: (View) -> T?): T? =
        pick(view) ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), pick) } }

    /**
     * Matches by class and requires a resumed fragment with a view, so a page still being replaced
     * does not count.
     */
    private fun VALOMainFragment.shown(page: Class<out Fragment>) =
        await { childFragmentManager.fragments.firstOrNull { page.isInstance(it) && it.isResumed && it.view != null } }

    /**
     * Waits until the web page's WebView has loaded some URL, so lastLoadedUrl is set for the
     * caller.
     */
    private fun VALOMainFragment.webPage() =
        await { find(shown(VALOWebViewFragment::class.java).requireView()) { it as? WebView }?.takeIf { shadowOf(it).lastLoadedUrl != null } }

    @Test
    fun theValoHomeShowsItsCardsBadgesAndACardOpensItsPageInItsTab() = server.use {
        val main = openValoMain()
        // The home page's root view carries a ValoMainBindingBase binding.
        val home = DataBindingUtil.getBinding<ValoMainBindingBase>(main.shown(VALOHomeFragment::class.java).requireView())!!
        // The agent statistics card is hot, not new (the stand-in's VAL_HOME).
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(home.homeHotBadge, home.homeNewBadge).map { it.visibility })

        // The home card opens its page in the top tab at index 1, the web tab.
        tap(home.homeButton)
        val lnb = main.requireView().findViewById<TabLayout>(R.id.tl_lnb)!!
        await { lnb.selectedTabPosition.takeIf { it == 1 } }
        // The loaded address carries hl=en because the init block set the English language.
        assertEquals("https://gamestats.example/valorant/statistics/agents?hl=en", shadowOf(main.webPage()).lastLoadedUrl)
    }

    @Test
    fun aPageTheWebTabReportsThroughItsBridgeMovesTheTabsToItsMenu() = server.use {
        val main = openValoMain()
        val lnb = main.requireView().findViewById<TabLayout>(R.id.tl_lnb)!!
        // Opens the web tab directly, before any page reports through the bridge.
        tap(await { lnb.getTabAt(1) }.view)
        val web = main.webPage()
        // The page's own link led to the bookmarks; its script reports the new address.
        (shadowOf(web).getJavascriptInterface("localNavigationBarURL") as WebJsBridge).getLocalNavigationBarURL("https://gamestats.example/valorant/bookmark")
        // A bookmark address moves the top tab selection to index 3.
        await { lnb.selectedTabPosition.takeIf { it == 3 } }
        // The tab history records the reported address as its newest entry.
        assertEquals("https://gamestats.example/valorant/bookmark", main.viewModel.tabPositionController.peekHistory()!!.target)
    }

    @Test
    fun theShopSignInTakesTheRegionPickedInTheDockAndTheSignInPagesRedirectThenShowsTheShop() = server.use {
        val main = openValoMain()
        // No signIn here, so this waits for the main screen's own catalogue preload, which the
        // shop lists need once the sign-in finishes.
        await { CalbeVikProperties(app).getAllWeaponSkinList().takeIf { it.isNotEmpty() } }
        // Without a stored shop, the daily tab shows the sign-in page instead of the daily list.
        val form = DataBindingUtil.getBinding<ValoLoginBinding>(main.openShopPage("ma_009", VALOLoginFragment::class.java).requireView())!!
        // Tapping the form's top container opens the region dock as a child fragment of the
        // sign-in page.
        tap(form.valoLoginTopContainer)
        val login = main.shown(VALOLoginFragment::class.java)
        val dock = await { login.childFragmentManager.findFragmentByTag("VALOServerDockFragment")?.view }
        // The dock's title comes from the texts.
        assertEquals("Select your region", DataBindingUtil.getBinding<FragmentValoServerDockBinding>(dock)!!.emptyText.text.toString())
        // shownRow makes sure the attached row is tapped, so the dock's own click listener records
        // the region.
        tap(shownRow(DataBindingUtil.getBinding<FragmentValoServerDockBinding>(dock)!!.serviceList, 2)) // eu
        tap(form.loginButton)

        val activity = main.requireActivity()
        // The sign-in button starts VALOWebViewLoginActivity; the shadow keeps the intent for the
        // test to rebuild the activity itself.
        val signInIntent = await { shadowOf(activity).nextStartedActivity }
        val signIn = Robolectric.buildActivity(VALOWebViewLoginActivity::class.java, signInIntent).setup().get()
        val web = signIn.binding.webView
        val page = shadowOf(web).lastLoadedUrl
        assertTrue(page, page.contains("valo/auth/login?client_id=play-valorant-web-prod"))
        // The browser's part: the stand-in sign-in answers its page with the redirect to the game's site, which the page goes to.
        val redirect = (java.net.URL(page.replaceBefore("valo/auth", base)).openConnection() as java.net.HttpURLConnection)
            .apply { instanceFollowRedirects = false }.getHeaderField("Location")
        // Adding the address to history and calling onPageStarted mirrors a WebView reaching the
        // redirect, which is where the activity takes the result.
        shadowOf(web).pushEntryToHistory(redirect)
        shadowOf(web).webViewClient.onPageStarted(web, redirect, null)
        assertEquals(Activity.RESULT_OK, shadowOf(signIn).resultCode)
        // Hands the sign-in result back to the main activity, as the system would on finishing.
        shadowOf(activity).receiveResult(signInIntent, Activity.RESULT_OK, shadowOf(signIn).resultIntent)

        // No tab is tapped: the sign-in result alone must bring up the daily shop.
        val daily = rows(recycler(main.shown(VALODailyShopFragment::class.java).requireView())!!).flatMap(::texts)
        assertEquals(listOf("Prime Vandal", "Reaver Sheriff", "Oni Phantom", "Ion Operator"), daily.filter { it in skins })
        // The eu region chosen in the dock reaches the store calls' paths.
        assertTrue(server.requests.toString(), server.requests.any { "/valo/pd/eu/" in it })
    }

    @Test
    fun theNightMarketShowsItsDiscountedSkinAndSavesAnImageOfItsSkins() = server.use {
        signIn()
        val main = openValoMain()
        // ma_011 is the night market's sub tab tag.
        val list = recycler(main.openShopPage("ma_011", VALONightMarketFragment::class.java).requireView())!!
        val rows = rows(list)
        val shown = rows.flatMap(::texts)
        // 765 is the discounted price from the first test, so the list shows the sale price.
        assertTrue(shown.toString(), "Reaver Sheriff" in shown && shown.any { "765" in it })

        // The rows are read off-screen to find the index of the ProfileBinding row, then its
        // attached copy is tapped, which saves the image.
        tap(shownRow(list, rows.indexOfFirst { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) is ProfileBinding }))
        val activity = main.requireActivity()
        // Once saved, a snackbar offers to open the image.
        await { find(activity.window.decorView) { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? app.databinding.ItemTextBinding } }
        // The image is written to the app's files directory with the dakgg_skin_ prefix and is not
        // empty.
        assertTrue(app.filesDir.listFiles()!!.any { it.name.startsWith("dakgg_skin_") && it.length() > 0 })
    }

    @Test
    fun theNightMarketImageOfItsOneSkinHoldsTheWholeCard() = server.use {
        signIn()
        val main = openValoMain()
        val list = recycler(main.openShopPage("ma_011", VALONightMarketFragment::class.java).requireView())!!
        tap(shownRow(list, rows(list).indexOfFirst { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) is ProfileBinding }))
        // Waits for the file, as the save completes after the tap returns.
        val saved = await { app.filesDir.listFiles()!!.firstOrNull { it.name.startsWith("dakgg_skin_") && it.length() > 0 } }
        // The 132 px header, then one row of one 206 px card.
        val bounds = android.graphics.BitmapFactory.Options().apply { inJustDecodeBounds = true }
        android.graphics.BitmapFactory.decodeFile(saved.path, bounds)
        // With one skin there is one card row, so the height is 132 + 206 = 338 pixels.
        assertEquals(132 + 206, bounds.outHeight)
    }

    @Test
    fun theAccessoryShopShowsTheStoresAccessoriesWithACountdownAndLogoutReturnsToTheSignIn() = server.use {
        val properties = signIn()
        val main = openValoMain()
        val list = recycler(main.openShopPage("ma_014", VALOAccessoryFragment::class.java).requireView())!!
        val accessories = listOf("Spike Spray", "Spike Buddy", "Glitchpop Card", "Glitchpop Title")
        assertEquals(accessories, rows(list).flatMap(::texts).filter { it in accessories })
        // Waits until some row shows an HH:MM style countdown.
        await { rows(list).flatMap(::texts).firstOrNull { Regex("\\d\\d:\\d\\d").containsMatchIn(it) } }
        // A snapshot of the attached first row, so a later change can only come from the row
        // ticking on screen.
        val countdown = texts(shownRow(list, 0))
        // Fails unless the row's texts change within the wait.
        await(5) { texts(shownRow(list, 0)).takeIf { it != countdown } } // the shown row ticks

        // The index comes from the off-screen rows, and the tap goes through shownRow so the real
        // listener runs.
        val logout = rows(list).indexOfFirst { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) is ButtonBindingBase }
        tap(DataBindingUtil.getBinding<ButtonBindingBase>(shownRow(list, logout))!!.logoutButton)
        // Sign-out happens only after the confirm dialog's ok button.
        tap((ShadowDialog.getLatestDialog() as ConfirmExitDialog).binding.ok)
        main.shown(VALOLoginFragment::class.java)
        // Once signed out, the accessory tab requires a sign-in again.
        assertTrue(properties.isLoginRequired("ma_014"))
    }

    @Test
    fun theInventoryShowsTheOwnedSkinsItsSignOutReturnsToTheSignInAndAFilterButtonNarrowsThem() = server.use {
        signIn()
        val main = openValoMain()
        // var because the page's binding is read again after the second sign-in.
        var page = DataBindingUtil.getBinding<VALOInventoryBinding>(main.openShopPage("ma_015", VALOInventoryFragment::class.java).requireView())!!
        val rows = rows(page.skinList)
        assertEquals(listOf("Prime Vandal", "Oni Phantom"), rows.flatMap(::texts).filter { it in skins })
        // The last row signs out (once confirmed): the shop asks for a sign-in again.
        val logout = rows.indexOfFirst { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) is app.databinding.SingleButtonBaseBinding }
        tap(DataBindingUtil.getBinding<app.databinding.SingleButtonBaseBinding>(shownRow(page.skinList, logout))!!.button)
        tap((ShadowDialog.getLatestDialog() as ConfirmExitDialog).binding.ok)
        main.shown(VALOLoginFragment::class.java)
        // Signing out from the inventory makes the daily shop's tab require a sign-in too.
        assertTrue(CalbeVikProperties(app).isLoginRequired("ma_009"))

        // Signed in again: the filter buttons come from the texts; "Phantom" keeps the skins whose name holds it.
        signIn()
        // The inventory tab is still the selected sub tab, and TabLayout treats tapping a selected
        // tab as a reselection. Moving to another tab first makes the next tap a real selection.
        main.openShopPage("ma_014", VALOAccessoryFragment::class.java)
        page = DataBindingUtil.getBinding<VALOInventoryBinding>(main.openShopPage("ma_015", VALOInventoryFragment::class.java).requireView())!!
        // The weapon filter row whose texts include "Phantom".
        tap(shownRow(page.weaponList, rows(page.weaponList).indexOfFirst { "Phantom" in texts(it) }))
        // Narrowing finishes when the skin list holds exactly one item.
        await { page.skinList.adapter?.takeIf { it.itemCount == 1 } }
        assertEquals(listOf("Oni Phantom"), rows(page.skinList).flatMap(::texts).filter { it in skins })
    }

    @Test
    fun theWebPageReloadsItsMenuPageWhenTheLanguageChanges() {
        // The language starts as KO, then turns EN between the two calls below.
        val i18n = I18nProperties(app).apply { setI18nCountry("KO") }
        val viewModel = VALOWebViewViewModel(GameProperties(app), i18n, MenuProperties(app))
        val effects = mutableListOf<VALOWebViewSideEffect>()
        // Started before handleI18n so the effect the switch causes is captured.
        CoroutineScope(Dispatchers.Main).launch { viewModel.container.sideEffectFlow.collect { effects.add(it) } }

        viewModel.handleI18n()
        i18n.setI18nCountry("EN")
        viewModel.handleI18n()

        // One call yields MenuChanged and nothing else is emitted, so the language switch reloads
        // the menu page exactly once.
        assertEquals(VALOWebViewSideEffect.MenuChanged, await { effects.firstOrNull() })
        assertEquals(1, effects.size)
    }

    /** Two weekly skin rankings in the Firestore stand-in; the newest (by created_at) ranks Oni Phantom, then Prime Vandal. */
    private fun storeRankings() {
        // A rank entry as a map of fields: the skin's uuid, its order within the ranking, English
        // name, tier rank and price.
        fun skin(uuid: String, name: String, order: Long) = mapOf("uuid" to uuid, "order" to order, "displayNameEn" to name, "contentTierRank" to 3L, "price" to 1775L)
        val rankings = FirebaseFirestore.getInstance().collection("ValSkinRanking")
        // The document with the larger created_at, ranking skin-3 (order 1) above skin-1 (order
        // 2).
        rankings.document("1800000000000").set(mapOf("skins" to listOf(skin("skin-3", "Oni Phantom", 1), skin("skin-1", "Prime Vandal", 2)), "created_at" to 1800000000000L))
        // An older document holding only Glitchpop Judge, so a page that showed it would be
        // reading the wrong ranking.
        rankings.document("1700000000000").set(mapOf("skins" to listOf(skin("skin-5", "Glitchpop Judge", 1)), "created_at" to 1700000000000L))
    }

    @Test
    fun theSkinRankingShowsTheNewestRankingNarrowsItByChipOrTypedTextAndATapOpensTheSkinDetail() = server.use {
        signIn()
        storeRankings()
        val main = openValoMain()
        val page = main.openShopPage("ma_012", VALOSkinRankingFragment::class.java)
        val binding = androidx.databinding.DataBindingUtil.getBinding<SkinRankingBinding>(page.requireView())!!
        // Only the newest ranking's two skins appear, in their order.
        assertEquals(listOf("Oni Phantom", "Prime Vandal"), rows(binding.rankingList).flatMap(::texts).filter { it in skins })
        // The first row's texts in order are rank, change, name and price, with the price from the
        // stored map.
        assertEquals(listOf("1", "1", "Oni Phantom", "1775"), texts(rows(binding.rankingList).first())) // rank, change, name, price
        // Reads the ListAdapter's currentList, which changes after its diff completes, and waits
        // until the names match.
        fun shown(vararg names: String) = await {
            (binding.rankingList.adapter as ValoSkinRankingAdapter).currentList
                .mapNotNull { (it as? VALOSkinRankingListPresent.RankingWeapon)?.valoWeaponSkinRankingPresent?.displayNameEn }.takeIf { it == names.toList() }
        }
        // A chip fills the search box; the list narrows once the text has rested half a second.
        tap(await { binding.skinList.findViewHolderForAdapterPosition(0) }.itemView)
        assertEquals("Prime", binding.searchInput.text.toString())
        shown("Prime Vandal")
        // Two edits close together: only the last, "oni", survives the half-second rest before the
        // list narrows.
        binding.searchInput.setText("o")
        binding.searchInput.setText("oni")
        shown("Oni Phantom")
        // The icon tap clears the search, so both ranked skins come back.
        tap(binding.iconView)
        shown("Oni Phantom", "Prime Vandal")

        // The first ranking row is Oni Phantom. Its tap starts VALOWeaponDetailActivity with the
        // skin as a parcelable extra.
        tap(await { binding.rankingList.findViewHolderForAdapterPosition(0) }.itemView)
        val detail = await { shadowOf(page.requireActivity()).nextStartedActivity }
        assertEquals(VALOWeaponDetailActivity::class.java.name, detail.component?.className)
        assertEquals("lvl-3", detail.getParcelableExtra<VALOWeaponSkinPresent>("valoWeaponSkinPresent")?.levelUuid)
    }

    @Test
    fun theWishlistShowsTheLikedSkinsRankedUnlikingStoresItAndItsEmptyPageGoesToTheRanking() = server.use {
        signIn()
        storeRankings()
        val local = AppComponent.createValoLocalRepository(app.component)
        // skin-3 is stored liked and skin-1 unliked, so only skin-3 belongs on the wishlist.
        runBlocking { local.insert(CalbeVikEntity("skin-3", true)); local.insert(CalbeVikEntity("skin-1", false)) }
        val main = openValoMain()
        // ma_013 is the wishlist's sub tab tag.
        assertEquals(listOf("Oni Phantom"), main.openShopTab("ma_013", VALOWishlistFragment::class.java).filter { it in skins })

        val list = recycler(main.childFragmentManager.fragments.first { it is VALOWishlistFragment }.requireView())!!
        // The liked skin's row sits at adapter position 1.
        val row = await { list.findViewHolderForAdapterPosition(1) }
        tap(androidx.databinding.DataBindingUtil.getBinding<VALOWishlistItemBinding>(row.itemView)!!.weaponImage)
        // The unlike reaches the local database: skin-3 is there exactly once, no longer liked.
        await { runBlocking { local.getWeapon() }.singleOrNull { it.weaponUuid == "skin-3" && !it.liked } }
        // The row stays with its like emptied (so it can be liked again) until the page is shown again.
        await { ((list.adapter as adapter.WishlistAdapter).items[1] as com.sysano.dakgg.ui.main.valo.shop.model.list.VALOWishlistPresent.WishlistWeapon).takeIf { !it.isLike } }
        // The skin's Firestore document is written by the unlike, with its English name.
        assertEquals("Oni Phantom", await { skinDocument("skin-3") }["displayNameEn"])

        // Back on the wishlist (rebuilt when shown) only the empty page is left; its button goes to the ranking.
        main.openShopPage("ma_012", VALOSkinRankingFragment::class.java)
        main.openShopTab("ma_013", VALOWishlistFragment::class.java)
        val emptyPage = main.childFragmentManager.fragments.first { it is VALOWishlistFragment }.requireView()
        // The empty page is a single holder of the WishlistEmptyViewHolder type at position 0.
        val empty = await { recycler(emptyPage)!!.findViewHolderForAdapterPosition(0) as? VALOWishlistViewHolder.WishlistEmptyViewHolder }
        tap(androidx.databinding.DataBindingUtil.getBinding<ButtonTextBaseBinding>(empty.itemView)!!.button)
        // Any resumed page other than the wishlist must be the skin ranking.
        assertEquals(VALOSkinRankingFragment::class.java, await { main.childFragmentManager.fragments.firstOrNull { it.isResumed && it !is VALOWishlistFragment } }.javaClass)
    }

    @Test
    fun theShopPolicyPageShowsThePolicyText() = server.use {
        storeRankings()
        val main = openValoMain()
        val page = main.openShopPage("ma_016", VALOPolicyInfoFragment::class.java)
        // The shop's menu tab and its sub tabs are named from the texts.
        assertEquals("Shop", main.requireView().findViewById<TabLayout>(R.id.tl_lnb)!!.getTabAt(4)!!.text)
        val snb = main.requireView().findViewById<TabLayout>(R.id.tl_snb)!!
        // The sub tab labels in order, one per tag ma_009 to ma_016.
        assertEquals(
            listOf("Daily shop", "Bundle", "Night market", "Skin ranking", "Wishlist", "Accessories", "Inventory", "Shop policy"),
            (0 until snb.tabCount).map { snb.getTabAt(it)!!.text.toString() },
        )
        assertTrue(texts(page.requireView()).toString(), texts(page.requireView()).any { it.startsWith("Offers change every day") })
    }

    /**
     * Reads the ValSkin document for the uuid. DocumentSnapshot.getData is null while the document
     * does not exist, so callers wrap it in await.
     */
    private fun skinDocument(weaponUuid: String) = FirebaseFirestore.getInstance().collection("ValSkin").document(weaponUuid).get().result.data

    @Test
    fun theSkinDetailCountsTheVisitAndItsFavouriteButtonStoresTheLike() = server.use {
        // The first daily offer is Prime Vandal, stored as skin-1.
        val skin = signIn().dailyWeaponSkinPresentList.first()
        // As a shop list's tap opens it (ToValoWeaponDetail's arguments as the activity's extras).
        val intent = Intent(app, VALOWeaponDetailActivity::class.java).putExtras(ToValoWeaponDetail(skin, true).arguments)
        val activity = Robolectric.buildActivity(VALOWeaponDetailActivity::class.java, intent).setup().get()
        // The visit creates (or counts in) the skin's document in Firestore.
        val likes = await { skinDocument("skin-1") }.let { assertEquals("Prime Vandal", it["displayNameEn"]); it["likeCount"] as Long }

        // The detail screen's layout is the first child of the content view, found through its
        // data binding.
        val detail = androidx.databinding.DataBindingUtil.findBinding<WeaponDetailBinding>(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        // The header names the skin's grade, the description row is titled from the texts.
        val shown = (0 until detail.list.adapter!!.itemCount).flatMap { texts(shownRow(detail.list, it)) }
        assertTrue(shown.toString(), "Premium Edition" in shown && "Details" in shown)
        // iconEnd is the favourite button.
        tap(detail.iconEnd)
        // The like raises the Firestore count by exactly one over the count read at the visit.
        await { skinDocument("skin-1")?.takeIf { it["likeCount"] == likes + 1 } }
        val local = AppComponent.createValoLocalRepository(app.component)
        // The local database holds one row for skin-1, marked liked.
        assertEquals(listOf(true), runBlocking { local.getWeapon() }.filter { it.weaponUuid == "skin-1" }.map { it.liked })
    }

    @Test
    fun theSkinDetailShowsAChipForTheLevelWhoseVideoPlaysAndATappedChromaChipShowsItsVideo() = server.use {
        val skin = signIn().dailyWeaponSkinPresentList.first() // Prime Vandal: level 2 alone has a video; two chromas
        val intent = Intent(app, VALOWeaponDetailActivity::class.java).putExtras(ToValoWeaponDetail(skin, true).arguments)
        val activity = Robolectric.buildActivity(VALOWeaponDetailActivity::class.java, intent).setup().get()
        val list = androidx.databinding.DataBindingUtil.findBinding<WeaponDetailBinding>(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.list
        // The adapter's item list decides which row is a level list, a chroma list, a video or an
        // image.
        val items = (list.adapter as app.valo.chips.WeaponDetailListAdapter).items()
        // Walks the row's view tree one level at a time and stops once a level has no views left,
        // collecting every Chip found.
        fun chips(row: Int) = (shownRow(list, row) as ViewGroup).let { root ->
            generateSequence(listOf<View>(root)) { views -> views.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.takeIf { it.isNotEmpty() } }
                .flatten().filterIsInstance<com.google.android.material.chip.Chip>().toList()
        }
        // A row's media is its video URL for WeaponVideo or its icon for WeaponImage. Any other
        // row type fails the cast.
        fun media(row: Int) = items[row].let { (it as? WeaponDetailListPresent.WeaponVideo)?.streamedVideo ?: (it as WeaponDetailListPresent.WeaponImage).displayIcon }

        val levels = items.indexOfFirst { it is WeaponDetailListPresent.WeaponLevelList }
        // Only the level chip whose video plays is shown, and it starts checked.
        assertEquals(listOf("Lv.2" to true), chips(levels).filter { it.isShown }.map { it.text.toString() to it.isChecked })
        // The row after the level list plays that level's video.
        assertEquals("http://localhost/valo/media/prime-vandal-lv2.mp4", media(levels + 1))

        val chromas = items.indexOfFirst { it is WeaponDetailListPresent.WeaponChroma }
        // Before any chroma chip is tapped, the row after the chroma list shows the base picture.
        assertEquals("http://localhost/valo/media/prime-vandal.png", media(chromas + 1))
        // Tapping the second chroma chip moves the check from the first to it.
        tap(chips(chromas)[1])
        assertEquals(listOf(false, true), chips(chromas).map { it.isChecked })
        // The media row now plays the tapped chroma's video.
        assertEquals("http://localhost/valo/media/prime-vandal-gold.mp4", media(chromas + 1))
    }

    @Test
    fun theAlarmTesterSetsTheTestAlarmAtTheChosenTimeAndCancelsIt() = server.use {
        signIn() // a signed-in shop (the daily shop still open), else the tester asks for a sign-in
        // 600_000 ms is ten minutes from now, set in the prefs store as the time the test alarm
        // must use.
        val at = System.currentTimeMillis() + 600_000
        app.component.prefsStore.get().alarmTriggerTime2 = at
        val activity = Robolectric.buildActivity(ValoTestActivity::class.java).setup().get()
        val binding = androidx.databinding.DataBindingUtil.findBinding<SettingsBinding2>(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        // The shadow lists the alarms scheduled through the system AlarmManager.
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

        // isPressed is true only during the tap, as during a real touch, so the switch's handler
        // treats the change as the user's.
        fun press(switch: Switch) = switch.run { isPressed = true; tap(this); isPressed = false }
        press(binding.darkModeSwitch)
        // Switching on schedules exactly one alarm, at the stored time.
        assertEquals(listOf(at), alarms.scheduledAlarms.map { it.triggerAtTime })
        press(binding.darkModeSwitch)
        // Switching off again removes it, leaving no alarms.
        assertEquals(0, alarms.scheduledAlarms.size)
    }
}

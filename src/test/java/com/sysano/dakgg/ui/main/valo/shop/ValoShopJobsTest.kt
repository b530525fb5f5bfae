package com.sysano.dakgg.ui.main.valo.shop

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.i18n.I18nProperties
import com.google.firebase.firestore.FirebaseFirestore
import com.sysano.dakgg.common.properties.CalbeVikProperties
import com.sysano.dakgg.data.repository.remote.firebase.FireStoreRepositoryImpl
import com.sysano.dakgg.domain.model.remote.valo.ContentTierType
import com.sysano.dakgg.domain.usecase.valo.VALOLikeCountUseCase
import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinPresent
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOSkinRankingListPresent
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOWishlistPresent
import com.sysano.dakgg.ui.main.valo.shop.ranking.LoadState
import com.sysano.dakgg.ui.main.valo.shop.ranking.VALOSkinRankingSideEffect
import com.sysano.dakgg.ui.main.valo.shop.ranking.VALOSkinRankingViewModel
import com.sysano.dakgg.ui.main.valo.shop.wishlist.VALOWishlistSideEffect
import com.sysano.dakgg.ui.main.valo.shop.wishlist.VALOWishlistViewModel
import com.sysano.dakgg.data.model.local.valo.CalbeVikEntity
import com.sysano.dakgg.domain.model.remote.valo.AccessoryType
import com.sysano.dakgg.ui.main.valo.shop.accessory.VALOAccessoryViewModel
import com.sysano.dakgg.ui.main.valo.shop.accessory.generateVALOAccessoryPresent
import com.sysano.dakgg.ui.main.valo.shop.model.VALOAccessoryPresent
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOAccessoryListPresent
import com.google.gson.Gson
import com.sysano.dakgg.ui.main.valo.shop.inventory.VALOInventoryViewModel
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOInventoryListPresent
import inventory.ShopInventoryIntent
import app.bundle.BundleStatus
import app.bundle.TimerEvent
import com.sysano.dakgg.ui.main.valo.shop.bundle.VALOBundleViewModel
import com.sysano.dakgg.ui.main.valo.shop.model.VALOBundleThemePresent
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOBundleListPresent
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALONightListPresent
import com.sysano.dakgg.ui.main.valo.shop.night.VALONightMarketViewModel
import e6.NightMarketAction
import e6.NightMarketStatus
import valoaccessory.VALOAccessorySideEffect
import valoaccessory.VALOAccessoryStatus
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The VALO shop screens' view models as the view-model factory builds them, over Room and the Firestore stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ValoShopJobsTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val component = AppComponent(app)
    private val store = FirebaseFirestore.getInstance()
    private val shopProperties = CalbeVikProperties(app).apply {
        // One skin (weapon w-phantom, level l-phantom) of the content tier t-premium, as sign-in stores them.
        allWeaponSkinListString = """[{"weaponUuid":"w-phantom","displayKoName":"팬텀","displayEnName":"Phantom","displayJpName":"ファントム",
            "themeUuid":"th-1","contentTierUuid":"t-premium","displayIcon":"http://localhost/p.png","wallpaper":"","assetPath":"",
            "valoChromas":[],"levels":[{"levelUuid":"l-phantom","displayName":"Lv1","levelItem":"","displayIcon":"","streamedVideo":"","assetPath":""}]}]"""
        allContentTireListString = """[{"contentTierUuid":"t-premium","displayName":"Premium","rank":3,"juiceValue":0,"juiceCost":0,"highlightColor":"","displayIcon":"","assetPath":""}]"""
    }
    private val phantom = VALOWeaponSkinPresent("팬텀", "Phantom", "ファントム", "l-phantom", 1775, "http://localhost/p.png", ContentTierType.Premium)

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** The side effects [container] posts from now on, as the screen collects them (on the main thread). */
    private fun <S : Any, E : Any> sideEffects(container: org.orbitmvi.orbit.Container<S, E>): List<E> =
        mutableListOf<E>().also { list -> CoroutineScope(Dispatchers.Main).launch { container.sideEffectFlow.collect { list.add(it) } } }

    private fun skinDocument(weaponUuid: String) = store.collection("ValSkin").document(weaponUuid).get().result.data

    /** Two weekly rankings in Firestore; the screens read the newest (by created_at): Phantom first, then Vandal. */
    private fun storeRankings() {
        fun skin(uuid: String, en: String, order: Long) = hashMapOf<String, Any>(
            "uuid" to uuid, "order" to order, "orderPrev" to 0L, "displayNameKo" to en, "displayNameEn" to en, "displayNameJa" to en,
            "displayIcon" to "http://localhost/$uuid.png", "themeUuid" to "th-1", "contentTierRank" to 3L, "contentTierUuid" to "t-premium",
            "hitCount" to 5L, "likeCount" to 2L, "price" to 1775L,
        )
        val rankings = store.collection("ValSkinRanking")
        rankings.document("1700000000000").set(mapOf("skins" to listOf(skin("w-old", "Old", 1)), "created_at" to 1700000000000L))
        rankings.document("1760000000000").set(mapOf(
            "skins" to listOf(skin("w-phantom", "Prime Phantom", 1), skin("w-vandal", "Prime Vandal", 2)), "created_at" to 1760000000000L,
        ))
    }

    @Test
    fun theSkinRankingShowsTheNewestRankingWithAnAdSecondFiltersBySearchAndOpensTheDetail() {
        storeRankings()
        val viewModel = VALOSkinRankingViewModel(I18nProperties(app), shopProperties, FireStoreRepositoryImpl())
        val effects = sideEffects(viewModel.container)
        viewModel.fetchSkinRanking()
        val state = await { viewModel.container.stateFlow.value.takeIf { it.loadState == LoadState.Loaded } }
        val names = { rows: List<VALOSkinRankingListPresent> ->
            rows.map { (it as? VALOSkinRankingListPresent.RankingWeapon)?.valoWeaponSkinRankingPresent?.displayNameEn ?: "ad" }
        }
        assertEquals(listOf("Prime Phantom", "ad", "Prime Vandal"), names(state.items))

        // A chip or the typed text narrows the list; clearing it brings all back.
        viewModel.onTextChanged("vandal")
        assertEquals(listOf("Prime Vandal"), names(await { viewModel.container.stateFlow.value.items.takeIf { it.size == 1 } }))
        viewModel.onTextChanged("")
        await { viewModel.container.stateFlow.value.items.takeIf { it.size == 3 } }

        // A tap opens the detail of the skin's first level.
        val phantomRow = state.items[0] as VALOSkinRankingListPresent.RankingWeapon
        viewModel.loadWeaponDetailActivity(phantomRow.valoWeaponSkinRankingPresent)
        val navigate = await { effects.firstOrNull() } as VALOSkinRankingSideEffect.Navigate
        assertEquals("l-phantom" to "Prime Phantom", navigate.destination.levelUuid to navigate.destination.displayEnName)
    }

    @Test
    fun theWishlistShowsTheLikedSkinsWithTheirRankingDataAndUnlikingCountsDown() {
        storeRankings()
        val local = AppComponent.createValoLocalRepository(component)
        runBlocking {
            local.insert(CalbeVikEntity("w-phantom", true))
            local.insert(CalbeVikEntity("w-vandal", false))
        }
        store.collection("ValSkin").document("w-phantom").set(mapOf("hitCount" to 4L, "likeCount" to 1L))
        val viewModel = VALOWishlistViewModel(
            I18nProperties(app), shopProperties, local,
            VALOLikeCountUseCase(local, FireStoreRepositoryImpl()), FireStoreRepositoryImpl(),
        )
        val effects = sideEffects(viewModel.container)
        viewModel.generateVALOWishlistPresent()
        val rows = (await { effects.firstOrNull() } as VALOWishlistSideEffect.UpdateList).list
        assertEquals(3, rows.size)
        assertEquals(VALOWishlistPresent.WishlistTitle, rows[0])
        val phantom = rows[1] as VALOWishlistPresent.WishlistWeapon
        assertEquals(listOf("Prime Phantom", "l-phantom", 1775), phantom.valoWeaponSkinPresent.run { listOf(displayEnName, levelUuid, price) })
        assertEquals(VALOWishlistPresent.LargeBannerAd, rows[2])

        // Unliking from the wishlist stores it and counts the like down.
        var answered: Boolean? = null
        viewModel.updateLike(phantom.valoWeaponSkinPresent, false) { answered = it }
        assertEquals(true, await { answered })
        assertEquals(0L, skinDocument("w-phantom")!!["likeCount"])
        assertEquals(listOf(false), runBlocking { local.getWeapon() }.filter { it.weaponUuid == "w-phantom" }.map { it.liked })
    }

    @Test
    fun theAccessoryShopIsClearedAndSignsOutOnceItsRotationHasPassed() {
        shopProperties.valoAccessoryPresentListString = Gson().toJson(listOf(
            VALOAccessoryPresent("스프레이", "Spray", "スプレー", "a-1", 375, "http://localhost/a1.png", AccessoryType.Spray),
        ))
        val viewModel = VALOAccessoryViewModel(I18nProperties(app), shopProperties)
        val effects = sideEffects(viewModel.container)
        shopProperties.accessoryUpdateTime = (System.currentTimeMillis() - 1000).toString()
        generateVALOAccessoryPresent(viewModel)
        await { effects.firstOrNull { it == VALOAccessorySideEffect.Logout } }
        assertEquals(emptyList<VALOAccessoryListPresent>(), viewModel.container.stateFlow.value.list)
    }

    @Test
    fun theInventoryListsTheOwnedSkinsWithAnAdEveryFourAndShowsAFilteredSet() {
        val owned = (1..5).map { VALOWeaponSkinPresent("스킨$it", "Skin $it", "スキン$it", "l-$it", 0, "http://localhost/$it.png", ContentTierType.Select) }
        shopProperties.inventoryWeaponSkinPresentListString = Gson().toJson(owned)
        val viewModel = VALOInventoryViewModel(I18nProperties(app), shopProperties, FireStoreRepositoryImpl())
        val effects = sideEffects(viewModel.container)
        viewModel.generateListPresent()
        val state = await { viewModel.container.stateFlow.value.takeIf { it.items.isNotEmpty() } }
        assertEquals(
            listOf("Skin 1", "Skin 2", "Skin 3", "Skin 4", "MediumBannerAd", "Skin 5", "Logout"),
            state.items.map { (it as? VALOInventoryListPresent.Weapon)?.valoWeaponSkinPresent?.displayEnName ?: it.javaClass.simpleName },
        )
        assertEquals(true, state.isEnoughWeapons)

        // A filter button shows only the matching skins.
        val filtered = viewModel.presents.take(1)
        viewModel.onFilterClick(filtered, state.filterButtons)
        assertEquals(ShopInventoryIntent.ShowPresents(filtered), await { effects.firstOrNull() })
        assertEquals(false, await { viewModel.container.stateFlow.value.takeIf { it.items == filtered } }.isEnoughWeapons)
    }

    private val vandal = VALOWeaponSkinPresent("밴달", "Vandal", "ヴァンダル", "l-vandal", 1775, "http://localhost/v.png", ContentTierType.Premium)

    @Test
    fun theBundleShopShowsTheThemeItsCountdownAndTheBundleSkinsWithTheirLikes() {
        val local = AppComponent.createValoLocalRepository(component)
        runBlocking { local.insert(CalbeVikEntity("w-phantom", true)) }
        shopProperties.bundleWeaponSkinPresentListString = Gson().toJson(listOf(phantom, vandal))
        shopProperties.bundleThemePresent = Gson().toJson(VALOBundleThemePresent("프라임", "Prime", "プライム", "th-1", 7100, "", "", ""))
        shopProperties.bundleUpdateTime = (System.currentTimeMillis() + 3_600_000).toString()
        val viewModel = VALOBundleViewModel(I18nProperties(app), shopProperties, local, VALOLikeCountUseCase(local, FireStoreRepositoryImpl()))
        val effects = sideEffects(viewModel.container)
        viewModel.generateVALOBundleListPresent()
        val rows = await { viewModel.container.stateFlow.value.takeIf { it.status is BundleStatus.Loaded } }.list
        assertEquals(
            listOf("Prime", "00:59", "Phantom true", "LargeBannerAd", "Vandal false", "MediumBannerAd", "Logout"),
            rows.map {
                when (it) {
                    is VALOBundleListPresent.BundleThemeHeader -> it.bundleThemePresent.displayEnName
                    is VALOBundleListPresent.BundleTitle -> it.time.take(5)
                    is VALOBundleListPresent.BundleWeapon -> "${it.valoWeaponSkinPresent.displayEnName} ${it.isLike}"
                    else -> it.javaClass.simpleName
                }
            },
        )
        assertEquals("00:59", (await { effects.firstOrNull() } as TimerEvent.OnUpdateTimer).time.take(5))
        viewModel.timerJob?.cancel()
    }

    @Test
    fun theNightMarketShowsOnlyANotOpenRowOnceItHasClosed() {
        shopProperties.nightMarketWeaponSkinPresentListString = Gson().toJson(listOf(phantom))
        shopProperties.nightMarketUpdateTime = (System.currentTimeMillis() - 1000).toString()
        val local = AppComponent.createValoLocalRepository(component)
        val viewModel = VALONightMarketViewModel(
            I18nProperties(app), shopProperties, local, VALOLikeCountUseCase(local, FireStoreRepositoryImpl()), FireStoreRepositoryImpl(),
        )
        viewModel.generateVALONightListPresent()
        val closed = await { viewModel.container.stateFlow.value.takeIf { it.status is NightMarketStatus.Ready } }
        assertEquals(VALONightListPresent.NotOpen(), closed.list.single())
    }
}

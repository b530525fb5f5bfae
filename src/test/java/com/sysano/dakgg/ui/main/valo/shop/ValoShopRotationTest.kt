package com.sysano.dakgg.ui.main.valo.shop

import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.i18n.I18nProperties
import com.sysano.dakgg.common.properties.CalbeVikProperties
import com.sysano.dakgg.data.repository.remote.firebase.FireStoreRepositoryImpl
import com.sysano.dakgg.domain.model.remote.valo.ContentTierType
import com.sysano.dakgg.domain.usecase.valo.VALOLikeCountUseCase
import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinPresent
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
import com.sysano.dakgg.await
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The VALO shop screens' view models as the view-model factory builds them, over Room and the Firestore stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ValoShopJobsTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val component = AppComponent(app)
    private val shopProperties = CalbeVikProperties(app).apply {
        // One skin (weapon w-phantom, level l-phantom) of the content tier t-premium, as sign-in stores them.
        allWeaponSkinListString = """[{"weaponUuid":"w-phantom","displayKoName":"팬텀","displayEnName":"Phantom","displayJpName":"ファントム",
            "themeUuid":"th-1","contentTierUuid":"t-premium","displayIcon":"http://localhost/p.png","wallpaper":"","assetPath":"",
            "valoChromas":[],"levels":[{"levelUuid":"l-phantom","displayName":"Lv1","levelItem":"","displayIcon":"","streamedVideo":"","assetPath":""}]}]"""
        allContentTireListString = """[{"contentTierUuid":"t-premium","displayName":"Premium","rank":3,"juiceValue":0,"juiceCost":0,"highlightColor":"","displayIcon":"","assetPath":""}]"""
    }
    private val phantom = VALOWeaponSkinPresent("팬텀", "Phantom", "ファントム", "l-phantom", 1775, "http://localhost/p.png", ContentTierType.Premium)

    /** The side effects [container] posts from now on, as the screen collects them (on the main thread). */
    private fun <S : Any, E : Any> sideEffects(container: org.orbitmvi.orbit.Container<S, E>): List<E> =
        mutableListOf<E>().also { list -> CoroutineScope(Dispatchers.Main).launch { container.sideEffectFlow.collect { list.add(it) } } }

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

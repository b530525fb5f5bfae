/*
 * Drives two shop view models past the end of their rotation and checks what they leave on screen.
 * The accessory test seeds the stored accessory list and starts collecting side effects. It then
 * sets an update time one second in the past, runs generateVALOAccessoryPresent and waits for
 * Logout. The night market test seeds the stored skins and a past update time, builds its view
 * model over the Room repository from AppComponent, and waits for the Ready status. Both tests
 * share one CalbeVikProperties whose JSON fields hold a single skin and its content tier.
 */
package com.sysano.dakgg.ui.main.valo.shop

import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.i18n.I18nProperties
import com.sysano.dakgg.common.properties.CalbeVikProperties
import com.sysano.dakgg.data.repository.remote.firebase.FireStoreRepositoryImpl
import com.sysano.dakgg.domain.model.remote.valo.ContentTierType
import com.sysano.dakgg.domain.usecase.valo.VALOLikeCountUseCase
import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinPresent
import com.sysano.dakgg.domain.model.remote.valo.AccessoryType
import com.sysano.dakgg.ui.main.valo.shop.accessory.VALOAccessoryViewModel
import com.sysano.dakgg.ui.main.valo.shop.accessory.generateVALOAccessoryPresent
import com.sysano.dakgg.ui.main.valo.shop.model.VALOAccessoryPresent
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOAccessoryListPresent
import com.google.gson.Gson
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALONightListPresent
import com.sysano.dakgg.ui.main.valo.shop.night.VALONightMarketViewModel
import e6.NightMarketStatus
import valoaccessory.VALOAccessorySideEffect
import valoaccessory.VALOAccessoryStatus
import com.sysano.dakgg.await
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The shop pages once their rotation has passed (the accessory shop, the night market), through their view models over Room and the Firestore stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ValoShopRotationTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val component = AppComponent(app)
    /**
     * Filled at construction, so every test starts with exactly one skin (level l-phantom) and one
     * tier (t-premium). phantom below carries the same level id and the Premium tier.
     */
    private val shopProperties = CalbeVikProperties(app).apply {
        // One skin (weapon w-phantom, level l-phantom) of the content tier t-premium, as sign-in stores them.
        allWeaponSkinListString = """[{"weaponUuid":"w-phantom","displayKoName":"팬텀","displayEnName":"Phantom","displayJpName":"ファントム",
            "themeUuid":"th-1","contentTierUuid":"t-premium","displayIcon":"http://localhost/p.png","wallpaper":"","assetPath":"",
            "valoChromas":[],"levels":[{"levelUuid":"l-phantom","displayName":"Lv1","levelItem":"","displayIcon":"","streamedVideo":"","assetPath":""}]}]"""
        allContentTireListString = """[{"contentTierUuid":"t-premium","displayName":"Premium","rank":3,"juiceValue":0,"juiceCost":0,"highlightColor":"","displayIcon":"","assetPath":""}]"""
    }
    /**
     * The expected night market item: the same three names, level id and icon as the stored skin,
     * plus 1775 and ContentTierType.Premium.
     */
    private val phantom = VALOWeaponSkinPresent("팬텀", "Phantom", "ファントム", "l-phantom", 1775, "http://localhost/p.png", ContentTierType.Premium)

    /** The side effects [container] posts from now on, as the screen collects them (on the main thread). */
    private fun <S : Any, E : Any> sideEffects(container: org.orbitmvi.orbit.Container<S, E>): List<E> =
        mutableListOf<E>().also { list -> CoroutineScope(Dispatchers.Main).launch { container.sideEffectFlow.collect { list.add(it) } } }

    @Test
    fun theAccessoryShopIsClearedAndSignsOutOnceItsRotationHasPassed() {
        // One accessory is stored first, so the empty list at the end shows the shop was cleared
        // rather than never filled.
        shopProperties.valoAccessoryPresentListString = Gson().toJson(listOf(
            VALOAccessoryPresent("스프레이", "Spray", "スプレー", "a-1", 375, "http://localhost/a1.png", AccessoryType.Spray),
        ))
        val viewModel = VALOAccessoryViewModel(I18nProperties(app), shopProperties)
        // Subscribed before the expired time is set and generation runs, so Logout is posted while
        // collection is already in place.
        val effects = sideEffects(viewModel.container)
        // The stored time is a millis string; one second before now already counts as a passed
        // rotation.
        shopProperties.accessoryUpdateTime = (System.currentTimeMillis() - 1000).toString()
        generateVALOAccessoryPresent(viewModel)
        // Waits until Logout is among the collected effects; firstOrNull gives null until then.
        await { effects.firstOrNull { it == VALOAccessorySideEffect.Logout } }
        // The state list is emptied, not kept from before the expiry.
        assertEquals(emptyList<VALOAccessoryListPresent>(), viewModel.container.stateFlow.value.list)
    }

    @Test
    fun theNightMarketShowsOnlyANotOpenRowOnceItHasClosed() {
        // Stored as Gson JSON, the same way the accessory list is.
        shopProperties.nightMarketWeaponSkinPresentListString = Gson().toJson(listOf(phantom))
        // Already past when the list is generated, so the night market counts as closed.
        shopProperties.nightMarketUpdateTime = (System.currentTimeMillis() - 1000).toString()
        val local = AppComponent.createValoLocalRepository(component)
        // Two separate FireStoreRepositoryImpl instances: one inside the like-count use case, one
        // given to the view model directly.
        val viewModel = VALONightMarketViewModel(
            I18nProperties(app), shopProperties, local, VALOLikeCountUseCase(local, FireStoreRepositoryImpl()), FireStoreRepositoryImpl(),
        )
        viewModel.generateVALONightListPresent()
        // The list is read only once the status is Ready, so an earlier loading state is not taken
        // for the result.
        val closed = await { viewModel.container.stateFlow.value.takeIf { it.status is NightMarketStatus.Ready } }
        // single() fails if any row besides NotOpen is left, so phantom must not be listed once
        // the market has closed.
        assertEquals(VALONightListPresent.NotOpen(), closed.list.single())
    }
}

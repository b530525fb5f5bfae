package com.sysano.dakgg.ui.main.valo

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.GraphTestApplication
import app.i18n.I18nProperties
import app.model.ExtendedVALOWeaponSkin
import app.model.ValoPlayerWallet
import app.result.Result2
import com.google.gson.Gson
import com.sysano.dakgg.common.properties.CalbeVikProperties
import com.sysano.dakgg.data.api.remote.valo.riotAuthRepository
import com.sysano.dakgg.data.api.remote.valo.valoAuthRepository
import com.sysano.dakgg.data.api.remote.valo.valoRepository
import com.sysano.dakgg.data.api.remote.valo.valoWeaponsRepository
import com.sysano.dakgg.domain.model.remote.valo.ContentTierType
import com.sysano.dakgg.domain.repository.remote.valo.VALORepository
import com.sysano.dakgg.stubs.StandInServer
import com.sysano.dakgg.stubs.ValoRoute
import com.sysano.dakgg.ui.main.valo.shop.login.VALOLoginViewModel
import com.sysano.dakgg.ui.main.valo.shop.login.fetchShop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Valorant shop: the lists built after a sign-in (J27) over the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphTestApplication::class)
class ValoShopJobsTest {
    private val app = ApplicationProvider.getApplicationContext<GraphTestApplication>()
    private val server = StandInServer(port = 0).route(ValoRoute())
    private val base = "http://localhost:${server.port}/"

    @Test
    fun aSignedInPlayersShopListsAreBuiltFromTheStore() = server.use {
        val properties = CalbeVikProperties(app)
        preloadContent(properties)
        val viewModel = VALOLoginViewModel(
            I18nProperties(app), properties, valoAuthRepository(app, base), riotAuthRepository(app, base),
            valoRepository(app, base), valoWeaponsRepository(app, base), app.component.createFcmRepository(),
        )

        runBlocking { viewModel.fetchShop("Bearer signed-in", VALORepository.Region.KR) }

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

    /** The content lists that the main screen saves before the shop is opened (skins in three languages, tiers, buddies). */
    private fun preloadContent(properties: CalbeVikProperties) = runBlocking {
        val content = valoWeaponsRepository(app, base)
        val skins = (content.getAllWeaponsSkins("ko-KR").first() as Result2.Success).data
        properties.allWeaponSkinListString = Gson().toJson(skins.map {
            ExtendedVALOWeaponSkin(it.weaponUuid, it.displayName, it.displayName, it.displayName, it.themeUuid, it.contentTierUuid,
                it.displayIcon, it.wallpaper, it.assetPath, it.chromas, it.levels)
        })
        properties.allContentTireListString = Gson().toJson((content.getAllContentTier().first() as Result2.Success).data)
        properties.allBuddiesListString = Gson().toJson((content.getAllBuddies().first() as Result2.Success).data)
    }
}

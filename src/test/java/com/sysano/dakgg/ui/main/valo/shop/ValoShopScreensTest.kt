package com.sysano.dakgg.ui.main.valo.shop

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.Switch
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.databinding.SettingsBinding2
import app.databinding.WeaponDetailBinding
import app.di.AppComponent
import app.di.GraphTestApplication
import app.ui.valo.ToValoWeaponDetail
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.sysano.dakgg.domain.model.remote.valo.ContentTierType
import com.sysano.dakgg.ui.main.valo.debug.ValoTestActivity
import com.sysano.dakgg.ui.main.valo.shop.detail.VALOWeaponDetailActivity
import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinPresent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The VALO skin detail (J37) and the debug alarm tester (J38), launched as the app opens them, on the app's graph. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphTestApplication::class)
class ValoShopScreensTest {
    private val app = ApplicationProvider.getApplicationContext<GraphTestApplication>()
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

    private fun skinDocument() = FirebaseFirestore.getInstance().collection("ValSkin").document("w-phantom").get().result.data

    @Test
    fun theSkinDetailCountsTheVisitAndItsFavouriteButtonStoresTheLike() {
        app.component.calbeVikProperties.get().apply {
            // One skin (weapon w-phantom, level l-phantom) of the content tier t-premium, as sign-in stores them.
            allWeaponSkinListString = """[{"weaponUuid":"w-phantom","displayKoName":"팬텀","displayEnName":"Phantom","displayJpName":"ファントム",
                "themeUuid":"th-1","contentTierUuid":"t-premium","displayIcon":"http://localhost/p.png","wallpaper":"","assetPath":"",
                "valoChromas":[],"levels":[{"levelUuid":"l-phantom","displayName":"Lv1","levelItem":"","displayIcon":"","streamedVideo":"","assetPath":""}]}]"""
            allContentTireListString = """[{"contentTierUuid":"t-premium","displayName":"Premium","rank":3,"juiceValue":0,"juiceCost":0,"highlightColor":"","displayIcon":"","assetPath":""}]"""
        }
        // As a shop list's tap opens it (ToValoWeaponDetail's arguments as the activity's extras).
        val intent = Intent(app, VALOWeaponDetailActivity::class.java).putExtras(ToValoWeaponDetail(phantom, true).arguments)
        val activity = Robolectric.buildActivity(VALOWeaponDetailActivity::class.java, intent).setup().get()
        // The first visit creates the skin's document in Firestore.
        assertEquals("Phantom", await { skinDocument() }["displayNameEn"])

        val binding = DataBindingUtil.findBinding<WeaponDetailBinding>(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        binding.iconEnd.performClick()
        await { skinDocument()?.takeIf { it["likeCount"] == 1L } }
        val local = AppComponent.createValoLocalRepository(app.component)
        assertEquals(listOf(true), runBlocking { local.getWeapon() }.filter { it.weaponUuid == "w-phantom" }.map { it.liked })
    }

    @Test
    fun theAlarmTesterSetsTheTestAlarmAtTheChosenTimeAndCancelsIt() {
        val at = System.currentTimeMillis() + 3_600_000
        app.component.prefsStore.get().alarmTriggerTime2 = at
        // A signed-in shop (the daily shop still open, with skins), else the tester asks for a sign-in.
        app.component.calbeVikProperties.get().apply {
            dailyWeaponSkinPresentListString = Gson().toJson(listOf(phantom))
            dailyShopUpdateTime = (at + 3_600_000).toString()
        }
        val activity = Robolectric.buildActivity(ValoTestActivity::class.java).setup().get()
        val binding = DataBindingUtil.findBinding<SettingsBinding2>(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

        fun press(switch: Switch) = switch.run { isPressed = true; performClick(); isPressed = false }
        press(binding.darkModeSwitch)
        assertEquals(listOf(at), alarms.scheduledAlarms.map { it.triggerAtTime })
        press(binding.darkModeSwitch)
        assertEquals(0, alarms.scheduledAlarms.size)
    }
}

package com.sysano.dakgg.ui.main

import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.i18n.FirebaseUidProperties
import app.i18n.GameProperties
import app.i18n.I18nProperties
import app.i18n.MenuProperties
import app.ui.event.ScreenEvent
import com.google.firebase.firestore.FirebaseFirestore
import com.sysano.dakgg.application.DakggApplication
import com.sysano.dakgg.common.properties.CalbeVikProperties
import com.sysano.dakgg.data.Game
import com.sysano.dakgg.data.UserGameData
import com.sysano.dakgg.data.model.local.fcm.FcmEntity
import com.sysano.dakgg.data.model.local.fcm.NotificationDataEntity
import com.sysano.dakgg.data.model.local.fcm.NotificationEntity
import com.sysano.dakgg.data.source.local.RecordDatabase
import com.sysano.dakgg.stubs.StandInServer
import com.sysano.dakgg.ui.intro.NotificationPresent
import com.sysano.dakgg.ui.intro.onboarding.OnBoardingViewModel
import com.sysano.dakgg.ui.intro.splash.SplashViewModel
import app.ui.onboarding.OnBoardingAction
import com.sysano.dakgg.ui.main.dock.SelectServiceBottomViewModel
import com.sysano.dakgg.ui.main.dock.onGameLoad
import app.navigation.ApiResult
import initializer.SplashInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import startup.StartupTask
import java.util.Date

/**
 * The intro and main shell's jobs through their view models over the real properties, the Room
 * inbox, the Firestore and Remote Config stand-ins and the stand-in server (until the view-model
 * factory and the data-binding mapper come in, which the screens need).
 */
@RunWith(RobolectricTestRunner::class)
class MainShellJobsTest {
    private val app = ApplicationProvider.getApplicationContext<DakggApplication>()
    private val db = Room.inMemoryDatabaseBuilder(app, RecordDatabase::class.java).allowMainThreadQueries().build()
    private val games = GameProperties(app)
    private val firebase = FirebaseUidProperties(app)

    @After
    fun close() = db.close()

    private fun mainViewModel() = MainViewModel(games, firebase, MenuProperties(app), lottie.shapes.PushManager(db.fcmDao()))

    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun theSplashLoadsTheTextsOfTheThreeCountriesAndTheMenu() {
        StandInServer(port = 0).route { _, path, _, _ ->
            if (path.startsWith("/i18n/mobile-app/")) 200 to """{"common":{"start":"${path.takeLast(7)}"}}""" else null
        }.use { server ->
            val i18n = I18nProperties(app)
            val menu = MenuProperties(app)
            val vm = SplashViewModel(SplashInitializer(StartupTask(0), "http://localhost:${server.port}/"), i18n, menu, CalbeVikProperties(app))
            vm.appStart()
            until { vm.splashState.value !is ApiResult.Empty }

            assertTrue(vm.splashState.value is ApiResult.Success)
            assertTrue(i18n.loaded)
            assertTrue(i18n.i18nMapJaString.contains("ja.json"))
            assertTrue(menu.menuString.contains("TFT"))
        }
    }

    @Test
    fun onboardingSignsInKeepsTheDeviceTokenAndTheChosenGame() {
        val vm = OnBoardingViewModel(firebase, I18nProperties(app))
        vm.onGameChoice(Game.LOL)
        vm.onGameStart(Game.LOL)
        val users = FirebaseFirestore.getInstance().collection("Users")
        until {
            vm.getGameState().value is OnBoardingAction.OnGameStart &&
                users.document(firebase.uid).get().result.toObject(UserGameData::class.java)?.gameSelection?.history?.isNotEmpty() == true
        }

        val user = users.document(firebase.uid).get().result
        assertEquals(listOf("LOL"), user.toObject(UserGameData::class.java)!!.gameSelection!!.history.map { it.code })
        assertEquals(true, user.get("isPushOn"))
        assertTrue((user.get("fcmToken") as String).isNotEmpty())
    }

    @Test
    fun anInAppPushOpensItsGameAndTheUnreadOnesShowOnTheBadge() {
        runBlocking {
            db.fcmDao().insert(FcmEntity(documentId = "d1", notification = NotificationEntity("t", "b"),
                data = NotificationDataEntity("VAL", Game.VAL.homeUrl, "INAPP"), createdDate = Date(), isNew = true))
        }
        val vm = mainViewModel()
        val effects = mutableListOf<MainSideEffect>()
        CoroutineScope(Dispatchers.Main).launch { vm.container.sideEffectFlow.collect { effects += it } }

        vm.handleFcmData(NotificationPresent("VAL", Game.VAL.homeUrl + "/shop", "inapp"))
        until { effects.isNotEmpty() && vm.badgeCount.value == 1 }

        assertEquals(listOf(MainSideEffect.OnInAppFCMReceived(Game.VAL, Game.VAL.homeUrl + "/shop")), effects)
        assertEquals(Game.VAL, games.currentGame())
        assertEquals(1, vm.badgeCount.value)
    }

    @Test
    fun aGamePickedInTheServiceSheetBecomesTheCurrentServiceAndJoinsTheHistory() {
        firebase.uid = "user-1"
        FirebaseFirestore.getInstance().collection("Users").document("user-1").set(UserGameData())
        val sheet = SelectServiceBottomViewModel().also { it.gameProperties = games }
        val main = mainViewModel()
        val effects = mutableListOf<MainSideEffect>()
        CoroutineScope(Dispatchers.Main).launch { main.container.sideEffectFlow.collect { effects += it } }

        sheet.onGameLoad(Game.LOL)
        until { sheet.gnbState.value is ScreenEvent.OnServiceChoice }
        main.displaySelectedService((sheet.gnbState.value as ScreenEvent.OnServiceChoice).game)
        until { effects.isNotEmpty() }

        assertEquals(listOf(MainSideEffect.OnDisplaySelectedService(Game.LOL)), effects)
        assertEquals(Game.LOL, games.currentGame())
        val stored = FirebaseFirestore.getInstance().collection("Users").document("user-1").get().result.toObject(UserGameData::class.java)!!
        assertEquals(listOf("LOL"), stored.gameSelection!!.history.map { it.code })
    }
}

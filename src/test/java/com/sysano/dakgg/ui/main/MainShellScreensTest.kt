/*
 * Runs the intro and main shell through IntroActivity and MainActivity on StandInPortApplication.
 * The StandInPort rule routes the app's API calls to a local StandInServer for each test. Effects
 * are read back from the stored properties and from the user's Firestore document, keyed by
 * FirebaseUidProperties.uid. shown() gives the current destination fragment of a nav host. The
 * tests cover the splash and onboarding, the one-time landing sheet, the service picker and its
 * order list, and pushes passed to MainActivity as the fcmData extra.
 */
package com.sysano.dakgg.ui.main

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.i18n.FirebaseUidProperties
import app.i18n.FirstRunProperties
import app.i18n.GameProperties
import app.i18n.I18nProperties
import app.i18n.MenuProperties
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.sysano.dakgg.R
import com.sysano.dakgg.await
import com.sysano.dakgg.tap
import com.sysano.dakgg.common.properties.GameDockProperties
import com.sysano.dakgg.data.Game
import com.sysano.dakgg.data.UserGameData
import com.sysano.dakgg.ui.intro.IntroActivity
import com.sysano.dakgg.ui.intro.onboarding.OnBoardingFragment
import com.sysano.dakgg.ui.main.record.web.RecordMainLandingBottomFragment
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import app.databinding.SelectServiceBottomBinding
import app.databinding.GameServiceBaseBinding
import app.databinding.GameServiceItemBindingBase
import app.gameorder.RecordChoiceMainAdapter
import com.sysano.dakgg.data.model.local.fcm.FcmEntity
import com.sysano.dakgg.data.model.local.fcm.NotificationDataEntity
import com.sysano.dakgg.data.model.local.fcm.NotificationEntity
import com.sysano.dakgg.ui.intro.NotificationPresent
import com.sysano.dakgg.ui.main.dock.SelectServiceBottomFragment
import com.sysano.dakgg.ui.main.esports.lol.EsportsMainFragment
import com.sysano.dakgg.ui.main.lol.LOLMainFragment
import com.sysano.dakgg.ui.notification.NotificationFragment
import kotlinx.coroutines.runBlocking
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The intro and main shell through the real screens (J1-J5), over the stand-in on a free port; J6 runs in the LoL/TFT/VALO main tests. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInPortApplication::class)
class MainShellScreensTest {
    /**
     * A getter, so every access fetches the current application rather than one captured when the
     * class was built.
     */
    private val app get() = ApplicationProvider.getApplicationContext<StandInPortApplication>()
    /**
     * Starts the server before each test and points api_base_url at it; afterwards it clears the
     * URL and closes the server.
     */
    @get:Rule val standIn = StandInPort()

    /**
     * Finds the host by its container id, then its child manager's primary navigation fragment;
     * null until the host is attached.
     */
    private fun shown(activity: FragmentActivity, host: Int): Fragment? =
        activity.supportFragmentManager.findFragmentById(host)?.childFragmentManager?.primaryNavigationFragment

    @Test
    fun theSplashLoadsTheTextsAndTheMenuThenAFirstRunOnboardsAndALaterRunOpensMain() {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        // Waits for the splash to finish and the onboarding destination to appear.
        val onboarding = await { shown(intro, R.id.intro_nav_host) as? OnBoardingFragment }
        // Both stored strings must hold data served by StandInServer, which shows the splash
        // fetched and saved them before onboarding.
        assertTrue(I18nProperties(app).i18nMapJaString.contains("はじめる"))
        assertTrue(MenuProperties(app).menuString.contains("TFT"))
        // The title must read in English, the device language under Robolectric here.
        assertEquals("Which game do you play?", onboarding.binding.titleText.text.toString())
        // Once the first run is marked done, a new IntroActivity must skip onboarding and start
        // MainActivity.
        FirstRunProperties(app).isFirstRun = false
        val later = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, await { shadowOf(later).nextStartedActivity }.component!!.className)
    }

    @Test
    fun onboardingKeepsThePickedGameAndThePushAnswerThenOpensMain() {
        // The controller is kept so the intro can later be taken through its lifecycle by hand.
        val controller = Robolectric.buildActivity(IntroActivity::class.java).setup()
        val intro = controller.get()
        val screen = await { (shown(intro, R.id.intro_nav_host) as? OnBoardingFragment)?.binding }
        // Start stays disabled until a game is picked.
        assertFalse(screen.startButton.isEnabled)
        // Onboarding must ask for POST_NOTIFICATIONS alone; the denial passed back here must end
        // up as isPushOn false in the user document.
        val asked = shadowOf(intro).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        intro.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))

        // The history size before the pick, or 0 when the document or field is absent, so the
        // later wait looks for growth rather than a fixed count.
        val before = FirebaseFirestore.getInstance().collection("Users").document(FirebaseUidProperties(app).uid).get().result
            .toObject(UserGameData::class.java)?.gameSelection?.history?.size ?: 0
        tap(screen.lolLayout)
        await { screen.startButton.isEnabled.takeIf { it } }
        tap(screen.startButton)
        assertEquals(MainActivity::class.java.name, await { shadowOf(intro).nextStartedActivity }.component!!.className)
        assertEquals(Game.LOL, GameProperties(app).currentGame())
        // The intro is paused, stopped and destroyed before the store is polled, so the checks
        // cover the state left after the intro has gone.
        controller.pause().stop().destroy()
        val user = FirebaseFirestore.getInstance().collection("Users").document(FirebaseUidProperties(app).uid)
        // Waits until the history has grown past its earlier size; the newest entry must be the
        // picked game.
        val history = await { user.get().result.toObject(UserGameData::class.java)?.gameSelection?.history?.takeIf { it.size > before } }
        assertEquals("LOL", history.last().code)
        assertEquals(false, user.get().result.get("isPushOn"))
        assertTrue((user.get().result.get("fcmToken") as String).isNotEmpty())
    }

    @Test
    fun theLandingSheetShowsOnTheFirstMainScreenOnly() {
        GameProperties(app).setGameProperty(Gson().toJson(Game.ESPORTS))
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets the pending fragment transactions commit so the sheet is attached.
        shadowOf(Looper.getMainLooper()).idle()
        // single(): the first main screen must add exactly one landing sheet.
        val landing = first.supportFragmentManager.fragments.filterIsInstance<RecordMainLandingBottomFragment>().single()
        // The guide reads in the device's language (English here), and a tap on the sheet closes it.
        val guide = landing.requireView().findViewById<TextView>(R.id.tv_landing_guide)!!
        assertEquals("Tap the button below to see your records in other games.", guide.text.toString())
        // A tap on the sheet's root view must remove it.
        tap(landing.requireView())
        assertTrue(first.supportFragmentManager.fragments.none { it is RecordMainLandingBottomFragment })
        // A second MainActivity in the same application must remember that the sheet was shown, so
        // it adds none.
        val later = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, later.supportFragmentManager.fragments.filterIsInstance<RecordMainLandingBottomFragment>().size)
    }

    /**
     * Stores the game, then passes the push, or null, as the fcmData extra on the launch intent.
     */
    private fun mainOn(game: Game, push: NotificationPresent? = null): MainActivity {
        GameProperties(app).setGameProperty(Gson().toJson(game))
        val intent = Intent(app, MainActivity::class.java).putExtra("fcmData", push)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    @Test
    fun theServiceButtonOpensThePickerAndAPickedGameShowsItsService() {
        val main = mainOn(Game.ESPORTS)
        await { shown(main, R.id.main_nav_host) as? EsportsMainFragment }
        // The bottom item's title reads in English, the device language.
        assertEquals("Select service", main.binding.navigationView.menu.findItem(R.id.nav_service).title.toString())
        tap(main.binding.ibSelectService)
        val sheet = await { main.supportFragmentManager.fragments.filterIsInstance<SelectServiceBottomFragment>().firstOrNull()?.view }
        val list = DataBindingUtil.getBinding<SelectServiceBottomBinding>(sheet)!!.serviceHeader.serviceList
        // LOL's position comes from the adapter's own list, because the picker shows games in the
        // stored order.
        val lol = (list.adapter as RecordChoiceMainAdapter).games.indexOfFirst { it.game == Game.LOL }
        // Waits until the row at that position is laid out before reading or tapping it.
        val row = await { list.findViewHolderForAdapterPosition(lol) }.itemView
        // The row names the game as onboarding does (the long name in the default Korean).
        assertEquals("리그 오브 레전드", DataBindingUtil.getBinding<GameServiceItemBindingBase>(row)!!.nameText.text.toString())
        tap(row)

        await { shown(main, R.id.main_nav_host) as? LOLMainFragment }
        assertEquals(Game.LOL, GameProperties(app).currentGame())
        val user = FirebaseFirestore.getInstance().collection("Users").document(FirebaseUidProperties(app).uid)
        // A pick made in the picker is also written to the Firestore history, just as onboarding
        // writes it.
        assertEquals(listOf("LOL"), await { user.get().result.toObject(UserGameData::class.java)?.gameSelection?.history }.map { it.code })
    }

    @Test
    fun changeOrderListsTheGamesAndAMovedGameKeepsItsPlaceInTheStoreAndTheGrid() {
        val main = mainOn(Game.ESPORTS)
        tap(main.binding.ibSelectService)
        val sheet = await { main.supportFragmentManager.fragments.filterIsInstance<SelectServiceBottomFragment>().firstOrNull()?.view }
        val picker = DataBindingUtil.getBinding<SelectServiceBottomBinding>(sheet)!!
        // Tapping the header title opens the order list in the footer.
        tap(picker.serviceHeader.titleText)
        val order = picker.serviceFooter.serviceList
        // Waits for the list to be shown with 8 rows, one per game.
        await { order.takeIf { it.isShown && it.childCount == 8 } }
        assertEquals("e스포츠 일정", DataBindingUtil.getBinding<GameServiceBaseBinding>(order.getChildAt(0))!!.title.text.toString())
        // Esports dragged one row down, as the list's ItemTouchHelper moves it.
        val drag = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(order.getItemDecorationAt(0)) as ItemTouchHelper.Callback
        // One drag step from row 0 to row 1, as the helper reports while a row is dragged.
        drag.onMove(order, order.findViewHolderForAdapterPosition(0)!!, order.findViewHolderForAdapterPosition(1)!!)
        // Before the move the order began ESPORTS, TFT; moving row 0 onto row 1 swaps them and
        // leaves the other six in place.
        val moved = listOf(Game.TFT, Game.ESPORTS, Game.LOL, Game.VAL, Game.LOR, Game.ER, Game.MAPLE, Game.PUBG)
        assertEquals(moved, GameDockProperties(app).gameServiceList)
        // The header's picker adapter must show the same new order as the stored list.
        assertEquals(moved, (picker.serviceHeader.serviceList.adapter as RecordChoiceMainAdapter).games.map { it.game })
    }

    @Test
    fun anUnreadPushShowsTheBadgeAndAnInAppPushOpensItsGamesService() {
        // A notification stored through the graph's repository before the screen opens, so the
        // badge has one to count.
        runBlocking { app.component.createFcmRepository().insert(FcmEntity("d1", NotificationEntity("t", "b"), NotificationDataEntity("LOL", Game.LOL.homeUrl, "INAPP"), Date(), true)) }
        // An in-app push for LOL must switch the current game from ESPORTS to LOL and open its
        // service.
        val main = mainOn(Game.ESPORTS, NotificationPresent("LOL", Game.LOL.homeUrl + "/leaderboards", "inapp"))
        await { shown(main, R.id.main_nav_host) as? LOLMainFragment }
        assertEquals(Game.LOL, GameProperties(app).currentGame())
        await { main.findViewById<View>(R.id.notification_btn_badge)?.takeIf { it.visibility == View.VISIBLE } }
    }

    @Test
    fun anOutLinkPushFromTheBackgroundOpensTheLinkOverTheNotifications() {
        // An out-link push marked as received in the background must open the link outside the app
        // and show the notifications tab.
        val main = mainOn(Game.ESPORTS, NotificationPresent("LOL", "https://news.example/patch", "OUTLINK", isAppInBackground = true))
        val opened = await { shadowOf(main).nextStartedActivity }
        // Comparing the pairs checks action and data together, so one failure message shows both.
        assertEquals(Intent.ACTION_VIEW to "https://news.example/patch", opened.action to opened.dataString)
        await { shown(main, R.id.main_nav_host) as? NotificationFragment }
    }
}

/*
 * Follows one push from the messaging service to the notifications tab of MainActivity. The test
 * stores an inbox entry 40 days old through the FCM repository and writes the user's FCM patch
 * document to Firestore. It then starts DakggFirebaseMessagingService with the same fields as
 * intent extras. After that it checks the posted notification, the badge, the rows the tab lists
 * and the cleared tray. Switching to the settings tab afterwards must hide the badge. The patch
 * document is deleted after each test, so one run's push is not listed by the next.
 */
package com.sysano.dakgg.ui.notification

import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ListFooterBaseBinding
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.i18n.GameProperties
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.gson.Gson
import com.sysano.dakgg.R
import com.sysano.dakgg.application.DakggApplication
import com.sysano.dakgg.await
import com.sysano.dakgg.data.Game
import com.sysano.dakgg.data.model.local.fcm.FcmEntity
import com.sysano.dakgg.data.model.local.fcm.NotificationDataEntity
import com.sysano.dakgg.data.model.local.fcm.NotificationEntity
import com.sysano.dakgg.service.fcm.DakggFirebaseMessagingService
import com.sysano.dakgg.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date
import java.util.concurrent.TimeUnit

/** A push through the app: its notification, then the inbox in the notifications tab (J39) with the badge. */
@RunWith(RobolectricTestRunner::class)
class NotificationListTest {
    private val app = ApplicationProvider.getApplicationContext<DakggApplication>()

    /**
     * Collects the text of every TextView under view, depth first in child order, so the last
     * entry is the text of the last child laid out.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Needs a signed-in user, since currentUser!! throws when nobody is signed in; the path is
     * Users/<uid>/FCM/patch.
     */
    private fun fcm() = FirebaseFirestore.getInstance().collection("Users").document(FirebaseAuth.getInstance().currentUser!!.uid)
        .collection("FCM").document("patch")

    @After
    fun forgetThePush() { fcm().delete() }

    @Test
    fun aPushShowsThenListsTheLastThirtyDaysWithTheBadgeAndLeavingMarksAllRead() {
        // Stored before the activity is built, so the activity starts with the ESPORTS game.
        GameProperties(app).setGameProperty(Gson().toJson(Game.ESPORTS))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val badge = activity.findViewById<View>(R.id.notification_btn_badge)!!
        // Forty days old, older than the 30-day window the tab lists, so it must not appear among
        // the rows.
        val old = FcmEntity("old", NotificationEntity("Old news", "b"), NotificationDataEntity("ALL", "t", "INAPP"),
            Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(40)), false)
        runBlocking { (app.generatedComponent() as AppComponent).createFcmRepository().insert(old) }

        // The server writes the user's FCM document and sends the push.
        fcm().set(mapOf("title" to "New patch", "body" to "Season 5 starts",
                "target" to "ma_009", "targetType" to "INAPP", "createdDate" to System.currentTimeMillis() / 1000.0))
        // Carries the same title, body, target and targetType as the document just written, under
        // FirebaseMessagingService's messaging-event action.
        val push = Intent(app, DakggFirebaseMessagingService::class.java).setAction(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
            .putExtra("title", "New patch").putExtra("body", "Season 5 starts").putExtra("target", "ma_009").putExtra("targetType", "INAPP")
        // startCommand(0, 1) means no flags and start id 1.
        Robolectric.buildService(DakggFirebaseMessagingService::class.java, push).create().startCommand(0, 1)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Exactly one notification was posted, and it is on the default channel.
        assertEquals(listOf("dakgg_default_channel_id"), notifications.allNotifications.map { it.channelId })
        // Waits for the badge, which the push makes visible.
        await { badge.takeIf { it.visibility == View.VISIBLE } }

        // Selects the tab the way a tap on the bottom bar would.
        activity.binding.navigationView.selectedItemId = R.id.nav_noti
        val shown = (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment).childFragmentManager
        // The tab's fragment is the nav host's primary navigation fragment; its root is bound with
        // ListFooterBaseBinding, whose list holds the rows.
        val list = await { (shown.primaryNavigationFragment as? NotificationFragment)?.view?.let { DataBindingUtil.getBinding<ListFooterBaseBinding>(it) }?.list }
        // More than three texts means more than the new push's title and body are laid out, the
        // footer included.
        val rows = await { texts(list).takeIf { "New patch" in it && it.size > 3 } }
        assertTrue(rows.containsAll(listOf("New patch", "Season 5 starts")))
        // The last text is the footer saying every notification from the last 30 days has been
        // seen.
        assertEquals("최근 30일 동안 받은 알림을 모두 확인하였습니다.", rows.last())
        assertFalse("Old news" in rows)
        // Opening the tab clears the posted notification from the tray.
        assertEquals(0, notifications.allNotifications.size)

        activity.binding.navigationView.selectedItemId = R.id.nav_setting
        // Leaving the tab marks everything read, so the badge goes from visible to GONE.
        await { badge.takeIf { it.visibility == View.GONE } }
    }
}

/*
 * Checks the real DakggApplication as Robolectric starts it. The injected objects must be the
 * component's own instances, the default notification channel must exist with high importance, and
 * startup must write the device platform and app version into the signed-in user's Firestore
 * document. The second test seeds three pushes into the user's FCM collection and waits for the
 * inbox repository's DAO to hold only the recent push that has a target.
 */
package com.sysano.dakgg.application

import android.app.NotificationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.Dispatchers
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The application as Android starts it from the manifest: its graph, its channel, the user's document. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun theApplicationStartsWithItsInjectedPartsAndRegistersTheDevice() {
        val app = ApplicationProvider.getApplicationContext<DakggApplication>()
        // Idling the main looper lets startup work posted from onCreate finish before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        val component = app.generatedComponent() as app.di.AppComponent
        // assertSame requires the component to hand back the very instance the application holds.
        assertSame(component.createAlarmManager(), app.alarmManager)
        assertSame(component.i18nProperties.get(), app.i18nProperties)
        val channel = app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("dakgg_default_channel_id")
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.importance)

        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // result is read at once, so the Firestore task must already have completed during the
        // startup idling.
        val user = FirebaseFirestore.getInstance().collection("Users").document(uid).get().result
        assertEquals("android", user.get("devicePlatform"))
        assertNotNull(user.get("appVersion"))
    }

    @Test
    fun theUsersRecentPushesWithATargetAreKeptOnceInTheInbox() {
        val app = ApplicationProvider.getApplicationContext<DakggApplication>()
        shadowOf(Looper.getMainLooper()).idle()
        val fcm = FirebaseFirestore.getInstance().collection("Users").document(FirebaseAuth.getInstance().currentUser!!.uid).collection("FCM")
        // createdDate is stored as seconds since the epoch, written as a Double.
        val now = System.currentTimeMillis() / 1000
        fun push(id: String, target: String, secondsAgo: Long) = fcm.document(id).set(mapOf(
            "title" to id, "body" to "b", "target" to target, "targetType" to "INAPP", "createdDate" to (now - secondsAgo).toDouble()))
        push("fresh", "https://tft-stats.example/meta", 60)
        // At 31 days old, this push is expected to be left out.
        push("old", "https://tft-stats.example/meta", 31L * 24 * 3600)
        push("no-target", "", 60)

        val inbox = (app.generatedComponent() as app.di.AppComponent).createFcmRepository()
        val end = System.currentTimeMillis() + 5000
        fun stored() = runBlocking(Dispatchers.IO) { inbox.dao.observeSince(0L).first() }
        // Polls until the first entry arrives or 5 s pass. The extra idle and sleep that follow
        // give any unwanted inserts time to land, which makes the single-entry assertion
        // meaningful.
        while (stored().isEmpty() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        Thread.sleep(300)

        val stored = stored()
        assertEquals(listOf("fresh"), stored.map { it.documentId })
    }
}

/*
 * Delivers data messages to DakggFirebaseMessagingService as a started intent with the
 * messaging-event action, then inspects the shadow NotificationManager. Each message is expected
 * to post its own notification on the default channel, titled and worded from its data. Each
 * notification's content intent must carry that message's target and targetType. Successive
 * messages must not replace one another.
 */
package com.sysano.dakgg.service.fcm

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.FirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = app.di.GraphTestApplication::class)
class DakggFirebaseMessagingServiceTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Builds a messaging-event intent with each pair as a string extra, then creates the service
     * and starts it once with that intent.
     */
    private fun deliver(vararg data: Pair<String, String>) {
        val intent = Intent(context, DakggFirebaseMessagingService::class.java)
            .setAction(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        // startCommand(0, 1) passes no flags and start id 1.
        Robolectric.buildService(DakggFirebaseMessagingService::class.java, intent)
            .create().startCommand(0, 1)
    }

    @Test
    fun messageDeliveredThroughMessagingShowsNotificationOnDefaultChannel() {
        deliver("title" to "New patch", "body" to "Season 5 starts", "gameCode" to "lol", "target" to "patch", "targetType" to "INAPP")

        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, notifications.size)
        val notification = notifications.single()
        assertEquals("dakgg_default_channel_id", notification.channelId)
        assertEquals("New patch", shadowOf(notification).contentTitle)
        assertEquals("Season 5 starts", shadowOf(notification).contentText)
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals("patch", opened.getStringExtra("target"))
        assertEquals("INAPP", opened.getStringExtra("targetType"))
    }

    @Test
    fun eachMessageKeepsItsOwnNotification() {
        // These carry no target or game code, yet two separate notifications are expected, so each
        // message needs its own notification id.
        deliver("title" to "first", "body" to "a")
        deliver("title" to "second", "body" to "b")

        val titles = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
            .map { shadowOf(it).contentTitle.toString() }.sorted()
        assertEquals(listOf("first", "second"), titles)
    }

    @Test
    fun eachNotificationOpensItsOwnTarget() {
        deliver("title" to "tft", "body" to "a", "target" to "tft-page", "targetType" to "INAPP")
        deliver("title" to "link", "body" to "b", "target" to "https://example.com", "targetType" to "OUTLINK")

        val opened = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
            .associate { shadowOf(it).contentTitle.toString() to shadowOf(it.contentIntent).savedIntent.getStringExtra("target") }
        assertEquals(mapOf("tft" to "tft-page", "link" to "https://example.com"), opened)
    }
}

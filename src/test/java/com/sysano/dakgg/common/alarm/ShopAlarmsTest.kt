/*
 * Exercises the shop-alarm chain through GraphTestApplication's component. Shop times and alarm
 * switches are stored in properties, and ValoNotiPublisher registers alarms when it receives a
 * boot broadcast. Firing each registered alarm on the shadow AlarmManager posts a notification,
 * which is also stored in the FCM repository. The second test uses ValoTestViewModel's properties
 * to register one debug alarm a chosen offset ahead of a picked time, then cancels it.
 */
package com.sysano.dakgg.common.alarm

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.di.GraphTestApplication
import com.sysano.dakgg.common.alarm.valo.receiver.ValoNotiPublisher
import com.sysano.dakgg.ui.main.valo.debug.ValoTestViewModel
import com.sysano.dakgg.domain.repository.remote.firebase.FireStoreKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** The Valorant shop alarms: registered from the stored shop times and switches, fired as notifications. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphTestApplication::class)
class ShopAlarmsTest {
    private val app = ApplicationProvider.getApplicationContext<GraphTestApplication>()
    /**
     * Shadow of the app's AlarmManager; the tests read scheduled alarms through it and fire them
     * by hand.
     */
    private val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    @Test
    fun afterBootTheSwitchedOnShopAlarmsAreRegisteredAndFiringOnePostsAndStoresIt() {
        val shopChange = System.currentTimeMillis() + TimeUnit.HOURS.toMillis(2)
        // Shop times are stored as epoch-millisecond strings.
        app.component.calbeVikProperties.get().dailyShopUpdateTime = shopChange.toString()
        app.component.calbeVikProperties.get().bundleUpdateTime = shopChange.toString()
        app.component.firebaseProperties.get().putBoolean(FireStoreKey.ValoAlarm.DailyEnd.key, false)
        app.component.firebaseProperties.get().putBoolean(FireStoreKey.ValoAlarm.BundleUpdate.key, true)

        ValoNotiPublisher().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))

        // daily update is on by default, daily end was switched off, bundle update switched on
        val scheduled = alarms.scheduledAlarms
        // Both expected alarms share the shop time set above, two hours ahead.
        assertEquals(listOf(shopChange, shopChange), scheduled.map { it.triggerAtTime })
        scheduled.forEach(alarms::fireAlarm)
        // Idling lets work posted while the alarms fire finish before the notifications are read.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        // each notification opens its own shop tab
        val titles = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .associate { shadowOf(it.contentIntent).savedIntent.getStringExtra("target") to shadowOf(it).contentTitle }
        assertEquals(setOf("ma_009", "ma_010"), titles.keys)
        assertEquals("오늘의 상점 업데이트", titles["ma_009"])
        val stored = runBlocking {
            // Storing happens asynchronously, so the flow is awaited until both entries exist,
            // failing after 5 s.
            withTimeout(5000) { app.component.createFcmRepository().dao.observeSince(0L).first { it.size == 2 } }
        }
        assertEquals("오늘의 상점 업데이트", stored.first { it.data.target == "ma_009" }.notification.title)
    }

    @Test
    fun theDebugTesterRegistersItsAlarmTheChosenMinutesAheadAndFiringItPostsIt() {
        // Built from the graph's prefs store, its test alarm and its shop properties.
        val viewModel = ValoTestViewModel(app.component.prefsStore.get(), app.component.createTestAlarm(), app.component.calbeVikProperties.get())
        val triggerAt = System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1)
        // what the screen stores when a time and an offset are picked and the switch is turned on
        viewModel.testProperties.alarmTriggerTime2 = triggerAt
        viewModel.testProperties.alarmBeforeMinute2 = 15
        // setAlarm with the BeforeMinutes key registers the alarm from the stored trigger time and
        // offset.
        viewModel.appProperties?.setAlarm(FireStoreKey.TestAlarm.BeforeMinutes)

        val scheduled = alarms.scheduledAlarms.single()
        // Example: a trigger one hour ahead minus the 15-minute offset (900,000 ms) puts the alarm
        // 2,700,000 ms after the time taken above.
        assertEquals(triggerAt - TimeUnit.MINUTES.toMillis(15), scheduled.triggerAtTime)
        alarms.fireAlarm(scheduled)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("테스트 알람 (미리 알림)", shadowOf(posted).contentTitle)

        viewModel.appProperties?.cancelAllAlarms()
        // cancelAllAlarms must leave nothing registered.
        assertEquals(0, alarms.scheduledAlarms.size)
    }
}

/*
 * Builds AlarmActivity directly and drives its two toggles. The bundle-end test grants the
 * notification permission, sets a uid and a bundle update time three hours ahead. It then switches
 * the second toggle on and off, checking each time the stored flag, the user's Firestore field and
 * the alarm registered with AlarmManager. The push test leaves the permission ungranted, so
 * touching the first toggle asks for it. A refusal must show PermissionRequestDockFragment, whose
 * button opens the app's system notification settings and closes the sheet.
 */
package com.sysano.dakgg.ui.setting.alarm

import android.Manifest
import android.app.AlarmManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.databinding.SettingsBinding
import app.di.AppComponent
import com.google.firebase.firestore.FirebaseFirestore
import com.sysano.dakgg.application.DakggApplication
import com.sysano.dakgg.await
import com.sysano.dakgg.tap
import com.sysano.dakgg.domain.repository.remote.firebase.FireStoreKey
import com.sysano.dakgg.ui.common.dock.PermissionRequestDockFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The alarm settings screen (J43) and its permission sheet (J44), as the settings row opens it. */
@RunWith(RobolectricTestRunner::class)
class AlarmSettingsTest {
    private val app = ApplicationProvider.getApplicationContext<DakggApplication>()
    /**
     * The shadow of the app's AlarmManager, so scheduled alarms can be read back.
     */
    private val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    /**
     * A getter, so the component is fetched from the application on each use.
     */
    private val component get() = app.generatedComponent() as AppComponent

    private fun open(): Pair<AlarmActivity, SettingsBinding> {
        val activity = Robolectric.buildActivity(AlarmActivity::class.java).setup().get()
        // The first child of the content view carries the SettingsBinding.
        return activity to DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
    }

    @Test
    fun switchingTheBundleEndAlarmStoresItWritesTheUserAndRegistersItsAlarm() {
        // Granted first, so switching the toggle goes straight to storing instead of asking.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val firebase = component.firebaseProperties.get().apply { setUid("user-alarm") }
        // Three hours ahead, so the bundle end lies in the future when the alarm is scheduled.
        component.calbeVikProperties.get().bundleUpdateTime = (System.currentTimeMillis() + TimeUnit.HOURS.toMillis(3)).toString()
        val (_, screen) = open()
        val user = FirebaseFirestore.getInstance().collection("Users").document("user-alarm")

        // Marked pressed before the tap, so the change looks like it came from a touch.
        screen.secondToggle.isPressed = true
        tap(screen.secondToggle)
        // The alarm is registered asynchronously, so the test waits until one appears.
        await { alarms.scheduledAlarms.takeIf { it.isNotEmpty() } }
        assertTrue(firebase.getBoolean(FireStoreKey.ValoAlarm.BundleEnd.key, false))
        assertEquals(true, user.get().result.data!![FireStoreKey.ValoAlarm.BundleEnd.key])
        // single() requires exactly one alarm, and its PendingIntent must carry target ma_010.
        assertEquals("ma_010", shadowOf(alarms.scheduledAlarms.single().operation).savedIntent.getStringExtra("target"))

        // The second tap turns the toggle off; the alarm, the stored flag and the Firestore field
        // must all go back.
        tap(screen.secondToggle)
        await { alarms.scheduledAlarms.takeIf { it.isEmpty() } }
        assertFalse(firebase.getBoolean(FireStoreKey.ValoAlarm.BundleEnd.key, true))
        assertEquals(false, user.get().result.data!![FireStoreKey.ValoAlarm.BundleEnd.key])
    }

    @Test
    fun turningPushOnWithoutThePermissionAsksAndARefusalShowsTheSheetToTheSettings() {
        val (activity, screen) = open()
        // Only ACTION_DOWN is sent, because the touch itself must ask for the permission before
        // any click.
        val now = SystemClock.uptimeMillis()
        screen.firstToggle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())

        // Answers the request with a denial, which must bring up the sheet.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // The sheet is added by tag and its view appears later, so the test waits for it.
        val sheet = await { activity.supportFragmentManager.findFragmentByTag("PermissionRequestDockFragment")?.view }
        val dock = activity.supportFragmentManager.findFragmentByTag("PermissionRequestDockFragment") as PermissionRequestDockFragment
        // The sheet's root is bound with ProfileButtonsBinding, and its button leads to the
        // settings.
        tap(DataBindingUtil.getBinding<app.databinding.ProfileButtonsBinding>(sheet)!!.button)
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals("com.sysano.dakgg", settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        // The sheet is dismissed after the button is tapped.
        await { dock.takeIf { it.isRemoving || !it.isAdded } }
    }
}

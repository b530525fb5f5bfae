package com.sysano.dakgg.ui.setting.alarm

import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.GraphTestApplication
import com.google.firebase.firestore.FirebaseFirestore
import com.sysano.dakgg.data.repository.remote.firebase.FireStoreRepositoryImpl
import com.sysano.dakgg.domain.repository.remote.firebase.FireStoreKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit
import com.sysano.dakgg.common.alarm.AlarmManager as AppAlarmManager

/** J43: a shop alarm switch is stored, written to the user's document and (un)registers its alarm. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphTestApplication::class)
class AlarmSettingsTest {
    private val app = ApplicationProvider.getApplicationContext<GraphTestApplication>()
    private val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun switchingTheBundleEndAlarmStoresItWritesTheUserAndRegistersItsAlarm() {
        val component = app.component
        val firebase = component.firebaseProperties.get().apply { setUid("user-alarm") }
        component.calbeVikProperties.get().bundleUpdateTime = (System.currentTimeMillis() + TimeUnit.HOURS.toMillis(3)).toString()
        val viewModel = AlarmViewModel(
            component.i18nProperties.get(), firebase, FireStoreRepositoryImpl(),
            AppAlarmManager(FireStoreRepositoryImpl(), component.createValoAlarm(), component.createTestAlarm(), firebase),
        )
        val user = FirebaseFirestore.getInstance().collection("Users").document("user-alarm")

        viewModel.updateFcmBoolean(FireStoreKey.ValoAlarm.BundleEnd, true)
        waitFor { alarms.scheduledAlarms.isNotEmpty() }
        assertTrue(firebase.getBoolean(FireStoreKey.ValoAlarm.BundleEnd.key, false))
        assertEquals(true, user.get().result.data!![FireStoreKey.ValoAlarm.BundleEnd.key])
        assertEquals("ma_010", shadowOf(alarms.scheduledAlarms.single().operation).savedIntent.getStringExtra("target"))

        viewModel.updateFcmBoolean(FireStoreKey.ValoAlarm.BundleEnd, false)
        waitFor { alarms.scheduledAlarms.isEmpty() }
        assertFalse(firebase.getBoolean(FireStoreKey.ValoAlarm.BundleEnd.key, true))
        assertEquals(false, user.get().result.data!![FireStoreKey.ValoAlarm.BundleEnd.key])
        assertEquals(0, alarms.scheduledAlarms.size)
    }
}

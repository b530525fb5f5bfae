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
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The application as Android starts it from the manifest: its graph, its channel, the user's document. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun theApplicationStartsWithItsInjectedPartsAndRegistersTheDevice() {
        val app = ApplicationProvider.getApplicationContext<DakggApplication>()
        shadowOf(Looper.getMainLooper()).idle()

        val component = app.generatedComponent() as app.di.AppComponent
        assertSame(component.createAlarmManager(), app.alarmManager)
        assertSame(component.i18nProperties.get(), app.i18nProperties)
        val channel = app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("dakgg_default_channel_id")
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.importance)

        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val user = FirebaseFirestore.getInstance().collection("Users").document(uid).get().result
        assertEquals("android", user.get("devicePlatform"))
        assertNotNull(user.get("appVersion"))
    }
}

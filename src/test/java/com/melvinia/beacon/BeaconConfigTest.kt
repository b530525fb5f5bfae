package com.melvinia.beacon

import android.app.Application
import beacon.Beacon
import beacon.Beacon as HelpDesk
import com.melvinia.beacon.internal.core.model.BeaconConfigApi
import com.melvinia.beacon.internal.core.model.invalidBeacon
import com.melvinia.beacon.internal.domain.model.BeaconAgent
import app.prefs.SharedPrefsBeaconStore
import androidx.test.core.app.ApplicationProvider
import com.sysano.dakgg.stubs.StandInServer
import datastore.BeaconDatastore
import di.BeaconKoinComponent
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** Jobs 1-2, 26-27: the app configures the SDK; its storage, migrations and HTTP headers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BeaconConfigTest {
    private val koin by lazy { BeaconKoinComponent.koin() }
    private val datastore: BeaconDatastore by lazy { koin.get() }

    @Test
    fun theAppConfiguresTheSdkUnderEachName() {
        HelpDesk.getSettings().clear()
        HelpDesk.addUserAttributes(mapOf("OS" to "15", "DEVICE" to "Google_Pixel"))
        HelpDesk.getSettings().setBeaconId("beacon-en")
        Beacon.setSessionData(mapOf("APP_VERSION" to "1.14.10"))
        Beacon.getInstance().setLogsEnabled(true)

        assertEquals("beacon-en", datastore.beaconId)
        assertEquals(mapOf("OS" to "15", "DEVICE" to "Google_Pixel", "APP_VERSION" to "1.14.10"), datastore.sessionAttributes)
        assertTrue(datastore.isLogsEnabled)

        val installId = datastore.installId
        Beacon.getInstance().clear()
        assertEquals("", datastore.beaconId)
        assertEquals(emptyMap<String, String>(), datastore.sessionAttributes)
        assertNotEquals("", datastore.installId)
        assertNotEquals(installId, datastore.installId)
    }

    @Test
    fun sdkInitExceptionLogsItsMessageInChunks() {
        val message = "A Beacon ID is required to initialize the library. ".repeat(3)
        val e = SDKInitException(message)
        assertTrue(e is IllegalStateException)
        val logged = ShadowLog.getLogs().map { it.msg }
        assertEquals(message.chunked(100), logged.filter { message.contains(it) })
    }

    @Test
    fun aNewBeaconIdDropsTheOldBeaconsConfigAndAgents() {
        Beacon.getInstance().setBeaconId("first")
        datastore.config = BeaconConfigApi(id = "first", docsEnabled = true)
        datastore.agents = listOf(BeaconAgent(displayName = "Avery Lane", initials = "AL"))

        Beacon.getInstance().setBeaconId("first")
        assertEquals("first", datastore.config.id)
        assertEquals(1, datastore.agents.size)

        Beacon.getInstance().setBeaconId("second")
        assertEquals(invalidBeacon, datastore.config)
        assertEquals(emptyList<BeaconAgent>(), datastore.agents)
    }

    @Test
    fun migrationsRunOnlyWhenTheSdkIsNewerThanTheStore() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val prefs = context.getSharedPreferences("migration-test", 0)
        val stored = BeaconConfigApi(id = "kept", docsEnabled = true)

        SharedPrefsBeaconStore(prefs).config = stored
        assertEquals(stored, SharedPrefsBeaconStore(prefs).config)

        prefs.edit().putString("com.melvinia.beacon.SDK_VERSION", "4.0.9").commit()
        assertEquals(invalidBeacon, SharedPrefsBeaconStore(prefs).config)
        assertEquals("4.1.0", prefs.getString("com.melvinia.beacon.SDK_VERSION", null))
    }

    @Test
    fun everyRequestCarriesTheSdksHeaders() {
        datastore.config = BeaconConfigApi(companyName = "Sysanó Games")
        val request = StandInServer(port = 0).route { _, _, _, _ -> 200 to "{}" }.use { server ->
            val call = Request.Builder().url("http://localhost:${server.port}/ping").build()
            koin.get<OkHttpClient>().newCall(call).execute().use { it.request.headers }
        }
        assertEquals(datastore.installId, request["Beacon-Device-ID"])
        assertEquals("Beacon-Android", request["Melvinia-Origin"])
        assertEquals("4.1.0", request["Melvinia-Release"])
        assertTrue(request["User-Agent"]!!.matches(Regex(".+ Android/4\\.1\\.0 \\(.+; .+; Android .+\\) Sysano Games")))
    }
}

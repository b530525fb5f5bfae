/*
 * Exercises the beacon SDK's stored state under Robolectric. setBeaconId either keeps or wipes the
 * stored config and agents. SharedPrefsBeaconStore drops its config when the recorded SDK version
 * is older than the running one. The OkHttpClient provided by Koin stamps the SDK's own headers on
 * each request. The datastore and the client are both fetched lazily from the same Koin instance.
 */
package com.melvinia.beacon

import android.app.Application
import beacon.Beacon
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The SDK's storage: a new beacon id, migrations, and the HTTP headers of its requests. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BeaconConfigTest {
    private val koin by lazy { BeaconKoinComponent.koin() }
    private val datastore: BeaconDatastore by lazy { koin.get() }

    @Test
    fun aNewBeaconIdDropsTheOldBeaconsConfigAndAgents() {
        Beacon.getInstance().setBeaconId("first")
        datastore.config = BeaconConfigApi(id = "first", docsEnabled = true)
        datastore.agents = listOf(BeaconAgent(displayName = "Avery Lane", initials = "AL"))

        // Setting the same id again keeps the config and the single agent, and only a different id
        // resets them to invalidBeacon and an empty list.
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

        // A second store over the same preferences reads the written config back unchanged.
        SharedPrefsBeaconStore(prefs).config = stored
        assertEquals(stored, SharedPrefsBeaconStore(prefs).config)

        // With "4.0.9" recorded, which is below the SDK's "4.1.0", the next store opened drops the
        // config to invalidBeacon and records "4.1.0" in its place.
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
        // The User-Agent holds the SDK version, then device details in parentheses, then the
        // configured company name, whose accented letter appears plain.
        assertTrue(request["User-Agent"]!!.matches(Regex(".+ Android/4\\.1\\.0 \\(.+; .+; Android .+\\) Sysano Games")))
    }
}

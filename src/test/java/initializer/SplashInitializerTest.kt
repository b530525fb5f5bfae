/*
 * Serves the i18n table for EN only, from StandInServer, and checks that SplashInitializer fetches
 * it under its base URL, giving the body or null.
 */
package initializer

import com.sysano.dakgg.domain.util.I18nCountry
import com.sysano.dakgg.stubs.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import startup.StartupTask

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SplashInitializerTest {

    @Test
    fun aCountrysTableIsFetchedUnderTheSetBaseUrl() {
        // Port 0 takes any free port, read back as server.port; the route gives null for every
        // path but the EN table.
        StandInServer(dataDir = java.io.File("target/no-data"), port = 0).route { _, path, _, _ ->
            if (path == "/i18n/mobile-app/en.json") 200 to """{"common":{"start":"start"}}""" else null
        }.use { server ->
            val initializer = SplashInitializer(StartupTask(1), "http://localhost:${server.port}/")
            assertEquals("""{"common":{"start":"start"}}""", initializer.fetch(I18nCountry.EN))
            assertNull(initializer.fetch(I18nCountry.JA))
            // The failed JA fetch is requested twice while EN, answered 200, is requested once, so
            // fetch tries again after a failure.
            assertEquals(listOf("GET /i18n/mobile-app/en.json", "GET /i18n/mobile-app/ja.json", "GET /i18n/mobile-app/ja.json"), server.requests)
        }
    }
}

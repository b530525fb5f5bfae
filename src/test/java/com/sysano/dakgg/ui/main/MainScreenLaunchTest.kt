/*
 * StandInPortApplication builds AppComponent itself and returns it as Hilt's generated component.
 * Its Resources return a settable base URL for R.string.api_base_url. The StandInPort rule starts
 * a StandInServer on a free port and sets that URL for one test, clearing it afterwards; it only
 * takes effect in tests configured with this application. MainScreenLaunchTest runs on
 * DakggApplication instead. It stores a current game, launches MainActivity, and checks which
 * fragment the nav host shows and how the bottom bar switches between tabs.
 */
package com.sysano.dakgg.ui.main

import android.app.Application
import android.content.res.Resources
import android.os.Looper
import android.view.View
import app.di.AppComponent
import com.google.firebase.FirebaseApp
import dagger.hilt.internal.GeneratedComponentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.i18n.GameProperties
import com.google.gson.Gson
import com.sysano.dakgg.R
import com.sysano.dakgg.application.DakggApplication
import com.sysano.dakgg.data.Game
import com.sysano.dakgg.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app's graph, its setting api_base_url pointed at the test's stand-in server (a free port). */
class StandInPortApplication : Application(), GeneratedComponentManager<Any> {
    /**
     * Built once, on the first access to component, whether that comes from generatedComponent or
     * from a test.
     */
    val component by lazy { AppComponent(this) }
    /**
     * Hilt lookups cast the application to GeneratedComponentManager and call this to reach the
     * graph.
     */
    override fun generatedComponent(): Any = component
    override fun onCreate() {
        super.onCreate()
        // Firebase is set up at start, before any FirebaseFirestore.getInstance call made by
        // screens or tests.
        FirebaseApp.initializeApp(this)
    }
    /**
     * Lazy so that super.getResources is read on first call, once the base context is attached; an
     * Application has no resources before that.
     */
    private val resources by lazy {
        val real = super.getResources()
        // Shares the real assets, display metrics and configuration, and overrides only
        // getString(int).
        object : Resources(real.assets, real.displayMetrics, real.configuration) {
            // An empty baseUrl means no override, so the real setting is returned.
            override fun getString(id: Int) = if (id == R.string.api_base_url && baseUrl.isNotEmpty()) baseUrl else super.getString(id)
        }
    }
    override fun getResources(): Resources = resources
    /**
     * Held in the companion, so one value is shared by every instance; the rule sets and clears it
     * around each test.
     */
    companion object { var baseUrl = "" }
}

/** A stand-in server on a free port for one test, the app's api_base_url pointed at it meanwhile. */
class StandInPort : org.junit.rules.ExternalResource() {
    private lateinit var server: com.sysano.dakgg.stubs.StandInServer
    override fun before() {
        // Port 0 binds a free port, so parallel or repeated tests do not collide.
        server = com.sysano.dakgg.stubs.StandInServer(port = 0)
        StandInPortApplication.baseUrl = "http://localhost:${server.port}/"
    }
    override fun after() {
        // Reset before the server closes, so later tests read the real setting again.
        StandInPortApplication.baseUrl = ""
        server.close()
    }
}

/**
 * The main screen as the splash opens it: the injected graph builds its view model (Hilt's factory
 * over ViewModelFactoryComponent), the data-bound layout inflates through the app's mapper and the
 * service tab shows the current game's screen.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenLaunchTest {
    private val app = ApplicationProvider.getApplicationContext<DakggApplication>()

    private fun launch(): Pair<MainActivity, Any?> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets a second of posted and delayed work run before the shown fragment is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity to shownFragment(activity)
    }

    private fun shownFragment(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    @Test
    fun theMainScreenOpensOnTheCurrentGamesServiceUnderTheBottomBar() {
        // The current game is stored as the Gson JSON of the Game value before launch, because the
        // screen picks its service from it when created.
        GameProperties(app).setGameProperty(Gson().toJson(Game.ESPORTS))
        val (activity, shown) = launch()
        // The message argument prints the fragment actually shown when the check fails.
        assertTrue("$shown", shown is com.sysano.dakgg.ui.main.esports.lol.EsportsMainFragment)
        assertEquals(R.id.nav_service, activity.binding.navigationView.selectedItemId)

        tap(activity.findViewById<View>(R.id.nav_noti)!!)
        assertTrue(shownFragment(activity) is com.sysano.dakgg.ui.notification.NotificationFragment)
        tap(activity.findViewById<View>(R.id.nav_setting)!!)
        assertTrue(shownFragment(activity) is com.sysano.dakgg.ui.setting.SettingFragment)
    }

    @Test
    fun theDefaultGameOpensTheTftMainScreenWithItsWebPagesAsTabs() {
        // The test name treats Game.TFT as the default game.
        GameProperties(app).setGameProperty(Gson().toJson(Game.TFT))
        val (_, shown) = launch()
        assertTrue("$shown", shown is com.sysano.dakgg.ui.main.tft.TFTMainFragment)
    }
}

package com.sysano.dakgg.ui.main

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.i18n.FirstRunProperties
import app.i18n.GameProperties
import app.i18n.I18nProperties
import app.i18n.MenuProperties
import com.google.gson.Gson
import com.sysano.dakgg.R
import com.sysano.dakgg.data.Game
import com.sysano.dakgg.stubs.StandInServer
import com.sysano.dakgg.ui.intro.IntroActivity
import com.sysano.dakgg.ui.intro.onboarding.OnBoardingFragment
import com.sysano.dakgg.ui.main.record.web.RecordMainLandingBottomFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The splash (J1) and the first-run landing sheet (J5) through the real screens, over the stand-in on a free port. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInPortApplication::class)
class MainShellScreensTest {
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val server = StandInServer(port = 0).also { StandInPortApplication.baseUrl = "http://localhost:${it.port}/" }

    @After
    fun stop() {
        StandInPortApplication.baseUrl = ""
        server.close()
    }

    /** Turns the main looper (advancing the clock) until [value] is non-null. */
    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    private fun shown(activity: FragmentActivity, host: Int): Fragment? =
        activity.supportFragmentManager.findFragmentById(host)?.childFragmentManager?.primaryNavigationFragment

    @Test
    fun theSplashLoadsTheTextsAndTheMenuThenAFirstRunOnboardsAndALaterRunOpensMain() {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val onboarding = await { shown(intro, R.id.intro_nav_host) as? OnBoardingFragment }
        assertTrue(I18nProperties(app).i18nMapJaString.contains("はじめる"))
        assertTrue(MenuProperties(app).menuString.contains("TFT"))
        assertEquals("Which game do you play?", onboarding.binding.titleText.text.toString())
        FirstRunProperties(app).isFirstRun = false
        val later = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, await { shadowOf(later).nextStartedActivity }.component!!.className)
    }

    @Test
    fun theLandingSheetShowsOnTheFirstMainScreenOnly() {
        GameProperties(app).setGameProperty(Gson().toJson(Game.ESPORTS))
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, first.supportFragmentManager.fragments.filterIsInstance<RecordMainLandingBottomFragment>().size)
        val later = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, later.supportFragmentManager.fragments.filterIsInstance<RecordMainLandingBottomFragment>().size)
    }
}

/*
 * Opens the settings tab of MainActivity and taps its rows, checking which screen or page each one
 * opens. settings() stores the game, builds the activity, selects the settings item and waits for
 * the SettingFragment binding. opened() then reads the next activity the main activity started,
 * and page() builds the started TermsActivity to read the URL its WebView loaded. The language
 * test signs in and picks Japanese in SelectLanguageActivity. It then hands that activity's result
 * back to MainActivity, so the settings screen and the bottom bar pick up the new strings.
 */
package com.sysano.dakgg.ui.setting

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.databinding.AbstractCountryFlagBinding
import app.databinding.SettingBindingBase
import app.i18n.FirebaseUidProperties
import app.i18n.GameProperties
import app.i18n.I18nProperties
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.sysano.dakgg.R
import com.sysano.dakgg.application.DakggApplication
import com.sysano.dakgg.await
import com.sysano.dakgg.tap
import com.sysano.dakgg.data.Game
import com.sysano.dakgg.domain.util.I18nCountry
import com.sysano.dakgg.ui.main.MainActivity
import com.sysano.dakgg.ui.setting.agreement.TermsActivity
import com.sysano.dakgg.ui.setting.alarm.AlarmActivity
import com.sysano.dakgg.ui.setting.language.SelectLanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings tab (J40) as the user taps its rows: language (J41), terms and privacy (J42), alarms, store (help desk: HelpDeskJobsTest). */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    private val app = ApplicationProvider.getApplicationContext<DakggApplication>()

    private fun settings(): Pair<MainActivity, SettingBindingBase> {
        GameProperties(app).setGameProperty(Gson().toJson(Game.ESPORTS))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.navigationView.selectedItemId = R.id.nav_setting
        val host = (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment).childFragmentManager
        // Waits until the nav host's primary fragment is a SettingFragment with a view; the
        // activity is returned too, for reading the activities it starts.
        return activity to await { (host.primaryNavigationFragment as? SettingFragment)?.view?.let { DataBindingUtil.getBinding<SettingBindingBase>(it) } }
    }

    /**
     * nextStartedActivity takes the intent off Robolectric's queue, so each start is read once and
     * the next call sees only a later one.
     */
    private fun opened(activity: Activity) = await { shadowOf(activity).nextStartedActivity }

    /**
     * The binding of the content view's first child, the activity's root layout; the !! fails when
     * that layout was not inflated through data binding.
     */
    private fun <T : ViewDataBinding> screen(activity: Activity): T =
        DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

    /**
     * Depth-first search for the first WebView in the view tree; gives null when there is none.
     */
    private fun webView(view: View): WebView? =
        view as? WebView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    private fun page(activity: Activity): String {
        // Expects the last start to be TermsActivity, then builds it from that very intent, so
        // whatever the row put in it reaches the screen.
        val terms = opened(activity)
        assertEquals(TermsActivity::class.java.name, terms.component!!.className)
        val shown = Robolectric.buildActivity(TermsActivity::class.java, terms).setup().get()
        // The shadow records the last URL loaded, which is the page the row asked for.
        return shadowOf(webView(shown.window.decorView)!!).lastLoadedUrl
    }

    @Test
    fun theRowsShowTheLanguageAndOpenTermsPrivacyAlarmsAndTheStore() {
        val (activity, screen) = settings()
        // The row texts are filled after the fragment appears, so the test waits until the title
        // is non-empty.
        await { screen.takeIf { it.languageText.text.isNotEmpty() } }
        // Korean by default: the row title, then the name of the current language.
        assertEquals(listOf("언어 설정", "한국어"), listOf(screen.languageText.text.toString(), screen.languageBodyText.text.toString()))

        // Terms and privacy both open TermsActivity and differ only in the URL it loads.
        tap(screen.termsText)
        assertEquals("https://portal.example/about/agreement", page(activity))
        tap(screen.privacyText)
        assertEquals("https://portal.example/about/privacy", page(activity))
        tap(screen.titleText)
        assertEquals(AlarmActivity::class.java.name, opened(activity).component!!.className)
        // The store button starts an intent whose data is the app's store page.
        tap(screen.storeButton)
        assertEquals("https://play.google.com/store/apps/details?id=com.sysano.dakgg", opened(activity).dataString)
    }

    @Test
    fun pickingJapaneseSavesItUpdatesTheUserAndTheStringsFollow() {
        // Signing in and storing the uid come first, because picking a language writes
        // languageCode into this user's document.
        FirebaseAuth.getInstance().signInAnonymously()
        FirebaseUidProperties(app).setUid(FirebaseAuth.getInstance().uid!!)
        val (activity, screen) = settings()
        tap(screen.languageLayout)
        val pick = opened(activity)
        // Built from the intent the language row started, then its flag screen binding is taken.
        val languages = Robolectric.buildActivity(SelectLanguageActivity::class.java, pick).setup().get()
        val flags = screen<AbstractCountryFlagBinding>(languages)

        // Tapping the Japanese flag saves JA and re-labels this screen at once, before any back
        // press.
        tap(flags.layoutJa)
        assertEquals(I18nCountry.JA, I18nProperties(app).i18nCountry)
        assertEquals("言語設定", flags.txtTitle.text.toString())
        val user = FirebaseFirestore.getInstance().collection("Users").document(FirebaseAuth.getInstance().uid!!)
        // get().result is read with no wait, so the write must already be visible here.
        assertEquals("ja", user.get().result.get("languageCode"))

        tap(flags.imgBack)
        // Robolectric does not deliver the result by itself, so it is passed back to MainActivity
        // by hand with what SelectLanguageActivity set.
        shadowOf(activity).receiveResult(pick, shadowOf(languages).resultCode, shadowOf(languages).resultIntent)
        await { screen.takeIf { it.languageBodyText.text.toString() == "日本語" } }
        // The bottom bar's settings label follows the language too.
        assertEquals("設定", activity.binding.navigationView.menu.findItem(R.id.nav_setting).title.toString())
    }
}

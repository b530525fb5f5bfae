/*
 * Exercises the record search activity under Robolectric against the app's Room history: searching
 * a typed name, deleting history rows one at a time or all at once, and picking a platform from a
 * bottom sheet. Each test builds the activity with search(), then follows whichever fragment fills
 * the search container by polling shown(). History is read back through the DAO with stored(), so
 * the checks cover the database as well as the rows on screen. LoL is stored as the game when the
 * test class is constructed, before any activity exists.
 */
package com.sysano.dakgg.ui.main.record.search

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.appcompat.app.AlertDialog
import app.databinding.RecordSearchBinding
import app.databinding.RecordSearchHistoryBinding
import app.databinding.RecordSearchHistoryBinding3
import com.sysano.dakgg.await
import com.sysano.dakgg.tap
import com.google.gson.Gson
import com.sysano.dakgg.R
import com.sysano.dakgg.data.Game
import com.sysano.dakgg.domain.util.I18nCountry
import com.sysano.dakgg.data.model.local.history.RecordHistoryEntity
import com.sysano.dakgg.ui.main.StandInPortApplication
import com.sysano.dakgg.ui.main.record.search.choice.RecordSearchChoiceBottomFragment
import com.sysano.dakgg.ui.main.record.search.web.RecordSearchWebViewFragment
import com.sysano.dakgg.ui.main.record.search.history.RecordSearchHistoryFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config

/** Record search (J16), its history (J17), the result page (J18) and the platform pick (J19), over the app's Room history. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInPortApplication::class)
class RecordSearchJobsTest {
    private val component = ApplicationProvider.getApplicationContext<StandInPortApplication>().component
    /**
     * Same DAO the screen uses. Rows inserted here appear as history, and deletions made on screen
     * can be read back.
     */
    private val dao = component.recordStatsDao.get()
    /**
     * Runs at construction, so LoL is the stored game in every test. The reference is kept to read
     * the picked platform back later.
     */
    private val gameProperties = component.localPreferences.get().apply { setGameProperty(Gson().toJson(Game.LOL)) }

    /** The search screen as the search bar of a records or LoL main opens it. */
    private fun search(): Pair<RecordSearchActivity, RecordSearchBinding> {
        val activity = Robolectric.buildActivity(RecordSearchActivity::class.java).setup().get()
        // The activity's layout is the first child of the content frame, and its data binding is
        // taken from that view.
        return activity to DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
    }

    /**
     * Whatever fragment currently fills the search container: the history list before a search,
     * the result web page after one.
     */
    private fun shown(activity: RecordSearchActivity) = activity.supportFragmentManager.findFragmentById(R.id.fc_search_fragment)

    /**
     * runBlocking takes the first emission of the DAO's Flow, one snapshot of the game's rows in
     * the DAO's order, and keeps only the nicknames.
     */
    private fun stored(game: Game) = runBlocking { dao.findRecordsByGameCode(game.name).first() }.map { it.nickname }

    /**
     * Collects every view of the given type in the tree, parent before children, and children left
     * to right.
     */
    private fun <T : View> views(v: View, type: Class<T>): List<T> =
        (if (type.isInstance(v)) listOf(type.cast(v)) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), type) } } ?: emptyList())

    @Test
    fun aTypedNicknameJoinsTheLastTenSearchesOfTheGameAndOpensItsResultPageInTheAppLanguage() {
        // Ten earlier searches under the LoL game code. The new search must push out the oldest
        // one, player1.
        runBlocking { (1..10).forEach { dao.insert(RecordHistoryEntity("player$it", "LOL", "KR", "")) } }
        component.i18nProperties.get().saveI18nCountry(Gson().toJson(I18nCountry.EN))
        val (activity, binding) = search()
        binding.searchInput.setText("Faker")
        // The IME search action on the input starts the search as the keyboard's search key would.
        binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        val web = await { (shown(activity) as? RecordSearchWebViewFragment)?.view?.let { views(it, WebView::class.java).firstOrNull() } }
        assertEquals("https://champstats.example/summoners/kr/Faker?hl=en", await { shadowOf(web).lastLoadedUrl })
        // Newest first: the typed name, then player10 down to player2. Eleven searches are cut to
        // ten.
        assertEquals(listOf("Faker") + (10 downTo 2).map { "player$it" }, stored(Game.LOL))
    }

    @Test
    fun historyRowsOfTheGameDeleteOneByItsButtonAndAllAfterConfirming() {
        runBlocking {
            // Three LoL rows and one TFT row, so deletions can be shown to stay within the current
            // game.
            listOf("a", "b", "c").forEach { dao.insert(RecordHistoryEntity(it, "LOL", "KR", "")) }
            dao.insert(RecordHistoryEntity("t", "TFT", "KR", ""))
        }
        val (activity, _) = search()
        val history = await { (shown(activity) as? RecordSearchHistoryFragment)?.view?.let { DataBindingUtil.getBinding<RecordSearchHistoryBinding>(it) } }
        // Read again on each call from the list's attached children, since deleting rebinds the
        // rows.
        val rows = { (0 until history.historyList.childCount).map { DataBindingUtil.getBinding<RecordSearchHistoryBinding3>(history.historyList.getChildAt(it))!! } }
        val shown = { rows().map { it.titleText.text.toString() } }
        // Waits for the newest-first order c, b, a on screen, then taps the icon of row b to
        // delete only that row.
        await { rows().takeIf { shown() == listOf("c", "b", "a") } }.first { it.titleText.text.toString() == "b" }.iconView.let(::tap)
        await { shown().takeIf { it == listOf("c", "a") } }
        assertEquals(listOf("c", "a"), stored(Game.LOL))

        assertEquals("Delete all", history.titleText.text.toString())
        // The title text acts as the delete-all button and opens an AlertDialog. The rows are
        // cleared only through its positive button.
        tap(history.titleText)
        val dialog = await { ShadowDialog.getLatestDialog() as AlertDialog? }
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        await { shown().takeIf { it.isEmpty() } }
        assertEquals(emptyList<String>(), stored(Game.LOL))
        // Delete-all empties only the current game's history, and the TFT row remains.
        assertEquals(listOf("t"), stored(Game.TFT))
    }

    @Test
    fun thePickedPlatformShowsInTheSearchBarAndIsKept() {
        val (activity, binding) = search()
        // Tapping the container opens the platform choice bottom sheet.
        tap(binding.container)
        val sheet = await { activity.supportFragmentManager.fragments.filterIsInstance<RecordSearchChoiceBottomFragment>().firstOrNull()?.view }
        // Waits until the sheet's list has at least three children, then taps the third one, which
        // the checks below expect to be NA.
        await { views(sheet, RecyclerView::class.java).first().takeIf { it.childCount > 2 } }.getChildAt(2).let(::tap)

        assertEquals("NA", await { binding.emptyText.text.toString().takeIf { it == "NA" } })
        // The pick shows in the search bar and is also saved in game preferences, read back
        // through getSupportName(true).
        assertEquals("NA", gameProperties.getSupportName(true))
    }
}

package com.sysano.dakgg.ui.main.record.search

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.databinding.RecordSearchBinding
import com.google.gson.Gson
import com.sysano.dakgg.R
import com.sysano.dakgg.data.Game
import com.sysano.dakgg.data.model.local.history.RecordHistoryEntity
import com.sysano.dakgg.ui.main.StandInPortApplication
import com.sysano.dakgg.ui.main.record.search.choice.RecordSearchChoiceBottomFragment
import com.sysano.dakgg.ui.main.record.search.web.RecordSearchWebViewFragment
import com.sysano.dakgg.ui.main.record.search.history.RecordSearchHistoryViewModel
import e5.HistoryEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Record search (J16), its history (J17), the result page (J18) and the platform pick (J19), over the app's Room history. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInPortApplication::class)
class RecordSearchJobsTest {
    private val component = ApplicationProvider.getApplicationContext<StandInPortApplication>().component
    private val dao = component.recordStatsDao.get()
    private val gameProperties = component.localPreferences.get().apply { setGameProperty(Gson().toJson(Game.LOL)) }

    /** Turns the main looper until [value] yields non-null (the history is read and written on IO). */
    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** The search screen as the search bar of a records or LoL main opens it. */
    private fun search(): Pair<RecordSearchActivity, RecordSearchBinding> {
        val activity = Robolectric.buildActivity(RecordSearchActivity::class.java).setup().get()
        return activity to DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
    }

    private fun shown(activity: RecordSearchActivity) = activity.supportFragmentManager.findFragmentById(R.id.fc_search_fragment)

    private fun stored(game: Game) = runBlocking { dao.findRecordsByGameCode(game.name).first() }.map { it.nickname }

    private fun <T : View> views(v: View, type: Class<T>): List<T> =
        (if (type.isInstance(v)) listOf(type.cast(v)) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), type) } } ?: emptyList())

    @Test
    fun aTypedNicknameJoinsTheLastTenSearchesOfTheGameAndOpensItsResultPage() {
        runBlocking { (1..10).forEach { dao.insert(RecordHistoryEntity("player$it", "LOL", "KR", "")) } }
        val (activity, binding) = search()
        binding.searchInput.setText("Faker")
        binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        val web = await { (shown(activity) as? RecordSearchWebViewFragment)?.view?.let { views(it, WebView::class.java).firstOrNull() } }
        val url = await { shadowOf(web).lastLoadedUrl }
        assertTrue(url, url.startsWith("https://champstats.example/summoners/kr/Faker"))
        assertEquals(listOf("Faker") + (10 downTo 2).map { "player$it" }, stored(Game.LOL))
    }

    /** Everything [flow] emits while [action] runs, the main looper turning until [count] arrived. */
    private fun <T> collect(flow: Flow<T>, count: Int, action: () -> Unit): List<T> {
        val got = mutableListOf<T>()
        val job = CoroutineScope(Dispatchers.Main.immediate).launch { flow.collect { got += it } }
        action()
        val end = System.currentTimeMillis() + 10_000
        while (got.size < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        job.cancel()
        return got
    }

    @Test
    fun historyDeletesOneAndAllOfTheGameAfterConfirming() {
        runBlocking {
            listOf("a", "b", "c").forEach { dao.insert(RecordHistoryEntity(it, "LOL", "KR", "")) }
            dao.insert(RecordHistoryEntity("t", "TFT", "KR", ""))
        }
        val vm = RecordSearchHistoryViewModel().also {
            it.recordHistoryDao = component.recordStatsDao.get()
            it.gameProperties = component.localPreferences.get()
        }

        vm.deleteRecordHistory(runBlocking { dao.findRecordsByGameCode("LOL").first() }.first { it.nickname == "b" })
        val end = System.currentTimeMillis() + 10_000
        while (stored(Game.LOL).size != 2 && System.currentTimeMillis() < end) Thread.sleep(5)
        assertEquals(listOf("c", "a"), stored(Game.LOL))

        // The user confirms once the dialog is up: the delete (on IO) may not race the dialog's event (on main).
        val events = collect(vm.eventFlow, 2) {
            vm.showHistoryAllRemoveDialog()
            shadowOf(Looper.getMainLooper()).idle()
            vm.deleteAllRecordHistory()
        }
        assertEquals(listOf(HistoryEvent.showHistoryAllRemoveDialog(), HistoryEvent.onHistoryAllRemove()), events)
        assertEquals(emptyList<String>(), stored(Game.LOL))
        assertEquals(listOf("t"), stored(Game.TFT))
    }

    @Test
    fun thePickedPlatformShowsInTheSearchBarAndIsKept() {
        val (activity, binding) = search()
        binding.container.performClick()
        val sheet = await { activity.supportFragmentManager.fragments.filterIsInstance<RecordSearchChoiceBottomFragment>().firstOrNull()?.view }
        await { views(sheet, RecyclerView::class.java).first().takeIf { it.childCount > 2 } }.getChildAt(2).performClick()

        assertEquals("NA", await { binding.emptyText.text.toString().takeIf { it == "NA" } })
        assertEquals("NA", gameProperties.getSupportName(true))
    }
}

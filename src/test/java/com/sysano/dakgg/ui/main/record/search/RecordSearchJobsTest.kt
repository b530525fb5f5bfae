package com.sysano.dakgg.ui.main.record.search

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.search.RecordSearchEffect
import app.search.RecordSearchNavigationEvent
import com.google.gson.Gson
import com.sysano.dakgg.data.Game
import com.sysano.dakgg.data.model.local.history.RecordHistoryEntity
import com.sysano.dakgg.ui.main.record.search.history.RecordSearchHistoryViewModel
import e5.HistoryEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Record search (J16), its history (J17) and the platform pick (J19), over the app's Room history. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecordSearchJobsTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val component = AppComponent(app)
    private val dao = component.recordStatsDao.get()
    private val gameProperties = component.localPreferences.get().apply { setGameProperty(Gson().toJson(Game.LOL)) }

    // As ViewModelFactoryComponent builds them.
    private fun searchViewModel() = RecordSearchViewModel().also {
        it.recordHistoryDao = component.recordStatsDao.get()
        it.gameProperties = component.localPreferences.get()
    }

    /** Everything [flow] emits while [action] runs, the main looper turning until [count] arrived. */
    private fun <T> collect(flow: Flow<T>, count: Int, action: () -> Unit): List<T> {
        val got = mutableListOf<T>()
        val job = CoroutineScope(Dispatchers.Main.immediate).launch { flow.collect { got += it } }
        action()
        val end = System.currentTimeMillis() + 5000
        while (got.size < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        job.cancel()
        return got
    }

    private fun stored(game: Game) = runBlocking { dao.findRecordsByGameCode(game.name).first() }

    @Test
    fun searchKeepsTheLastTenOfTheGameAndOpensTheWebResult() {
        val vm = searchViewModel()
        val picked = collect(vm.effect, 1) { vm.onSupportItemClick(2) }
        assertEquals(listOf(RecordSearchEffect.OnSupportItemClick(2)), picked)
        assertEquals("NA", gameProperties.getSupportName(true))

        val opened = collect(vm.navigationEvent, 11) {
            (1..11).forEach { vm.searchRecord(RecordHistoryEntity("player$it", "", gameProperties.getKey(false), "")) }
        }
        val last = (opened.last() as RecordSearchNavigationEvent.OnWebViewLoad).recordHistory
        assertEquals("player11" to "LOL", last.nickname to last.gameCode)
        assertEquals((11 downTo 2).map { "player$it" }, stored(Game.LOL).map { it.nickname })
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

        vm.deleteRecordHistory(stored(Game.LOL).first { it.nickname == "b" })
        val end = System.currentTimeMillis() + 5000
        while (stored(Game.LOL).size != 2 && System.currentTimeMillis() < end) Thread.sleep(5)
        assertEquals(listOf("c", "a"), stored(Game.LOL).map { it.nickname })

        val events = collect(vm.eventFlow, 2) {
            vm.showHistoryAllRemoveDialog()
            vm.deleteAllRecordHistory()
        }
        assertEquals(listOf(HistoryEvent.showHistoryAllRemoveDialog(), HistoryEvent.onHistoryAllRemove()), events)
        assertEquals(emptyList<String>(), stored(Game.LOL).map { it.nickname })
        assertEquals(listOf("t"), stored(Game.TFT).map { it.nickname })
    }
}

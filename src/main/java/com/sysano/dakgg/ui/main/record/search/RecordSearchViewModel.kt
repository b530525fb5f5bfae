/*
 * Turns the search screen's clicks into one-shot effects and navigation events on two shared
 * flows. It stores each search in the game's history before asking for its result page. History
 * writes run one at a time under a mutex, so deleting a duplicate, trimming to MAX_HISTORY and
 * inserting act as one step.
 */
package com.sysano.dakgg.ui.main.record.search

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.i18n.GameProperties
import app.search.RecordSearchEffect
import app.search.RecordSearchNavigationEvent
import com.sysano.dakgg.data.model.local.history.RecordHistoryEntity
import data.history.RecordHistoryDao
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The record search screen: the search bar's clicks become effects and navigation events for
 * RecordSearchActivity, and a search is kept in the game's history (the last ten) before its web
 * result is opened.
 */
class RecordSearchViewModel : BaseViewModel() {
    @Inject
    lateinit var recordHistoryDao: RecordHistoryDao

    @Inject
    lateinit var gameProperties: GameProperties

    /**
     * No replay: a click with no collector is dropped. The one buffered slot lets tryEmit succeed
     * while a collector is busy; a second click then returns false and is lost. The navigation
     * flow below behaves the same way.
     */
    private val _effect = MutableSharedFlow<RecordSearchEffect>(extraBufferCapacity = 1)
    val effect: SharedFlow<RecordSearchEffect> = _effect

    private val _navigationEvent = MutableSharedFlow<RecordSearchNavigationEvent>(extraBufferCapacity = 1)
    val navigationEvent: SharedFlow<RecordSearchNavigationEvent> = _navigationEvent

    fun onClearIconClick() {
        _effect.tryEmit(RecordSearchEffect.OnTextRemoveClick())
    }

    fun onSearchInputClick() {
        _navigationEvent.tryEmit(RecordSearchNavigationEvent.OnHistoryLoad())
    }

    fun onSearchIconClick() {
        _navigationEvent.tryEmit(RecordSearchNavigationEvent.OnHistoryLoad())
    }

    fun onContainerClick() {
        _effect.tryEmit(RecordSearchEffect.OnSupportLoadClick())
    }

    fun onBackPressClick() {
        _navigationEvent.tryEmit(RecordSearchNavigationEvent.OnBackPressClick())
    }

    /** The platform chooser picked the support at [index] of the game's list. */
    fun onSupportItemClick(index: Int) {
        // The support is stored before the effect, so its collector already reads the new choice.
        gameProperties.setSupportType(index)
        _effect.tryEmit(RecordSearchEffect.OnSupportItemClick(index))
    }

    /** Back from the web result to the history list: the search state starts over. */
    fun clearSearch() {
        _navigationEvent.tryEmit(RecordSearchNavigationEvent.OnHistoryLoad())
    }

    private val storing = Mutex()

    /** A search (typed or picked from the history) is stored for the current game and opened. */
    fun searchRecord(entity: RecordHistoryEntity) {
        val gameCode = gameProperties.game.name
        // Rebuilt with the current game and a timestamp. Locale.ROOT fixes the digits and the
        // pattern, and the fixed-width, zero-padded fields make text order follow time order.
        val record = RecordHistoryEntity(entity.nickname, gameCode, entity.supportName,
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date()))
        // One search is stored at a time, in the order they were made, so the count stays right.
        viewModelScope.launch {
            storing.withLock {
                // Example with ten stored: a new nickname deletes nothing, the count of 10 deletes
                // the oldest, and the insert gives 10. A repeated nickname deletes its old row,
                // the count of 9 skips the trim, and the insert gives 10.
                recordHistoryDao.deleteByNicknameAndGameCode(record.nickname, gameCode)
                if (recordHistoryDao.countByGameCode(gameCode) >= MAX_HISTORY) recordHistoryDao.deleteOldestByGameCode(gameCode)
                recordHistoryDao.insert(record)
            }
            // Unlike tryEmit, emit waits for buffer room instead of failing, and it runs only once
            // the history write is done.
            _navigationEvent.emit(RecordSearchNavigationEvent.OnWebViewLoad(record))
        }
    }

    companion object {
        private const val MAX_HISTORY = 10
    }
}

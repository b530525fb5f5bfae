/*
 * Manages search history for the current game: it deletes one entry by nickname and game code,
 * deletes every entry of the game, or asks the view to show a dialog for removing all entries.
 * Deletes run on the IO dispatcher through the injected DAO, and outcomes reach the view as
 * HistoryEvent values on eventFlow.
 */
package com.sysano.dakgg.ui.main.record.search.history

import app.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import com.sysano.dakgg.data.model.local.history.RecordHistoryEntity
import e5.HistoryEvent
import e5.ResultEvent
import javax.inject.Inject
import app.i18n.GameProperties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.AppLogger
import data.history.RecordHistoryDao

class RecordSearchHistoryViewModel : BaseViewModel() {

    @Inject
    lateinit var recordHistoryDao: RecordHistoryDao

    @Inject
    lateinit var gameProperties: GameProperties

    init {
        MutableStateFlow(ResultEvent.empty())
    }

    /**
     * One buffered slot lets an emit go ahead without waiting for a collector, and with no replay,
     * events sent while nothing collects are lost.
     */
    val eventFlow = MutableSharedFlow<HistoryEvent>(
        replay = 0,
        extraBufferCapacity = 1
    )

    fun deleteRecordHistory(recordHistory: RecordHistoryEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = recordHistoryDao.deleteByNicknameAndGameCode(
                recordHistory.nickname,
                recordHistory.gameCode
            )
            // This log is the only trace of the result, because a single delete sends no event.
            AppLogger.d("delete result: ${result == 1}")
        }
    }

    fun deleteAllRecordHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            val countByGameCode = recordHistoryDao.countByGameCode(gameProperties.game.name)
            val rows = recordHistoryDao.deleteByGameCode(gameProperties.game.name)

            AppLogger.d("delete row:${rows}")

            // The count is read before deleting, so the event fires only when every counted row
            // was removed, for example 5 counted and 5 deleted. An empty history gives 0 and 0 and
            // still fires.
            if (countByGameCode == rows) {
                eventFlow.emit(HistoryEvent.onHistoryAllRemove())
            }
        }
    }

    fun showHistoryAllRemoveDialog() {
        viewModelScope.launch(Dispatchers.Main) {
            eventFlow.emit(HistoryEvent.showHistoryAllRemoveDialog())
        }
    }
}

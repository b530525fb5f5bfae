/*
 * Builds the notification screen's list state from stored push records and marks those records
 * read. The init intent swaps each item already in the list for a localized guide entry.
 * updateFcmList collects stored records from the past 30 days, converts them into list items and
 * appends one guide entry before reducing the result into the Orbit state.
 * updateRecordFcmIsNewRead runs separately on the IO dispatcher.
 */
package com.sysano.dakgg.ui.notification

import a.toRecordNotification
import app.base.BaseViewModel
import app.i18n.I18nProperties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import java.util.Calendar
import app.notification2.NotificationUiState
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import app.record.RecordGuide
import com.sysano.dakgg.data.model.local.fcm.RecordNotification
import repository.FcmRepository
import kotlinx.coroutines.flow.collect

class NotificationViewModel(
    private val appContainer : FcmRepository,
    private val i18nProperties: I18nProperties ) : BaseViewModel(),
    ContainerHost<NotificationUiState, Any> {

    private val ioDispatcher = Dispatchers.IO
    override val container = container<NotificationUiState, Any>(initialState = NotificationUiState())
    /**
     * Holds the running collector so that a later updateFcmList call can stop the earlier one.
     */
    private var updateJob: Job? = null

    init {
        intent {
                reduce {
                  val newData = state.fcmList.map {
                      // The guide text comes from the common/menu/notice/allCheck key path, so the
                      // list keeps its size with every item replaced.
                      RecordGuide( I18nProperties.getNonEmptyString(i18nProperties.getI18nMap(), *arrayOf("common", "menu", "notice", "allCheck")) )
                  }
                    NotificationUiState.copy(state, newData)
              }
        }
    }

    fun updateFcmList(){
        intent {
            // Cancelling first leaves only one collector emitting, so two flows cannot interleave
            // lists into the state.
            updateJob?.cancel()
            updateJob = viewModelScope.launch(ioDispatcher) {
                    // Only notifications received within the last 30 days
                    appContainer.getFlowAllRecordFcm(
                        Calendar.getInstance().apply {
                            // The cutoff is the current time minus 30 days, in milliseconds.
                            add(Calendar.DAY_OF_MONTH, -30)
                        }.timeInMillis
                    ).collect { entities ->
                    val uiLogs = mutableListOf<RecordNotification>()
                    // Each emission rebuilds the list from scratch: three records give four items,
                    // with the guide last.
                    uiLogs.addAll(entities.map { it.toRecordNotification() })
                        uiLogs.add(
                        RecordGuide(
                        I18nProperties.getNonEmptyString(i18nProperties.getI18nMap(), *arrayOf("common", "menu", "notice", "allCheck"))
                        )
                        )
                    reduce { NotificationUiState.copy(state, uiLogs) }
                }
            }
        }
    }

    fun updateRecordFcmIsNewRead(){
        viewModelScope.launch(ioDispatcher) {
            // Marks all stored records read in one call.
            appContainer.dao.markAllAsRead()
        }
    }
}

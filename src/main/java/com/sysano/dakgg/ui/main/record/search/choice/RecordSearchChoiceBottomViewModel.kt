/*
 * Tells a bottom sheet to close: onFinish launches on the main dispatcher and sends one Finish
 * effect into finishEvent for its collectors.
 */
package com.sysano.dakgg.ui.main.record.search.choice

import app.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import c5.SearchChoiceEffect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class RecordSearchChoiceBottomViewModel : BaseViewModel() {

    /**
     * With no replay, a collector that subscribes later never receives an earlier Finish.
     */
    val finishEvent = MutableSharedFlow<SearchChoiceEffect>(
        replay = 0,
        extraBufferCapacity = 1
    )

    fun onFinish() {
        viewModelScope.launch(Dispatchers.Main) {
            finishEvent.emit(SearchChoiceEffect.Finish)
        }
    }
}

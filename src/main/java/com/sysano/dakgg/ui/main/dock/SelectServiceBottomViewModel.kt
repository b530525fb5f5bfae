/*
 * Holds two state flows, one for navigation-bar events and one for record-tab choices. Each method
 * launches a main-dispatcher coroutine in the view model's scope and overwrites one flow with a
 * fixed event, so only the latest event is kept.
 */
package com.sysano.dakgg.ui.main.dock

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.i18n.GameProperties
import app.ui.event.ChoiceEvent as RecordTabEvent
import app.ui.event.ScreenEvent
import com.sysano.dakgg.common.properties.GameDockProperties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SelectServiceBottomViewModel : ViewModel() {
    /**
     * Starts at Back. A StateFlow ignores a value equal to its current one, so setting the same
     * event twice emits once.
     */
    val gnbState: MutableStateFlow<ScreenEvent> = MutableStateFlow(ScreenEvent.Back.instance)
    val recordState: MutableStateFlow<RecordTabEvent> = MutableStateFlow(RecordTabEvent.OnChoiceMain(0))

    fun onGnbSettingLoad() {
        viewModelScope.launch(Dispatchers.Main) {
            gnbState.value = ScreenEvent.Retry.instance
        }
    }

    fun onGnbNotiLoad() {
        viewModelScope.launch(Dispatchers.Main) {
            gnbState.value = ScreenEvent.Dismiss.instance
        }
    }

    fun onGnbGameChoiceExit() {
        viewModelScope.launch(Dispatchers.Main) {
            gnbState.value = ScreenEvent.Close.instance
        }
    }

    fun onRecordChoiceMainLoad() {
        viewModelScope.launch(Dispatchers.Main) {
            recordState.value = RecordTabEvent.OnChoiceMain(0)
        }
    }

    fun onRecordChoiceOrderLoad() {
        viewModelScope.launch(Dispatchers.Main) {
            recordState.value = RecordTabEvent.OnChoiceOrder(0)
        }
    }


    /**
     * onGameLoad reads gameProperties and throws if it is still unset.
     */
    lateinit var gameProperties: GameProperties
    lateinit var gameDockProperties: GameDockProperties

}

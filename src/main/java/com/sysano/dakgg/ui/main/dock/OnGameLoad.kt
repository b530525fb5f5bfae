/*
 * Logs a service-selection analytics event and then publishes the chosen game to the view model's
 * navigation-bar flow. Both steps run in one coroutine on the main dispatcher inside the view
 * model's scope.
 */
package com.sysano.dakgg.ui.main.dock

import androidx.lifecycle.viewModelScope
import app.ui.event.ScreenEvent
import com.sysano.dakgg.data.AnalyticsAction
import com.sysano.dakgg.data.AnalyticsCategory
import com.sysano.dakgg.data.AnalyticsLabel
import com.sysano.dakgg.data.Game
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun SelectServiceBottomViewModel.onGameLoad(
    selectgame: Game
) {
    viewModelScope.launch(Dispatchers.Main) {
        Firebase.analytics.logEvent(AnalyticsAction.select_service.name) {
            param("category", AnalyticsCategory.service_selection.name)
            param("action", AnalyticsAction.select_service.name)
            // Reads the lateinit gameProperties, so it must be assigned before this runs. The
            // label is the fixed prefix followed by the current game's name, while event_value
            // carries the newly selected game.
            param("label", AnalyticsLabel.select_service_from_.name + gameProperties.game.name)
            param("event_value", selectgame.name)
        }

        gnbState.value = ScreenEvent.OnServiceChoice(selectgame)
    }
}

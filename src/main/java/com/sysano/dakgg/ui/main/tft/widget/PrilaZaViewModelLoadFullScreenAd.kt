/*
 * Starts the full-screen ad load inside an Orbit intent, running loadFullScreenAdInner on
 * viewModelScope with this view model.
 */
package com.sysano.dakgg.ui.main.tft.widget

import android.app.Activity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent

fun PrilaZaViewModel.loadFullScreenAd(activity: Activity) {
    intent {
        viewModelScope.launch {
            loadFullScreenAdInner(activity, this@loadFullScreenAd)
        }
    }
}

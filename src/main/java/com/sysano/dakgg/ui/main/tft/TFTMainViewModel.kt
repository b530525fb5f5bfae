/*
 * Holds an Orbit container for the screen's side effects, a tab controller running in
 * viewModelScope, and one shared flow for load state. Card taps and progress become side effects.
 * Menu targets and pushes move the controller, and destroyWebView emits Idle on the load flow.
 */
package com.sysano.dakgg.ui.main.tft

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.i18n.GameProperties
import app.i18n.I18nProperties
import app.i18n.MenuProperties
import com.sysano.dakgg.ui.main.common.controller.TabPositionController
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.container
import tft.LoadState
import tft.TFTMainUiState

/**
 * The TFT main screen's model, shared by its home, web and widget pages: the tab controller of
 * the TFT menu, the page's load progress, menu card taps and the web page's release.
 */
class TFTMainViewModel(
    val gameProperties: GameProperties,
    val i18nProperties: I18nProperties,
    menuProperties: MenuProperties,
) : ViewModel(), ContainerHost<TFTMainUiState, TFTMainSideEffect> {
    override val container: Container<TFTMainUiState, TFTMainSideEffect> = container(TFTMainUiState())

    /**
     * Bound to viewModelScope, so its work stops when this view model is cleared.
     */
    val tabPositionController = TabPositionController(menuProperties, i18nProperties, gameProperties, viewModelScope)

    /**
     * No replay and no buffer: emit waits for every collector, and an Idle sent while none is
     * collecting is lost.
     */
    private val mutableLoadState = MutableSharedFlow<LoadState>()

    /** Idle once the main screen is unset: the web page then destroys its WebView. */
    val loadState: SharedFlow<LoadState> = mutableLoadState
    /**
     * Same flow as loadState, so collectors of either one see the same emissions.
     */
    val gettingGlobalReportFlow: SharedFlow<LoadState> = mutableLoadState

    /** The search card of the main screen. */
    fun onCardClick() = intent {
        postSideEffect(TFTMainSideEffect.NavigateSideEffect)
    }

    /** A home card: its target (a menu URL or a page tag such as "ma_005") selects its tab. */
    fun onMenuClick(target: String) = tabPositionController.moveTo(target)

    /** An in-app push names the menu to open. */
    fun onInAppFcmReceived(target: String?) {
        // A null or empty target leaves the tab where it is.
        if (!target.isNullOrEmpty()) tabPositionController.moveTo(target)
    }

    fun updateProgress(progress: Int, visible: Boolean) = intent {
        postSideEffect(TFTMainSideEffect.ProgressSideEffect(progress, visible))
    }

    fun destroyWebView() {
        // Launched because emit suspends until the collectors take the value.
        viewModelScope.launch { mutableLoadState.emit(LoadState.Idle.INSTANCE) }
    }
}

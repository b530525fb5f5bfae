/*
 * Backs the LOL main screen with an Orbit container whose side effects ask the UI to navigate,
 * open a URL or show loading progress. WebView destruction is sent on a separate shared flow
 * instead of the container. Tab selection is split by the game's home URL: matching URLs move the
 * tab controller, and any other URL becomes an OpenUrlEffect.
 */
package com.sysano.dakgg.ui.main.lol

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysano.dakgg.ui.main.common.controller.TabPositionController
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.container
import app.i18n.GameProperties
import app.i18n.I18nProperties
import app.i18n.MenuProperties

class LOLMainViewModel(
    val gameProperties: GameProperties,
    val i18nProperties: I18nProperties,
    menuProperties: MenuProperties,
) : ViewModel(), ContainerHost<LOLMainUiState, LOLMainSideEffect> {
    override val container: Container<LOLMainUiState, LOLMainSideEffect> = container(LOLMainUiState())
    /**
     * Read lazily, so the game's home URL is first fetched on the first tab selection rather than
     * at construction.
     */
    private val startUrl by lazy { gameProperties.getGame().homeUrl }
    private val mutableEffects = MutableSharedFlow<LOLMainSideEffect>()
    val effects = mutableEffects
    val tabController = TabPositionController(
        menuProperties,
        i18nProperties,
        gameProperties,
        viewModelScope
    )

    fun loadRecordSearch() {
        intent {
            postSideEffect(LOLMainSideEffect.NavigateEffect)
        }
    }

    fun selectLnbSnbTab(url: String) {
        // URLs under the game's home URL are handled by the tab controller
        if (url.startsWith(startUrl) == true) {
            // Returning here keeps an in-app URL from also being posted as an external
            // OpenUrlEffect.
            tabController.moveTo(url)
            return
        }
        intent {
            postSideEffect(LOLMainSideEffect.OpenUrlEffect(url))
        }
    }

    fun updateProgressBar(progress: Int, show: Boolean) {
        intent {
            // The effect takes show before progress, the reverse of this method's parameter order.
            postSideEffect(LOLMainSideEffect.ProgressEffect(show, progress))
        }
    }

    fun destroyWebView() {
        viewModelScope.launch {
            // The shared flow has no replay, so the event is lost if nothing is collecting effects
            // at emit time.
            mutableEffects.emit(LOLMainSideEffect.DestroyWebView)
        }
    }
}

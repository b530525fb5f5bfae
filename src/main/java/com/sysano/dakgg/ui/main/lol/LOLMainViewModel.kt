package com.sysano.dakgg.ui.main.lol

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysano.dakgg.ui.main.common.controller.TabPositionController
import holder.RankingFlowHolder
import host.ContainerHost
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import mainscreen.MainIntent
import mainscreen.MainSideEffect
import mainscreen.MainState
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.container
import app.i18n.GameProperties
import app.i18n.I18nProperties
import app.i18n.MenuProperties

/**
 * Exposes the main screen's side effects through its container, plus a separate shared flow for
 * web view teardown.
 */
class LOLMainViewModel(
    private val gameProperties: GameProperties,
    private val i18nProperties: I18nProperties,
    menuProperties: MenuProperties,
) : ViewModel(), ContainerHost<MainState, MainIntent> {
    override val container: RankingFlowHolder<MainState, MainIntent> = container(MainState(0))
    /**
     * Read lazily, so the game's home URL is fetched on first tab selection, not at construction.
     */
    private val startUrl by lazy { gameProperties.getGame().homeUrl }
    private val mutableEffects = MutableSharedFlow<MainSideEffect>()
    /**
     * This is the mutable flow itself, so collectors can also emit into it.
     */
    val effects = mutableEffects
    val tabController = TabPositionController(
        menuProperties,
        i18nProperties,
        gameProperties,
        viewModelScope
    )

    fun loadRecordSearch() {
        intent {
            postSideEffect(MainIntent.NavigateEffect)
        }
    }

    fun selectLnbSnbTab(url: String) {
        // URLs under the game's home URL are handled by the tab controller
        if (url.startsWith(startUrl) == true) {
            // Returns early so an in-app URL never also opens externally.
            tabController.moveTo(url, scrollTop = true)
            return
        }
        intent {
            postSideEffect(MainIntent.OpenUrlEffect(url))
        }
    }

    fun updateProgressBar(progress: Int, show: Boolean) {
        intent {
            postSideEffect(MainIntent.ProgressEffect(show, progress))
        }
    }

    fun destroyWebView() {
        // A shared flow with no replay drops this event if nothing is collecting when it is
        // emitted.
        viewModelScope.launch {
            mutableEffects.emit(MainSideEffect.DestroyWebView)
        }
    }
}

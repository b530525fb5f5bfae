/*
 * Holds the match detail screen state in an Orbit MVI container that starts from a default
 * MatchDetailUiState and emits no side effects, so each intent can only change that state.
 */
package com.sysano.dakgg.ui.main.esports.lol.schedule.match.detail

import androidx.lifecycle.ViewModel
import app.i18n.GameProperties
import app.i18n.I18nProperties
import app.i18n.MenuProperties
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import torvevia.MatchDetailStatus
import torvevia.MatchDetailUiState

class EsportsLOLMatchDetailViewModel(
    val gameProperties: GameProperties,
    val i18nProperties: I18nProperties,
    val menuProperties: MenuProperties,
) : ContainerHost<MatchDetailUiState, Nothing>, ViewModel() {

    override val container =
        container<MatchDetailUiState, Nothing>(MatchDetailUiState())

    fun backClick() {
        intent {
            reduce {
                // Replaces the whole state instead of copying the current one, so any other fields
                // fall back to their MatchDetailUiState defaults.
                MatchDetailUiState(MatchDetailStatus.Loading)
            }
        }
    }
}

/*
 * Keeps the league detail screen state in an Orbit container that starts from a default state, and
 * exposes three injected property holders. Its one intent replaces that state wholesale.
 */
package com.sysano.dakgg.ui.main.esports.lol.schedule.league.detail

import androidx.lifecycle.ViewModel
import landalor.LandaLorAction
import landalor.LandaLorDetailUiState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import app.i18n.GameProperties
import app.i18n.I18nProperties
import app.i18n.MenuProperties

class EsportsLOLLeagueDetailViewModel(
    val gameProperties: GameProperties,
    val i18nProperties: I18nProperties,
    val menuProperties: MenuProperties
) : ViewModel(), ContainerHost<LandaLorDetailUiState, Nothing> {
    override val container: Container<LandaLorDetailUiState, Nothing> = container(LandaLorDetailUiState())

    fun backClick(){
        intent {
            reduce {
               // Builds a new state instead of copying the current one, so every field except
               // action goes back to its default.
               LandaLorDetailUiState(action = LandaLorAction.RetryAction)
            }
        }
    }
}

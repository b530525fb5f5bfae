/*
 * Holds an Orbit container whose only action sends a one-time event asking to open the FAQ.
 */
package com.sysano.dakgg.ui.main.valo.home

import androidx.lifecycle.ViewModel
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.container
import app.i18n.GameProperties
import app.i18n.I18nProperties
import app.i18n.MenuProperties
import valohome.VALOHomeSideEffect
import app.valo.home.VALOHomeUiState

class VALOHomeViewModel(
    gameProperties: GameProperties,
    val i18nProperties: I18nProperties,
    menuProperties: MenuProperties
) : ViewModel(), ContainerHost<VALOHomeUiState, VALOHomeSideEffect> {

    /**
     * No intent in this class reduces state, so the state stays as built here.
     */
    override val container: Container<VALOHomeUiState, VALOHomeSideEffect> = container(
        VALOHomeUiState(0)
    )

    fun loadFaq() {
        intent {
            // The FAQ request is posted as a side effect, so it reaches collectors as a single
            // event instead of being stored in state.
            postSideEffect(VALOHomeSideEffect.OpenFaq)
        }
    }
}

/*
 * Holds the TFT home screen's Orbit container, which starts from a default HomeState, and turns a
 * FAQ request into a one-off LoadFaq side effect for the view to handle.
 */
package com.sysano.dakgg.ui.main.tft.home

import androidx.lifecycle.ViewModel
import app.i18n.GameProperties
import app.i18n.I18nProperties
import app.i18n.MenuProperties
import tfthome.HomeSideEffect
import tfthome.HomeState
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.container

class TFTHomeViewModel(
    gameProperties: GameProperties,
    i18nProperties: I18nProperties,
    menuProperties: MenuProperties,
): ViewModel(), ContainerHost<HomeState, HomeSideEffect> {

    override val container =
        container<HomeState, HomeSideEffect>(HomeState())

    /**
     * Posted as a side effect rather than written to state, so the FAQ load is handled as a
     * one-time event instead of being restored with the screen's state.
     */
    fun loadFaq() = intent {
        postSideEffect(HomeSideEffect.LoadFaq)
    }
}

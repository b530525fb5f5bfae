/*
 * Holds the LOL home screen's Orbit container, which starts from a default HomeState that no code
 * here changes.
 */
package com.sysano.dakgg.ui.main.lol.home

import androidx.lifecycle.ViewModel
import homemodel.HomeSideEffect
import homemodel.HomeState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.container
import app.i18n.GameProperties
import app.i18n.I18nProperties
import app.i18n.MenuProperties

class LOLHomeViewModel(
    gameProperties: GameProperties,
    i18nProperties: I18nProperties,
    menuProperties: MenuProperties,
) : ViewModel(), ContainerHost<HomeState, HomeSideEffect> {
    override val container: Container<HomeState, HomeSideEffect> = container(HomeState())

    fun loadFaq() {
        // Asking for the FAQ only posts OpenBeacon, leaving the UI that collects side effects to
        // show it.
        intent { postSideEffect(HomeSideEffect.OpenBeacon) }
    }
}

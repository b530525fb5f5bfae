/*
 * Keeps a web view's status and language in an Orbit container, and handleI18n syncs that language
 * with I18nProperties, posting MenuChanged for the UI when it differs.
 */
package com.sysano.dakgg.ui.main.valo.web

import androidx.lifecycle.ViewModel
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import app.i18n.GameProperties
import app.i18n.I18nProperties
import app.i18n.MenuProperties
import app.valo.WebViewState
import sideeffect.VALOWebViewSideEffect

class VALOWebViewViewModel(
    val gameProperties: GameProperties,
    val i18nProperties: I18nProperties,
    val menuProperties: MenuProperties,
) : ViewModel(), ContainerHost<WebViewState, VALOWebViewSideEffect> {
    override val container =
        container<WebViewState, VALOWebViewSideEffect>(WebViewState())

    fun handleI18n() {
        // Tell the UI when the language changed since the last known state.
        intent {
            // A null language means none was stored yet, so the first call only records it; with
            // state "ko" and current "en", MenuChanged is posted.
            if (state.language != null && state.language != i18nProperties.i18nCountry) {
                postSideEffect(VALOWebViewSideEffect.MenuChanged)
            }
            // Status carries over unchanged; only the language is replaced.
            reduce { WebViewState(state.status, i18nProperties.i18nCountry) }
        }
    }
}

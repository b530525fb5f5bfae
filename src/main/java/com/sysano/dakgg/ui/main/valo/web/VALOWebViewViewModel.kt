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
import webview.WebViewEffect
import webview.WebViewState

class VALOWebViewViewModel(
    private val gameProperties: GameProperties,
    private val i18nProperties: I18nProperties,
    private val menuProperties: MenuProperties,
) : ViewModel(), ContainerHost<WebViewState, WebViewEffect> {
    override val container =
        container<WebViewState, WebViewEffect>(WebViewState())

    init {
        // Tell the UI when the language changed since the last known state.
        intent {
            // A null country is the first run, so no change is posted; only a later differing
            // value triggers CountryChanged.
            if (state.country != null && state.country != i18nProperties.i18nCountry) {
                postSideEffect(WebViewEffect.CountryChanged)
            }
            // Stored after the check so the next comparison sees the current language.
            reduce { state.copy(country = i18nProperties.i18nCountry) }
        }
    }
}

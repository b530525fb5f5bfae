package com.sysano.dakgg.ui.main.tft.web

import androidx.lifecycle.ViewModel
import app.i18n.GameProperties
import app.i18n.I18nProperties
import app.i18n.MenuProperties
import tftweb.WebViewSideEffect
import tftweb.WebViewState
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class TFTWebViewViewModel(
    val gameProperties: GameProperties,
    val i18nProperties: I18nProperties,
    val menuProperties: MenuProperties
): ViewModel(), ContainerHost<WebViewState, WebViewSideEffect> {

    override val container =
        container<WebViewState, WebViewSideEffect>(WebViewState())

    /** Run each time the page's view is made: a language changed since the last time reloads the page. */
    fun handleI18n() {
        intent {
            // A previously shown country that differs from the current one means the language changed
            if (state.country != null && state.country != i18nProperties.i18nCountry) {
                postSideEffect(WebViewSideEffect.CountryChanged)
            }
            // Runs after the check above, so the comparison always sees the previously stored
            // country before it is overwritten.
            reduce {
                state.copy(
                    country = i18nProperties.i18nCountry
                )
            }
        }
    }

    /**
     * Reports the URL as a side effect only; WebViewState keeps no copy of it.
     */
    fun notifyUrlRefreshed(url: String) = intent {
        postSideEffect(WebViewSideEffect.UrlRefreshed(url))
    }
}

/*
 * Switches the login UI state to Loading status and then posts a side effect.
 */
package com.sysano.dakgg.ui.main.valo.shop.login

import app.shop.LoginStatus
import app.shop.VALOLoginSideEffect
import app.shop.VALOLoginUiState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun SimpleSyntax<VALOLoginUiState, VALOLoginSideEffect>.fetchShopLoadingStep() {
    reduce { VALOLoginUiState(LoginStatus.Loading.INSTANCE) }
    // The effect is posted after reduce, so collectors that react to it see Loading status.
    postSideEffect(VALOLoginSideEffect.Loaded.INSTANCE)
}

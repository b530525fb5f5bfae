package com.sysano.dakgg.ui.main.valo.shop.login

import orbit.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import state.VALOLoginSideEffect
import state.VALOLoginStatus
import state.VALOLoginUiState

/**
 * State is set to Error before the side effect, so observers of ShowError already see the error
 * state.
 */
private suspend fun SimpleSyntax<VALOLoginUiState, VALOLoginSideEffect>.markShopFailed() {
    reduce { VALOLoginUiState(status = VALOLoginStatus.Error) }
    postSideEffect(VALOLoginSideEffect.ShowError)
}

package com.sysano.dakgg.ui.main.valo.shop.login

import app.shop.LoginStatus
import app.shop.VALOLoginSideEffect
import app.shop.VALOLoginUiState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * State is set to Idle before the side effect, so observers of LoginFailure already see the idle
 * state.
 */
internal suspend fun SimpleSyntax<VALOLoginUiState, VALOLoginSideEffect>.markShopFailed() {
    reduce { VALOLoginUiState(LoginStatus.Idle.INSTANCE) }
    postSideEffect(VALOLoginSideEffect.LoginFailure.INSTANCE)
}

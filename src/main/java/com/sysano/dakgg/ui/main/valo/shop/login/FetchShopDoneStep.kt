package com.sysano.dakgg.ui.main.valo.shop.login

import app.shop.LoginStatus
import app.shop.VALOLoginSideEffect
import app.shop.VALOLoginUiState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun SimpleSyntax<VALOLoginUiState, VALOLoginSideEffect>.fetchShopDoneStep() {
    // Replaces the whole state, not just status, so earlier fields fall back to their
    // defaults.
    reduce { VALOLoginUiState(LoginStatus.Loaded.INSTANCE) }
    // Same Loaded effect as the loading step; collectors must read status to tell them apart.
    postSideEffect(VALOLoginSideEffect.Loaded.INSTANCE)
}

package com.sysano.dakgg.ui.main.valo.shop.login

import b6.VALOLoginSideEffect
import b6.VALOLoginUiState
import b6.ShopStatus
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import tf.b_2

suspend fun b_2<VALOLoginUiState, VALOLoginSideEffect>.fetchShopDoneStep() {
    // Replaces the whole state, not just shopStatus, so earlier fields fall back to their
    // defaults.
    reduce { VALOLoginUiState(shopStatus = ShopStatus.Done) }
    // Same Loaded effect as the loading step; collectors must read shopStatus to tell them apart.
    postSideEffect(VALOLoginSideEffect.Loaded)
}

package com.sysano.dakgg.ui.main.valo.shop.login

import b6.VALOLoginSideEffect
import b6.VALOLoginUiState
import b6.ShopStatus
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import tf.b_2

suspend fun b_2<VALOLoginUiState, VALOLoginSideEffect>.fetchShopLoadingStep() {
    // Builds a fresh state with only shopStatus set, so every other field returns to its default
    // rather than being kept.
    reduce { VALOLoginUiState(shopStatus = ShopStatus.Loading) }
    // Posted after the reduce, so collectors see Loading state already applied.
    postSideEffect(VALOLoginSideEffect.Loaded)
}

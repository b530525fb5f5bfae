/*
 * Replaces the whole login UI state with a new one whose status is Loaded, dropping any earlier
 * field values.
 */
package com.sysano.dakgg.ui.main.valo.shop.login

import orbit.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import state.VALOLoginSideEffect
import state.VALOLoginStatus
import state.VALOLoginUiState

private suspend fun SimpleSyntax<VALOLoginUiState, VALOLoginSideEffect>.markShopLoaded() {
    reduce { VALOLoginUiState(status = VALOLoginStatus.Loaded) }
}

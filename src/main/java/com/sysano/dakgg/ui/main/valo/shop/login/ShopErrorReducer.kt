/*
 * A reducer object that ignores the current state in its context and always returns a new state
 * with status Error.
 */
package com.sysano.dakgg.ui.main.valo.shop.login

import orbit.SimpleContext
import state.VALOLoginStatus
import state.VALOLoginUiState

private object ShopErrorReducer : (SimpleContext<VALOLoginUiState>) -> VALOLoginUiState {
    override fun invoke(context: SimpleContext<VALOLoginUiState>): VALOLoginUiState =
        VALOLoginUiState(status = VALOLoginStatus.Error)
}

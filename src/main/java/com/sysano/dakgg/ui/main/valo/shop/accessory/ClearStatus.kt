/*
 * Returns the accessory screen to Idle status while keeping its current list, by replacing the
 * whole state inside an Orbit intent.
 */
package com.sysano.dakgg.ui.main.valo.shop.accessory

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import valoaccessory.VALOAccessoryStatus
import valoaccessory.VALOAccessoryUiState

internal fun VALOAccessoryViewModel.clearStatus() {
    intent {
        reduce {
            VALOAccessoryUiState(
                status = VALOAccessoryStatus.Idle,
                list = state.list,
            )
        }
    }
}

/*
 * Defines the accessory shop screen's contract: a two-value status that starts Idle, a row list
 * that starts empty, and one-off effects for the countdown text and for logging out.
 */
package valoaccessory

import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOAccessoryListPresent

sealed class VALOAccessoryStatus {
    object Idle : VALOAccessoryStatus()
    object Loaded : VALOAccessoryStatus()
}

/** The accessory shop: its rows (title with countdown, accessories, ads, logout) once built. */
data class VALOAccessoryUiState(
    val status: VALOAccessoryStatus = VALOAccessoryStatus.Idle,
    val list: List<VALOAccessoryListPresent> = emptyList(),
)

sealed class VALOAccessorySideEffect {
    /** The countdown to the next accessory rotation, "HH:mm:ss". */
    data class UpdateTimer(val time: String) : VALOAccessorySideEffect()

    /** The rotation passed: the stored shop is cleared and the user signs in again. */
    object Logout : VALOAccessorySideEffect()
}

/*
 * Pairs a lasting screen state, which the screen renders from, with effects that are acted on
 * once; the state starts Idle with no rows.
 */
package dailyshop

import com.sysano.dakgg.ui.main.valo.shop.model.list.VALODailyListPresent
import java.io.File

/** The daily shop screen: its status and the rows it shows. */
data class VALODailyShopState(
    val status: VALODailyShopStatus = VALODailyShopStatus.Idle,
    val list: List<VALODailyListPresent> = emptyList(),
)

/**
 * Only Idle, the default, and Loaded exist; no loading or error status is modelled.
 */
sealed class VALODailyShopStatus {
    data object Idle : VALODailyShopStatus()
    data object Loaded : VALODailyShopStatus()
}

/** One-off effects: the countdown's text, the sign-out when the shop rotates, the saved share image. */
sealed class VALODailyShopSideEffect {
    data class UpdateTimer(val time: String) : VALODailyShopSideEffect()
    data object Logout : VALODailyShopSideEffect()
    data class DownloadSuccess(val file: File) : VALODailyShopSideEffect()
    data object DownloadFail : VALODailyShopSideEffect()
}

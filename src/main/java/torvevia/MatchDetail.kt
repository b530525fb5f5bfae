/*
 * Defines the match-detail screen's load status, a UI state that starts at Success, and navigation
 * arguments that rebuild the optional match schedule from a Bundle.
 */
package torvevia

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.sysano.dakgg.ui.main.esports.lol.schedule.model.MatchSchedulePresent

enum class MatchDetailStatus { Success, Loading }

/** The state of EsportsLOLMatchDetailActivity. */
data class MatchDetailUiState(val status: MatchDetailStatus = MatchDetailStatus.Success)

/** The match detail screen's argument "match" (esports.nav.ToMatchDetailDirections). */
data class MatchDetailArgs(val matchSchedule: MatchSchedulePresent? = null) : NavArgs {
    companion object {
        /**
         * JvmStatic exposes fromBundle as a static Java method; a bundle without the "match" key
         * yields a null matchSchedule.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            MatchDetailArgs(BundleCompat.getParcelable(bundle, "match", MatchSchedulePresent::class.java))
    }
}

/*
 * The league detail screen's action state and its navigation argument read from a Bundle.
 */
package landalor

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.sysano.dakgg.ui.main.esports.lol.LandaLorPresent

/** What the league detail screen does next. */
sealed class LandaLorAction {
    /**
     * The resting action, and the state's default.
     */
    object DefaultAction : LandaLorAction()

    /** Leave the screen. */
    object RetryAction : LandaLorAction()
}

/** The state of EsportsLOLLeagueDetailActivity. */
data class LandaLorDetailUiState(val action: LandaLorAction = LandaLorAction.DefaultAction)

/** The league detail screen's argument "league" (esports.nav.ToLeagueDetailDirections). */
data class LandaLorDetailArgs(val league: LandaLorPresent? = null) : NavArgs {
    companion object {
        /**
         * Reads the Parcelable under "league" with a class check through BundleCompat. A missing
         * key gives a null league, which is also the default.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            LandaLorDetailArgs(BundleCompat.getParcelable(bundle, "league", LandaLorPresent::class.java))
    }
}

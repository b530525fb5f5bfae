package events

import com.sysano.dakgg.ui.main.esports.lol.LandaLorPresent

/** Events the esports main view model hands to its tab fragments (EsportsMainViewModel.eventFlow). */
sealed class EsportsMainEvent {
    /** Load the schedule of [league] for [month] (zero-based) of [year]; [availMonth] maps 1-based months to "has matches". */
    data class UpdateMonth(
        val league: LandaLorPresent,
        val year: Int,
        val month: Int,
        val availMonth: HashMap<Int, Boolean>,
    ) : EsportsMainEvent()
}

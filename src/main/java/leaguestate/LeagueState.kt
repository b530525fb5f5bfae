/*
 * The selected league is Idle until a choice exists, then Loaded with the main screen's state.
 */
package leaguestate

import esports.nav.EsportsMainUiState

/** The selected league's state as the standings tab follows it (EsportsMainViewModel.eventFlowAlias). */
sealed class LeagueState {
    /**
     * Nothing chosen yet.
     */
    object Idle : LeagueState()

    /** A league, year and month are chosen: the standings load for [uiState]. */
    data class Loaded(val uiState: EsportsMainUiState) : LeagueState()
}

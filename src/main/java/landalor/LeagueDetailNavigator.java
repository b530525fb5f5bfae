/*
 * Injection entry point through which the component fills the league detail activity passed in.
 */
package landalor;

import com.sysano.dakgg.ui.main.esports.lol.schedule.league.detail.EsportsLOLLeagueDetailActivity;

/**
 * Hilt injector of EsportsLOLLeagueDetailActivity, implemented by the activity component.
 */
public interface LeagueDetailNavigator {
    void onLeagueDetail(EsportsLOLLeagueDetailActivity activity);
}

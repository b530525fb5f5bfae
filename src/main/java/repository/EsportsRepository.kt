/*
 * Each query returns a Flow of Result2, imported here under the name Result. Leagues, schedules
 * and splits are looked up by league id, and rankings by a tournament string. The month query maps
 * Int keys to Boolean values.
 */
package repository

import app.esports.model.Split
import app.result.Result2 as Result
import com.sysano.dakgg.domain.model.remote.esports.lol.League
import com.sysano.dakgg.domain.model.remote.esports.lol.MatchSchedule
import kotlinx.coroutines.flow.Flow

/** The esports data the use cases and view models read; each call yields one Result. */
interface EsportsRepository {
    fun getLeagueList(): Flow<Result<List<League>>>
    fun getLeagueScheduleYearList(leagueId: String): Flow<Result<List<String>>>
    fun getLeagueScheduleMonthList(leagueId: String, year: String): Flow<Result<HashMap<Int, Boolean>>>
    fun getMatchScheduleList(leagueId: String, split: String): Flow<Result<List<MatchSchedule>>>
    fun getSplitList(leagueId: String, year: Int): Flow<Result<List<Split>>>
    fun getRankingList(tournament: String): Flow<Result<app.esports.model.Rankings>>
}

/*
 * Builds the esports repository and adapts the data source's Result2 answers to domain types.
 * Every method returns a cold flow that calls the data source once per collection and emits one
 * result. Successes are converted element by element through the private map, and errors pass
 * through unchanged.
 */
package com.sysano.dakgg.data.repository.remote.esports

import android.content.Context
import app.esports.model.Split
import app.result.Result2 as Result
import com.sysano.dakgg.R
import com.sysano.dakgg.data.api.remote.esports.LOLEsportsService
import com.sysano.dakgg.data.source.remote.esports.LOLEsportsDataSource
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import repository.EsportsRepository
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The esports API's base URL, under the setting api_base_url (res/values/settings.xml). */
fun esportsBaseUrl(context: Context): String = context.getString(R.string.api_base_url) + "esports/"

/** The repository over the esports REST API at esportsBaseUrl (AppComponent.createEsportsRepository). */
@JvmOverloads
fun esportsRepository(context: Context, baseUrl: String = esportsBaseUrl(context)): EsportsRemoteRepository = EsportsRemoteRepository(
    LOLEsportsDataSource(
        Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(LOLEsportsService::class.java),
    ),
)

/** EsportsRepository over the esports REST data source; responses are mapped to the domain models. */
class EsportsRemoteRepository internal constructor(private val dataSource: LOLEsportsDataSource) : EsportsRepository {
    // Each LeagueResponse in a success becomes a domain league through toLeague.
    override fun getLeagueList() = flow { emit(dataSource.getLeagueList().map { list -> list.map { it.toLeague() } }) }

    // Years and months are emitted as the data source returns them, without mapping.
    override fun getLeagueScheduleYearList(leagueId: String) = flow { emit(dataSource.getLeagueScheduleYearList(leagueId)) }

    override fun getLeagueScheduleMonthList(leagueId: String, year: String) =
        flow { emit(dataSource.getLeagueScheduleMonthList(leagueId, year)) }

    // Each match is converted with toMatchSchedule; an Error keeps its content.
    override fun getMatchScheduleList(leagueId: String, split: String) =
        flow { emit(dataSource.getMatchScheduleList(leagueId, split).map { list -> list.map { it.toMatchSchedule() } }) }

    // The year goes to the data source as its second argument, and each split is reduced to its
    // splitId and i18n.
    override fun getSplitList(leagueId: String, year: Int) =
        flow { emit(dataSource.getSplitList(leagueId, year).map { list -> list.map { Split(it.splitId, it.i18n) } }) }

    override fun getRankingList(tournament: String) = flow { emit(dataSource.getRankingList(tournament).map { it.toDomain() }) }

    // Being inline lets transform be a plain lambda. An Error needs no transform and is returned
    // as the same object.
    private inline fun <T, R> Result<T>.map(transform: (T) -> R): Result<R> = when (this) {
        is Result.Success -> Result.Success(transform(data))
        is Result.Error -> this
    }
}

/*
 * These are suspend Retrofit calls for leagues, schedules, splits and rankings. Each returns the
 * raw Response, so the caller can check the HTTP status before reading the NetworkData body.
 */
package com.sysano.dakgg.data.api.remote.esports

import app.model.team.LeagueResponse
import app.model.team.MatchInfoResponse
import app.model.team.RankingsResponse
import app.model.team.SplitResponse
import network.remote.NetworkData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The LoL esports REST API (base URL: the api_base_url setting + "esports/"); every answer is a NetworkData envelope. */
interface LOLEsportsService {
    @GET("lol/leagues")
    suspend fun getLeagueList(): Response<NetworkData<List<LeagueResponse>>>

    @GET("lol/{leagueId}/years")
    suspend fun getLeagueScheduleYearList(@Path("leagueId") leagueId: String): Response<NetworkData<List<String>>>

    /**
     * The year goes as a query string; the answer maps Int keys to Boolean values.
     */
    @GET("lol/{leagueId}/months")
    suspend fun getLeagueScheduleMonthList(
        @Path("leagueId") leagueId: String,
        @Query("year") year: String,
    ): Response<NetworkData<HashMap<Int, Boolean>>>

    /**
     * leagueId is path-encoded by Retrofit, and split is sent as a query parameter.
     */
    @GET("lol/{leagueId}/schedule")
    suspend fun getLeagueScheduleList(
        @Path("leagueId") leagueId: String,
        @Query("split") split: String,
    ): Response<NetworkData<List<MatchInfoResponse>>>

    /**
     * Splits are fetched by an Int page number rather than by year.
     */
    @GET("lol/{leagueId}/splits")
    suspend fun getSplitList(
        @Path("leagueId") leagueId: String,
        @Query("page") page: Int,
    ): Response<NetworkData<List<SplitResponse>>>

    @GET("lol/ranking")
    suspend fun getRankingList(@Query("tournament") tournament: String): Response<NetworkData<RankingsResponse>>
}

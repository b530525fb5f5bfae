/*
 * Wraps the LOLEsportsService calls for leagues, schedule years and months, match schedules,
 * splits and rankings, so callers get a Result instead of a raw Retrofit response. Every method
 * follows the same path: an outer try/catch around the call, a null check on the parsed body, and
 * a runCatching around reading the summary and payload. A successful summary gives Result.Success
 * with the payload, or an empty fallback when the payload is null. An unsuccessful summary becomes
 * Result.Error built from that summary, and any other failure becomes INTERNAL_CLIENT_ERROR with a
 * message. The class holds no state besides the injected service, so the calls can run in any
 * order.
 */
package com.sysano.dakgg.data.source.remote.esports

import app.model.team.LeagueResponse
import app.model.team.MatchInfoResponse
import app.model.team.RankingsResponse
import app.model.team.SplitResponse
import app.result.Result2 as Result
import com.sysano.dakgg.data.api.remote.esports.LOLEsportsService
import com.sysano.dakgg.domain.model.remote.Summary

/**
 * The constructor property has the same name as its type, so LOLEsportsService inside the methods
 * refers to the injected instance.
 */
internal class LOLEsportsDataSource(private val LOLEsportsService: LOLEsportsService) {
    /**
     * Only a non-null parsed body reaches the summary check. Retrofit returns a null body() for
     * non-2xx responses, so those end in the "Body is null." error.
     */
    suspend fun getLeagueList(): Result<List<LeagueResponse>> = try {
        val response = LOLEsportsService.getLeagueList()
        val body = response.body()
        if (body != null) {
            // runCatching guards the reads of summary and the toSummary conversion, so a malformed
            // summary becomes an internal client error instead of propagating.
            runCatching {
                if (body.summary.success) {
                    // On success with no payload, an empty list is used as the fallback.
                    Result.Success(body.body?: emptyList<LeagueResponse>())
                } else {
                    Result.Error(body.summary.toSummary())
                }
            }.getOrElse {
                // Uses the throwable's message when present and otherwise its toString, so the
                // error text is never null.
                Result.error(code = Summary.CODE.INTERNAL_CLIENT_ERROR, message = it.message ?: it.toString())
            }
        } else {
            Result.error(code = Summary.CODE.INTERNAL_CLIENT_ERROR,
                message = "Body is null.")
        }
    } catch (e: Exception) {
        // Catches exceptions thrown by the service call itself, such as network failures, and maps
        // them to the same internal error code as the inner failures.
        Result.error(code = Summary.CODE.INTERNAL_CLIENT_ERROR, message = e.message ?: e.toString())
    }

    suspend fun getLeagueScheduleYearList(year: String): Result<List<String>> = try {
        val response = LOLEsportsService.getLeagueScheduleYearList(year)
        val body = response.body()
        if (body != null) {
            runCatching {
                if (body.summary.success) {
                    Result.Success(body.body?: emptyList<String>())
                } else {
                    Result.Error(body.summary.toSummary())
                }
            }.getOrElse {
                Result.error(code = Summary.CODE.INTERNAL_CLIENT_ERROR, message = it.message ?: it.toString())
            }
        } else {
            Result.error(code = Summary.CODE.INTERNAL_CLIENT_ERROR,
                message ="Body is null.")
        }
    } catch (e: Exception) {
        Result.error(code = Summary.CODE.INTERNAL_CLIENT_ERROR, message = e.message ?: e.toString())
    }

    suspend fun getLeagueScheduleMonthList(leagueId: String, year: String): Result<HashMap<Int, Boolean>> = try {
        val response = LOLEsportsService.getLeagueScheduleMonthList(leagueId = leagueId, year = year)
        val body = response.body()
        if (body != null) {
            runCatching {
                if (body.summary.success) {
                    // The payload maps Int keys to Boolean flags. When a successful body omits it,
                    // an empty HashMap is created through its no-argument constructor and cast, so
                    // callers get an empty map.
                    Result.Success(body.body?: HashMap::class.java.newInstance() as HashMap<Int, Boolean>)
                } else {
                    Result.Error(body.summary.toSummary())
                }
            }.getOrElse {
                Result.error(code = Summary.CODE.INTERNAL_CLIENT_ERROR, message = it.message ?: it.toString())
            }
        } else {
            Result.error(code = Summary.CODE.INTERNAL_CLIENT_ERROR,
                message = "Body is null.")
        }
    } catch (e: Exception) {
        Result.error(code = Summary.CODE.INTERNAL_CLIENT_ERROR, message = e.message ?: e.toString())
    }

    suspend fun getMatchScheduleList(leagueId: String, split: String): Result<List<MatchInfoResponse>> = try {
        // Delegates to the service method named getLeagueScheduleList and passes leagueId and
        // split as named arguments.
        val response = LOLEsportsService.getLeagueScheduleList(leagueId = leagueId, split = split)
        val body = response.body()
        if (body != null) {
            runCatching {
                if (body.summary.success) {
                    Result.Success(body.body?: emptyList<MatchInfoResponse>())
                } else {
                    Result.Error(body.summary.toSummary())
                }
            }.getOrElse {
                Result.error(code = Summary.CODE.INTERNAL_CLIENT_ERROR, message = it.message ?: it.toString())
            }
        } else {
            Result.error(code = Summary.CODE.INTERNAL_CLIENT_ERROR,
                message = "Body is null.")
        }
    } catch (e: Exception) {
        Result.error(code = Summary.CODE.INTERNAL_CLIENT_ERROR, message = e.message ?: e.toString())
    }

    suspend fun getSplitList(leagueId: String, page: Int): Result<List<SplitResponse>> = try {
        // The page is forwarded unchecked, so how an out-of-range page behaves depends on what the
        // service returns.
        val response = LOLEsportsService.getSplitList(leagueId = leagueId, page = page)
        val body = response.body()
        if (body != null) {
            runCatching {
                if (body.summary.success) {
                    Result.Success(body.body?: emptyList<SplitResponse>())
                } else {
                    Result.Error(body.summary.toSummary())
                }
            }.getOrElse {
                Result.error(code = Summary.CODE.INTERNAL_CLIENT_ERROR, message = it.message ?: it.toString())
            }
        } else {
            Result.error(code = Summary.CODE.INTERNAL_CLIENT_ERROR,
                message = "Body is null.")
        }
    } catch (e: Exception) {
        Result.error(code = Summary.CODE.INTERNAL_CLIENT_ERROR, message = e.message ?: e.toString())
    }

    suspend fun getRankingList(tournament: String): Result<RankingsResponse> = try {
        val response = LOLEsportsService.getRankingList(tournament = tournament)
        val body = response.body()
        if (body != null) {
            runCatching {
                if (body.summary.success) {
                    // The fallback builds RankingsResponse reflectively. If that class has no
                    // accessible no-argument constructor, newInstance throws, and runCatching
                    // turns this into an internal client error instead of a Success.
                    Result.Success(body.body?: RankingsResponse::class.java.newInstance())
                } else {
                    Result.Error(body.summary.toSummary())
                }
            }.getOrElse {
                Result.error(code = Summary.CODE.INTERNAL_CLIENT_ERROR, message = it.message ?: it.toString())
            }
        } else {
            Result.error(code = Summary.CODE.INTERNAL_CLIENT_ERROR,
                message = "Body is null.")
        }
    } catch (e: Exception) {
        Result.error(code = Summary.CODE.INTERNAL_CLIENT_ERROR, message = e.message ?: e.toString())
    }
}

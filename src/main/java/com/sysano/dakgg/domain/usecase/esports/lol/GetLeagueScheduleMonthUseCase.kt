/*
 * Fetches one league's schedule for a month and exposes it as a flow that emits once per
 * collection: the repository's data on success, or an empty HashMap after an error.
 */
package com.sysano.dakgg.domain.usecase.esports.lol

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import repository.EsportsRepository
import app.result.Result2 as Result

class GetLeagueScheduleMonthUseCase (private val repository: EsportsRepository) {
    suspend fun invoke(
        league: String,
        month: Int,
    ) = flow {
        // Runs only when the flow is collected. League "lck" and month 3 become "LCK" and "3", and
        // first() keeps just the repository's first result.
        val result = repository.getLeagueScheduleMonthList(
            league.uppercase(),
            month.toString()
        ).first()
        when (result) {
            is Result.Success -> {
                val list = result.data
                emit(list)
            }

            is Result.Error -> {
                val error = result.error
                // Emits an empty map instead of failing; the error message only goes to standard
                // output.
                emit(HashMap())
                println("GetLeagueMonthUseCase error: ${error.message}")
            }
        }
    }
}

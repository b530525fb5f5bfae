/*
 * Fetches a league's schedule year list and emits it once per collection, sorted ascending, or an
 * empty list after an error.
 */
package com.sysano.dakgg.domain.usecase.esports.lol

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import repository.EsportsRepository
import app.result.Result2 as Result

class GetLeagueScheduleYearUseCase (private val repository: EsportsRepository) {
    suspend fun invoke(
        league: String,
    ) = flow {
        val result = repository.getLeagueScheduleYearList(league.uppercase()).first()
        when (result) {
            is Result.Success -> {
                // sorted() returns a new list in natural ascending order, leaving the repository's
                // list unchanged.
                val list = result.data.sorted()
                emit(list)
            }

            is Result.Error -> {
                val error = result.error
                // Emits an empty list instead of failing; the message is only printed.
                emit(emptyList())
                println("getLeagueScheduleYearList error: ${error.message}")
            }
        }
    }
}

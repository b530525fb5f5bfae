package com.sysano.dakgg.domain.usecase.esports.lol

import repository.EsportsRepository
import com.sysano.dakgg.domain.model.remote.esports.lol.MatchSchedule
import app.result.Result2 as Result
import kotlinx.coroutines.flow.FlowCollector
import com.sysano.dakgg.data.repository.remote.esports.EsportsRemoteRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

// 첫 번째 결과를 내보내고, 오류 시 빈 목록을 내보낸다
private suspend fun FlowCollector<List<MatchSchedule>>.emitMatchSchedule(
    repository: EsportsRepository,
    leagueId: String,
    splitId: String,
) {
    // Only the first value from the repository flow is used; first() suspends until one arrives
    // and throws if the flow completes empty.
    val result = repository.getMatchScheduleList(leagueId, splitId).first()
    when (result) {
        is Result.Success -> emit(result.data)
        is Result.Error -> {
            // On error the collector still receives a value, so callers see an empty list rather
            // than no emission.
            emit(emptyList())
            println("GetMatchScheduleUseCase error: ${result.error.message}")
        }
    }
}

// 경기 일정 데이터를 가져옵니다. (Kotlin form of GetMatchScheduleUseCase.java, beside its private helper)
class GetMatchScheduleUseCase(repository: EsportsRemoteRepository) {
    val repository: EsportsRepository = repository

    /** An unstarted flow; the repository is queried once it is collected. */
    operator fun invoke(leagueId: String, date: String): Flow<List<MatchSchedule>> =
        flow { emitMatchSchedule(repository, leagueId, date) }
}

package com.sysano.dakgg.domain.usecase.esports.lol

import app.esports.model.Rankings
import app.esports.model.Split
import repository.EsportsRepository
import app.result.Result2 as Result
import kotlinx.coroutines.flow.FlowCollector
import com.sysano.dakgg.data.repository.remote.esports.EsportsRemoteRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

// 첫 번째 결과를 내보내고, 오류 시 빈 순위를 내보낸다
private suspend fun FlowCollector<Rankings>.emitRankings(
    repository: EsportsRepository,
    split: Split,
) {
    // The map rebuilds each Result with the same data or error, so the value taken by first()
    // matches what getRankingList emitted.
    val result = repository.getRankingList(split.splitId)
        .map { result ->
            when (result) {
                is Result.Success -> Result.Success(result.data)
                is Result.Error -> Result.Error(result.error)
            }
        }
        .first()
    when (result) {
        is Result.Success -> emit(result.data)
        is Result.Error -> {
            // On error both ranking lists are emitted empty, so collectors always get exactly one
            // Rankings value.
            emit(Rankings(emptyList(), emptyList()))
            println("getRankingList error: ${result.error.message}")
        }
    }
}

// 리그 순위를 가져옵니다. (Kotlin form of ShowLOLLeagueRankingUseCase.java, beside its private helper)
class ShowLOLLeagueRankingUseCase(repository: EsportsRemoteRepository) {
    val repository: EsportsRepository = repository

    /** An unstarted flow; the repository is queried once it is collected. */
    operator fun invoke(split: Split): Flow<Rankings> = flow { emitRankings(repository, split) }
}

/*
 * Loads the split list and team rankings for the league and year selected in the stored
 * EsportsMainUiState, and exposes them through an Orbit container of RankingUiState with
 * RankingSplitEvent side effects. onRankingRequested must store that main state first, because
 * loadSplit and loadRanking return without changing anything when no league, year or month is
 * selected. getSplit fills splitList and picks its last entry as lastSelectedSplit; getRanking
 * then uses that split, or one set later through updateLastSplitItem, as both use-case input and
 * cache key. Split lists and past-month rankings are memoised in two in-memory maps for the
 * ViewModel's lifetime.
 */
package com.sysano.dakgg.ui.main.esports.lol.ranking

import kotlinx.coroutines.Dispatchers
import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysano.dakgg.data.repository.remote.esports.EsportsRemoteRepository
import com.sysano.dakgg.domain.usecase.esports.lol.ShowLOLLeagueRankingUseCase
import com.sysano.dakgg.ui.main.esports.lol.ranking.model.RankingPresent
import app.i18n.I18nProperties
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import esports.nav.EsportsMainUiState
import app.esports.model.Split
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import repository.EsportsRepository
import app.result.Result2 as Result
import ui.ranking.state.RankingSplitEvent
import ui.ranking.state.RankingSplitPresent
import ui.ranking.state.RankingStatus
import ui.ranking.state.RankingUiState
import java.text.SimpleDateFormat
import java.util.Date

@SuppressLint("SimpleDateFormat")
class RankingViewModel(
    private val rankingUseCase: ShowLOLLeagueRankingUseCase,
    esportsRemoteRepository: EsportsRemoteRepository,
    val i18nProperties: I18nProperties,
) : ViewModel(), ContainerHost<RankingUiState, RankingSplitEvent> {

    /**
     * The remote repository is held under the EsportsRepository interface type; getSplitList casts
     * it back to reach getSplitList.
     */
    private val esportsRepository: EsportsRepository = esportsRemoteRepository
    private val dispatcher = Dispatchers.IO
    override val container: Container<RankingUiState, RankingSplitEvent> =
        container(RankingUiState())
    /**
     * Holds one entry per league and year; an error result is stored as an empty list, so that key
     * is not fetched again.
     */
    private val splitListCache = mutableMapOf<SplitKey, List<Split>>()
    private val rankingCache = mutableMapOf<RankingKey, RankingSplitPresent>()

    /**
     * The intent only starts a coroutine on the IO dispatcher and returns; loadSplit then calls
     * reduce on the intent's syntax from that coroutine.
     */
    fun getSplit() =
        intent { viewModelScope.launch(dispatcher) { this@RankingViewModel.loadSplit(this@intent) } }

    /**
     * Posts the split list currently in state, which is empty until getSplit has completed.
     */
    fun loadSplitList() = intent {
        postSideEffect(RankingSplitEvent.OnBottomSplitList(state.splitList))
    }

    fun getRanking() = intent {
        viewModelScope.launch(dispatcher) { this@RankingViewModel.loadRanking(this@intent) }
    }

    /**
     * Resets status to Idle and stores the main state that supplies league, year and month to both
     * loaders.
     */
    fun onRankingRequested(uiState: EsportsMainUiState) = intent {
        reduce {
            state.copy(status = RankingStatus.Idle.INSTANCE, mainUiState = uiState)
        }
    }

    /**
     * The chosen split becomes part of the ranking cache key and the use-case input on the next
     * getRanking.
     */
    fun updateLastSplitItem(split: Split) = intent {
        reduce {
            state.copy(
                status = RankingStatus.Success.INSTANCE,
                lastSelectedSplit = split
            )
        }
    }

    private suspend fun loadSplit(context: SimpleSyntax<RankingUiState, RankingSplitEvent>) {
        val selectedLeague = context.state.mainUiState.findSelectedLeague() ?: return
        val year: Int = context.state.mainUiState.matchScheduleUiState.selectedYear ?: return

        val splitKey = SplitKey(selectedLeague.leagueId, year)
        // Only a cache miss calls the repository; first() takes the single list that getSplitList
        // emits.
        val splitList = splitListCache[splitKey] ?: run {
            val split = getSplitList(selectedLeague.leagueId, year).first()
            splitListCache[splitKey] = split
            split
        }

        context.reduce {
            state.copy(
                status = RankingStatus.Success.INSTANCE,
                splitList = splitList,
                lastSelectedSplit = splitList.lastOrNull() ?: Split("", "empty")
            )
        }
    }

    /**
     * Emits the data on Success and an empty list on Error.
     */
    private fun getSplitList(leagueId: String, year: Int): Flow<List<Split>> = flow {
        val result = (esportsRepository as EsportsRemoteRepository).getSplitList(leagueId, year).first()
        if (result is Result.Success) emit(result.data)
        if (result is Result.Error) emit(emptyList())
    }

    private suspend fun loadRanking(context: SimpleSyntax<RankingUiState, RankingSplitEvent>) {
        val selectedLeague = context.state.mainUiState.findSelectedLeague() ?: return
        val selectedYear = context.state.mainUiState.matchScheduleUiState.selectedYear ?: return
        val selectedMonth = context.state.mainUiState.matchScheduleUiState.month ?: return

        val rankingKey =
            RankingKey(selectedLeague.leagueId, selectedYear, context.state.lastSelectedSplit)

        // The key holds league, year and split but not the month.
        val rankingSplitPresent = rankingCache[rankingKey] ?: run {
            val rankingContent =
                rankingUseCase(context.state.lastSelectedSplit).first()
            val rankingPresentList = buildList {
                // Rows are grouped by group name. For groups "A", "A", "B", the list becomes group
                // label A, header, two rows, group label B, header, one row; a group with an empty
                // name gets no label.
                rankingContent.rankings.groupBy { it.group }.forEach { (groupName, teamRankings) ->
                    teamRankings.forEach { teamRanking ->
                        if (teamRanking == teamRankings.first() && groupName.isNotEmpty()) add(
                            RankingPresent.RankingGroup(
                                groupName
                            )
                        )
                        // The header flag is true when any team in that group has a non-empty
                        // region.
                        if (teamRanking == teamRankings.first()) add(
                            RankingPresent.RankingHeader(
                                teamRankings.any { it.region.isNotEmpty() }
                            )
                        )
                        add(
                            RankingPresent.RankingContents(
                                rank = teamRanking.rank,
                                teamName = teamRanking.team.i18n,
                                teamIcon = teamRanking.team.teamLogoImageUrl,
                                teamId = teamRanking.team.teamId,
                                win = teamRanking.win,
                                lose = teamRanking.lose,
                                winRate = teamRanking.winRate.substringBefore("."),
                                score = teamRanking.score,
                                recentMatches = teamRanking.recentMatches,
                                region = teamRanking.region,
                                seedNum = teamRanking.seedNum,
                                rankExamplification = teamRanking.examplification,
                            )
                        )
                    }
                }
            }
            val rankingSplitPresent = RankingSplitPresent(rankingPresentList, rankingContent.examplifications)
            // Current year and month as one yyyyMM integer.
            val now = SimpleDateFormat("yyyyMM").format(Date()).toInt()
            // Only months that are already over are cached
            if (("${selectedYear}${"%02d".format(selectedMonth)}").toInt() < now)
                rankingCache[rankingKey] = rankingSplitPresent
            rankingSplitPresent
        }

        context.reduce {
            state.copy(
                status = if (rankingSplitPresent.rankingPresentList.isEmpty()) RankingStatus.Empty.INSTANCE else RankingStatus.Failure.INSTANCE,
                rankingSplitPresent = rankingSplitPresent
            )
        }
    }

    /**
     * Value equality lets equal league and year pairs find the same map entry.
     */
    data class SplitKey(
        val leagueId: String,
        val year: Int,
    )

    /**
     * Value equality on all three fields, including the Split, decides cache hits.
     */
    data class RankingKey(
        val leagueId: String,
        val year: Int,
        val split: Split,
    )
}

/** The state with the given fields replaced (the Kotlin form of RankingUiState's copy). */
private fun RankingUiState.copy(
    status: RankingStatus = this.status,
    rankingSplitPresent: RankingSplitPresent = this.rankingSplitPresent,
    splitList: List<Split> = this.splitList,
    lastSelectedSplit: Split = this.lastSelectedSplit,
    mainUiState: EsportsMainUiState = this.mainUiState,
) = RankingUiState(status, rankingSplitPresent, splitList, lastSelectedSplit, mainUiState)

package com.sysano.dakgg.ui.main.esports.lol

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.i18n.FirstRunProperties
import app.i18n.I18nProperties
import com.sysano.dakgg.data.repository.remote.esports.esportsRepository
import com.sysano.dakgg.domain.model.remote.esports.lol.League
import com.sysano.dakgg.domain.usecase.esports.lol.GetLeagueScheduleMonthUseCase
import com.sysano.dakgg.domain.usecase.esports.lol.GetLeagueScheduleYearUseCase
import com.sysano.dakgg.domain.usecase.esports.lol.GetMatchScheduleUseCase
import com.sysano.dakgg.domain.usecase.esports.lol.ShowLOLLeagueRankingUseCase
import com.sysano.dakgg.stubs.StandInServer
import com.sysano.dakgg.ui.main.esports.lol.ranking.RankingViewModel
import com.sysano.dakgg.ui.main.esports.lol.ranking.model.RankingPresent
import com.sysano.dakgg.ui.main.esports.lol.schedule.ScheduleViewModel
import com.sysano.dakgg.ui.main.esports.lol.schedule.model.MatchSchedulePresent
import esports.nav.EsportsEvent
import esports.nav.LoadState
import esports.schedule.state.ScheduleIntent
import events.EsportsMainEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import leaguestate.LeagueState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.ranking.state.RankingStatus
import java.util.Calendar

/** The esports tabs' view models as the view-model factory builds them, over the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EsportsJobsTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val server = StandInServer(port = 0)
    private val repository = esportsRepository(app, "http://localhost:${server.port}/esports/")

    @After
    fun stop() = server.close()

    /** Runs the main looper until [value] yields non-null (intents run there, replies come back there). */
    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    private fun mainViewModel() = EsportsMainViewModel(
        GetLeagueScheduleYearUseCase(repository), GetLeagueScheduleMonthUseCase(repository), repository,
        I18nProperties(app), FirstRunProperties(app),
    )

    @Test
    fun theMainScreenSelectsTheFirstLeagueItsYearAndMonthAndOpensTheLeaguePage() {
        val viewModel = mainViewModel()
        // The steps the fragment's render starts, one per status.
        viewModel.initLeague()
        val leagues = await { viewModel.container.stateFlow.value.takeIf { it.status is LoadState.Empty } }
        val lck = leagues.findSelectedLeague()!!
        assertEquals(League.LeagueType.LCK to listOf("LCK", "LPL"), lck.leagueType to leagues.leagueList.map { it.leagueId })
        viewModel.getLeagueScheduleYearList(lck)
        val years = await { viewModel.container.stateFlow.value.takeIf { it.status is LoadState.Loaded }?.matchScheduleUiState }
        assertEquals(listOf(2026, 2025, null), listOf(years.selectedYear, years.prevYear, years.nextYear))
        viewModel.getLeagueScheduleMonth(lck)
        val update = await { viewModel.eventFlow.replayCache.lastOrNull() as EsportsMainEvent.UpdateMonth? }
        // The current month when it has matches, else the last month that has.
        val now = Calendar.getInstance()
        val month = if (now.get(Calendar.YEAR) == 2026 && now.get(Calendar.MONTH) < 2) now.get(Calendar.MONTH) else 1
        assertEquals(EsportsMainEvent.UpdateMonth(lck, 2026, month, hashMapOf(1 to true, 2 to true, 3 to false)), update)
        assertEquals(month, (viewModel.eventFlowAlias.value as LeagueState.Loaded).uiState.matchScheduleUiState.month)

        viewModel.getPrevYearSchedule()
        assertEquals(2025, await { viewModel.container.stateFlow.value.takeIf { it.status is LoadState.Refreshing } }.matchScheduleUiState.selectedYear)
        viewModel.loadLeagueDetail()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(EsportsEvent.OnLeagueDetailLoad(lck), runBlocking { viewModel.container.sideEffectFlow.first() })
    }

    @Test
    fun aMonthsMatchesComeGroupedByWeekAndDayWithOneAdSlot() {
        val viewModel = ScheduleViewModel(GetMatchScheduleUseCase(repository))
        val lck = LandaLorPresent("LCK", League.LeagueType.LCK, isSelected = true)
        // January (months are zero-based here), as the month tab or the main screen asks for it.
        viewModel.startLoadMonthlyMatch(2026, 0, lck, hashMapOf(1 to true))
        viewModel.loadMonthlyMatch()
        val state = await { viewModel.container.stateFlow.value.takeIf { it.status is ScheduleIntent.MonthLoaded } }
        val kinds = state.matchSchedules.map {
            when (it) {
                is MatchSchedulePresent.MatchWeek -> "week ${it.week}${if (it.isSelected) " selected" else ""}"
                is MatchSchedulePresent.MatchInfoHeader -> "day"
                is MatchSchedulePresent.MatchInfoContents -> "${it.homeTeam.teamName} ${it.homeTeam.score}:${it.awayTeam.score} ${it.awayTeam.teamName}"
                MatchSchedulePresent.NativeMediumAd -> "ad"
            }
        }
        assertEquals(listOf("week 1 selected", "day", "T1 2:1 Gen.G", "ad", "week 2", "day", "HLE 0:0 DK"), kinds)

        // A month that is over comes from the cache the second time; a failed month shows no matches.
        viewModel.startLoadMonthlyMatch(2026, 0, lck, hashMapOf(1 to true))
        viewModel.loadMonthlyMatch()
        assertEquals(state.matchSchedules, await { viewModel.container.stateFlow.value.takeIf { it.status is ScheduleIntent.MonthLoaded } }.matchSchedules)
        viewModel.startLoadMonthlyMatch(2030, 0, lck, hashMapOf(1 to true))
        viewModel.loadMonthlyMatch()
        assertEquals(emptyList<MatchSchedulePresent>(), await { viewModel.container.stateFlow.value.takeIf { it.status is ScheduleIntent.MonthLoaded } }.matchSchedules)
        assertEquals(listOf("GET /esports/lol/LCK/schedule?split=2026-01", "GET /esports/lol/LCK/schedule?split=2030-01"), server.requests)
    }

    @Test
    fun theStandingsOfTheLastSplitComeGroupedWithTheirLegend() {
        val viewModel = RankingViewModel(ShowLOLLeagueRankingUseCase(repository), repository, I18nProperties(app))
        val main = mainViewModel()
        main.initLeague()
        val lck = await { main.container.stateFlow.value.findSelectedLeague() }
        main.getLeagueScheduleYearList(lck)
        await { main.container.stateFlow.value.takeIf { it.status is LoadState.Loaded } }
        main.getLeagueScheduleMonth(lck)
        val loaded = await { main.eventFlowAlias.value as? LeagueState.Loaded }

        // What the standings tab does on the main screen's Loaded, then on each status.
        viewModel.onRankingRequested(loaded.uiState)
        viewModel.getSplit()
        assertEquals("lck_2026_spring", await { viewModel.container.stateFlow.value.takeIf { it.status is RankingStatus.Success } }.lastSelectedSplit.splitId)
        viewModel.getRanking()
        val shown = await { viewModel.container.stateFlow.value.takeIf { it.status is RankingStatus.Failure } }.rankingSplitPresent
        val rows = shown.rankingPresentList.map {
            when (it) {
                is RankingPresent.RankingGroup -> "group ${it.groupTitle}"
                is RankingPresent.RankingHeader -> "header"
                is RankingPresent.RankingContents -> "${it.rank}. ${it.teamName}"
            }
        }
        assertEquals(listOf("group A", "header", "1. T1", "group B", "header", "1. Gen.G"), rows)
        assertEquals(listOf("Playoffs"), shown.splitExamplificationsList.map { it.namei18n })
    }
}

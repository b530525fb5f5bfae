/*
 * Builds ScheduleViewModel directly over GetMatchScheduleUseCase and esportsRepository pointed at
 * a StandInServer, with no screens involved. Each load is two calls, startLoadMonthlyMatch then
 * loadMonthlyMatch. The test then waits until the state flow's status is
 * ScheduleIntent.MonthLoaded and reads its matchSchedules. server.requests logs each request line,
 * which shows which loads reached the network and which came from the cache.
 */
package com.sysano.dakgg.ui.main.esports.lol

import androidx.test.core.app.ApplicationProvider
import com.sysano.dakgg.await
import com.sysano.dakgg.data.repository.remote.esports.esportsRepository
import com.sysano.dakgg.domain.model.remote.esports.lol.League
import com.sysano.dakgg.domain.usecase.esports.lol.GetMatchScheduleUseCase
import com.sysano.dakgg.stubs.StandInServer
import com.sysano.dakgg.ui.main.esports.lol.schedule.ScheduleViewModel
import com.sysano.dakgg.ui.main.esports.lol.schedule.model.MatchSchedulePresent
import esports.schedule.state.ScheduleIntent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The schedule tab's rules over the stand-in server: weeks, days and one ad slot; past months cached; a failed month empty. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EsportsJobsTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * JUnit makes a new instance for each test, so each test has its own server on a free port and
     * its own request log.
     */
    private val server = StandInServer(port = 0)
    /**
     * Requests go under /esports/, for example /esports/lol/LCK/schedule.
     */
    private val repository = esportsRepository(app, "http://localhost:${server.port}/esports/")

    @After
    fun stop() = server.close()

    @Test
    fun aMonthsMatchesComeGroupedByWeekAndDayWithOneAdSlot() {
        val viewModel = ScheduleViewModel(GetMatchScheduleUseCase(repository))
        val lck = LandaLorPresent("LCK", League.LeagueType.LCK, isSelected = true)
        // January (months are zero-based here), as the month tab or the main screen asks for it.
        viewModel.startLoadMonthlyMatch(2026, 0, lck, hashMapOf(1 to true))
        // Loading takes both calls, in this order: the month, league and map are set first, then
        // loadMonthlyMatch runs.
        viewModel.loadMonthlyMatch()
        // await returns the first non-null value, so this yields the first state whose status is
        // MonthLoaded.
        val state = await { viewModel.container.stateFlow.value.takeIf { it.status is ScheduleIntent.MonthLoaded } }
        // Each row becomes a short label, so the whole layout is checked with one list equality.
        val kinds = state.matchSchedules.map {
            when (it) {
                is MatchSchedulePresent.MatchWeek -> "week ${it.week}${if (it.isSelected) " selected" else ""}"
                is MatchSchedulePresent.MatchInfoHeader -> "day"
                is MatchSchedulePresent.MatchInfoContents -> "${it.homeTeam.teamName} ${it.homeTeam.score}:${it.awayTeam.score} ${it.awayTeam.teamName}"
                MatchSchedulePresent.NativeMediumAd -> "ad"
            }
        }
        // Week 1 is marked selected, and one ad row follows the first week's match, with none
        // after the second week.
        assertEquals(listOf("week 1 selected", "day", "T1 2:1 Gen.G", "ad", "week 2", "day", "HLE 0:0 DK"), kinds)

        // A month that is over comes from the cache the second time; a failed month shows no matches.
        viewModel.startLoadMonthlyMatch(2026, 0, lck, hashMapOf(1 to true))
        viewModel.loadMonthlyMatch()
        // Same rows as the first load; the request log checked at the end shows that month was
        // fetched only once.
        assertEquals(state.matchSchedules, await { viewModel.container.stateFlow.value.takeIf { it.status is ScheduleIntent.MonthLoaded } }.matchSchedules)
        viewModel.startLoadMonthlyMatch(2030, 0, lck, hashMapOf(1 to true))
        viewModel.loadMonthlyMatch()
        // A failed month still reaches MonthLoaded, with an empty list.
        assertEquals(emptyList<MatchSchedulePresent>(), await { viewModel.container.stateFlow.value.takeIf { it.status is ScheduleIntent.MonthLoaded } }.matchSchedules)
        // The zero-based month 0 becomes the split suffix -01.
        assertEquals(listOf("GET /esports/lol/LCK/schedule?split=2026-01", "GET /esports/lol/LCK/schedule?split=2030-01"), server.requests)
    }

    @Test
    fun theCurrentMonthIsAskedAgainOnEveryLoad() {
        val viewModel = ScheduleViewModel(GetMatchScheduleUseCase(repository))
        val lck = LandaLorPresent("LCK", League.LeagueType.LCK, isSelected = true)
        val now = java.time.LocalDate.now()
        // monthValue is 1-based, so subtracting 1 gives the zero-based index the view model takes.
        viewModel.startLoadMonthlyMatch(now.year, now.monthValue - 1, lck, hashMapOf(1 to true))
        viewModel.loadMonthlyMatch()
        await { viewModel.container.stateFlow.value.takeIf { it.status is ScheduleIntent.MonthLoaded } }
        viewModel.startLoadMonthlyMatch(now.year, now.monthValue - 1, lck, hashMapOf(1 to true))
        viewModel.loadMonthlyMatch()
        // Waits until exactly two requests are logged, showing the second load of the current
        // month was not served from the cache.
        await(5) { server.requests.takeIf { it.size == 2 } }
        // Zero-padded, so month 3 prints as 03, matching the split parameter.
        val month = "%d-%02d".format(now.year, now.monthValue)
        assertEquals(listOf("GET /esports/lol/LCK/schedule?split=$month", "GET /esports/lol/LCK/schedule?split=$month"), server.requests)
    }
}

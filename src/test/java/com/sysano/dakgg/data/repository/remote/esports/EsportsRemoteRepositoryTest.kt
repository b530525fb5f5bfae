/*
 * Tests the repository built by esportsRepository against a StandInServer on a free port, reading
 * the first emission of each repository flow as a Result2. The server records each request as
 * method plus path and query, so the tests also pin the URLs the repository builds. Successful
 * envelopes are unwrapped to domain models, and a null body becomes an empty list. A failed
 * summary passes through as the error, and a transport exception becomes an INTERNAL_CLIENT_ERROR
 * result.
 */
package com.sysano.dakgg.data.repository.remote.esports

import androidx.test.core.app.ApplicationProvider
import app.result.Result2
import app.esports.model.RgbaColor
import com.sysano.dakgg.domain.model.remote.Summary
import com.sysano.dakgg.domain.model.remote.esports.lol.Examplification
import com.sysano.dakgg.domain.usecase.esports.lol.GetLeagueScheduleYearUseCase
import com.sysano.dakgg.domain.model.remote.esports.lol.League
import com.sysano.dakgg.domain.model.remote.esports.lol.MatchSchedule
import com.sysano.dakgg.stubs.StandInServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The esports repository as AppComponent builds it, over the stand-in server (on a free port). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EsportsRemoteRepositoryTest {
    /**
     * Port 0 lets the system pick a free port, which is read back through server.port.
     */
    private val server = StandInServer(port = 0)
    /**
     * The repository's base URL points at the local server's /esports/ path.
     */
    private val repository = esportsRepository(ApplicationProvider.getApplicationContext(), "http://localhost:${server.port}/esports/")

    @Test
    fun theEnvelopesBodyIsMappedToTheDomain() = runBlocking {
        // use closes the server when the block ends, so each test runs its calls inside it.
        server.use { server ->
            val leagues = (repository.getLeagueList().first() as Result2.Success).data
            assertEquals(listOf(League.LeagueType.LCK, League.LeagueType.LPL), leagues.map { it.leagueType })
            val matches = (repository.getMatchScheduleList("LCK", "2026-01").first() as Result2.Success).data
            assertEquals(listOf("m1" to MatchSchedule.MatchStatus.END, "m2" to MatchSchedule.MatchStatus.PRE), matches.map { it.matchId to it.matchStatus })
            assertEquals("Gen.G", matches[0].awayTeam.i18n)
            // Keys absent from the JSON keep the models' defaults.
            assertEquals("", matches[1].homeScore)
            // The months endpoint is expected to yield a map from month number to a flag.
            assertEquals(hashMapOf(1 to true, 2 to true, 3 to false), (repository.getLeagueScheduleMonthList("LCK", "2026").first() as Result2.Success).data)
            assertEquals(listOf("lck_2026_spring"), (repository.getSplitList("LCK", 2026).first() as Result2.Success).data.map { it.splitId })
            // Pins the exact requests in order, including the query name that carries each
            // argument.
            assertEquals(listOf("GET /esports/lol/leagues", "GET /esports/lol/LCK/schedule?split=2026-01", "GET /esports/lol/LCK/months?year=2026", "GET /esports/lol/LCK/splits?page=2026"), server.requests)
        }
    }

    @Test
    fun standingsKeepTheirGroupsAndTheLegendsColoursAreParsed() = runBlocking {
        server.use {
            val rankings = (repository.getRankingList("lck_2026_spring").first() as Result2.Success).data
            assertEquals(listOf("A" to "T1", "B" to "GEN"), rankings.rankings.map { it.group to it.team.teamId })
            // The legend drops the wire list's null entries.
            assertEquals(listOf(Examplification("Playoffs", RgbaColor(10, 0.5f, 20, 30))), rankings.examplifications)
        }
    }

    @Test
    fun theYearsOfALeagueAreAskedUppercasedAndSorted() = runBlocking {
        server.use {
            assertEquals(listOf("2025", "2026"), GetLeagueScheduleYearUseCase(repository).invoke("lck").first())
            // A failed call yields no years rather than an error.
            assertEquals(emptyList<String>(), GetLeagueScheduleYearUseCase(repository).invoke("nope").first())
        }
    }

    @Test
    fun aSuccessWithoutABodyIsAnEmptyList() = runBlocking {
        // The handler answers only the splits path, with a success summary and a null body.
        server.route { _, path, _, _ -> if (path == "/esports/lol/LCK/splits") 200 to """{"summary":{"success":true,"code":"SUCCESS","message":""},"body":null}""" else null }.use {
            assertEquals(emptyList<String>(), (repository.getSplitList("LCK", 2027).first() as Result2.Success).data.map { it.splitId })
        }
    }

    @Test
    fun aServerFailureKeepsItsCodeAndATransportFailureIsAClientError() = runBlocking {
        server.use {
            // The server's failure summary is expected back as the error unchanged, with its code
            // and message.
            val failed = repository.getMatchScheduleList("LCK", "2030-01").first() as Result2.Error
            assertEquals(Summary(false, Summary.CODE.NOT_FOUND, "no such split"), failed.error)
        }
        // No server: the exception becomes an error result, not a crash.
        val offline = repository.getLeagueList().first() as Result2.Error
        assertEquals(Summary.CODE.INTERNAL_CLIENT_ERROR, offline.error.code)
    }
}

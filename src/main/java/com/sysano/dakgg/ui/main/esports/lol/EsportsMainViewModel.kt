/*
 * Holds the esports main screen in an Orbit container and loads it in steps: the league list, then
 * the selected league's years, then the months of one year. Each intent reduces a new
 * EsportsMainUiState through the private with helper, which keeps summary and every field that is
 * not passed. years is kept outside the state and feeds yearState, which works out the previous
 * and next year around the one shown. Month loads and month changes go out to other screens
 * through eventFlow and eventFlowAlias.
 */
package com.sysano.dakgg.ui.main.esports.lol

import androidx.lifecycle.ViewModel
import app.i18n.FirstRunProperties
import app.i18n.I18nProperties
import app.result.Result2 as Result
import com.sysano.dakgg.domain.usecase.esports.lol.GetLeagueScheduleMonthUseCase
import com.sysano.dakgg.domain.usecase.esports.lol.GetLeagueScheduleYearUseCase
import com.sysano.dakgg.ui.main.esports.lol.schedule.MonthInitType
import esports.nav.EsportsEvent as EsportsMainSideEffect
import esports.nav.EsportsMainUiState
import esports.nav.LoadState
import esports.nav.MatchScheduleUiState
import events.EsportsMainEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import leaguestate.LeagueState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import repository.EsportsRepository
import java.util.Calendar

/**
 * The esports main screen: the league chips, the selected league's years (prev/next) and months.
 * Each status of the state starts the next load step from the fragment's render: Idle → [initLeague],
 * Empty → [getLeagueScheduleYearList], Loaded/Refreshing → [getLeagueScheduleMonth], which hands the
 * month to the schedule tab ([eventFlow]) and the league to the standings tab ([eventFlowAlias]).
 */
class EsportsMainViewModel(
    private val leagueScheduleYearUseCase: GetLeagueScheduleYearUseCase,
    private val leagueScheduleMonthUseCase: GetLeagueScheduleMonthUseCase,
    private val esportsRepository: EsportsRepository,
    private val i18nProperties: I18nProperties,
    private val firstRunProperties: FirstRunProperties,
) : ViewModel(), ContainerHost<EsportsMainUiState, EsportsMainSideEffect> {

    override val container: Container<EsportsMainUiState, EsportsMainSideEffect> = container(EsportsMainUiState())

    // Replays the last month so a tab created later still loads it.
    private val _eventFlow = MutableSharedFlow<EsportsMainEvent>(replay = 1)
    val eventFlow: SharedFlow<EsportsMainEvent> = _eventFlow

    /**
     * Starts as Idle. It is set to Loaded with the current state after each month load or month
     * change; as a StateFlow, an equal value does not notify collectors.
     */
    private val _eventFlowAlias = MutableStateFlow<LeagueState>(LeagueState.Idle)
    val eventFlowAlias: StateFlow<LeagueState> = _eventFlowAlias

    // The years of the selected league, ascending.
    private var years: List<Int> = emptyList()

    /**
     * Gives callers the constructor's I18nProperties, which is otherwise private.
     */
    fun getI18nProperties(): I18nProperties = i18nProperties

    /** Loads the leagues in their order; the first is selected. */
    fun initLeague() = intent {
        // Leaving Idle first means a render during the load does not match Idle and start a second
        // initLeague.
        reduce { state.with(status = LoadState.Loading.INSTANCE) }
        // first() takes only the first emission of the repository flow.
        val result = esportsRepository.getLeagueList().first()
        // Any result that is not a Success counts as an empty list, which becomes Failed below.
        val leagues = (result as? Result.Success)?.data.orEmpty().sortedBy { it.orderIndex }
        // Example: leagues with orderIndex 3, 1 and 2 are sorted to 1, 2, 3, and the one with
        // orderIndex 1 gets isSelected true. With no leagues the status is Failed and the list is
        // empty.
        reduce {
            state.with(
                status = if (leagues.isEmpty()) LoadState.Failed.INSTANCE else LoadState.Empty.INSTANCE,
                leagueList = leagues.mapIndexed { index, it ->
                    LandaLorPresent(it.leagueId, it.leagueType, it.isLive, index == 0, it.logo)
                },
            )
        }
    }

    /** A tap on a league chip selects it; the render then loads its years. */
    fun loadLeague(league: LandaLorPresent) = intent {
        // A fresh MatchScheduleUiState clears the previous league's year and month. Selection
        // matches by leagueId, so a copy of the chip with old flags still selects the right one.
        reduce {
            state.with(
                status = LoadState.Empty.INSTANCE,
                leagueList = state.leagueList.map { it.copy(isSelected = it.leagueId == league.leagueId) },
                matchScheduleUiState = MatchScheduleUiState(),
            )
        }
    }

    /** Picks the current year if the league has it, else its latest. */
    fun getLeagueScheduleYearList(league: LandaLorPresent) = intent {
        reduce { state.with(status = LoadState.Loading.INSTANCE) }
        // Year strings that are not integers are dropped. years is replaced even when the load
        // gives nothing, and moveYear and yearState then see an empty list.
        years = leagueScheduleYearUseCase.invoke(league.leagueId).first().mapNotNull { it.toIntOrNull() }.sorted()
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // Example: with years [10, 12, 13] and a current year of 12, 12 is picked; with a current
        // year of 15, the last year, 13, is picked; an empty list gives null and the status
        // Failed.
        val year = if (currentYear in years) currentYear else years.lastOrNull()
        // Loaded with Init lets the render call getLeagueScheduleMonth, which then picks the month
        // by the current-or-last rule.
        reduce {
            state.with(
                status = if (year == null) LoadState.Failed.INSTANCE else LoadState.Loaded.INSTANCE,
                matchScheduleUiState = yearState(year, null, MonthInitType.Init),
            )
        }
    }

    fun getPrevYearSchedule() = moveYear(-1, MonthInitType.Prev)

    fun getNextYearSchedule() = moveYear(1, MonthInitType.Next)

    private fun moveYear(step: Int, initType: MonthInitType) = intent {
        // Nothing happens before a year is selected.
        val year = state.matchScheduleUiState.selectedYear ?: return@intent
        // Example: with years [10, 12, 13], at 13 with step 1 the index is 3, getOrNull gives null
        // and the move stops. A selected year that is not in years gives indexOf -1, so step 1
        // moves to the first year.
        val target = years.getOrNull(years.indexOf(year) + step) ?: return@intent
        // Refreshing, with the month cleared, lets the render load the target year's months;
        // initType tells getLeagueScheduleMonth which end to pick from.
        reduce { state.with(status = LoadState.Refreshing.INSTANCE, matchScheduleUiState = yearState(target, null, initType)) }
    }

    /**
     * Loads which months of the selected year have matches and picks the month to show: the
     * current one when it has matches, else the first (moving forward) or last one with matches.
     */
    fun getLeagueScheduleMonth(league: LandaLorPresent) = intent {
        // Read once before the load; the later steps use this snapshot's year and monthInitType.
        val schedule = state.matchScheduleUiState
        val year = schedule.selectedYear ?: return@intent
        reduce { state.with(status = LoadState.Loading.INSTANCE) }
        val monthMap = leagueScheduleMonthUseCase.invoke(league.leagueId, year).first()
        // Only months whose value is true count, sorted ascending. The keys are one-based, since
        // they are compared with Calendar.MONTH + 1.
        val available = monthMap.filterValues { it }.keys.sorted()
        val now = Calendar.getInstance()
        val currentMonth = now.get(Calendar.MONTH) + 1
        // Example with available [3, 5, 9]: Next picks 3; in the current year with current month
        // 5, 5 is picked; otherwise, Prev included, 9 is picked. With no months available the
        // current month is used.
        val month = when {
            schedule.monthInitType == MonthInitType.Next -> available.firstOrNull()
            year == now.get(Calendar.YEAR) && currentMonth in available -> currentMonth
            else -> available.lastOrNull()
        } ?: currentMonth
        reduce {
            // month - 1 stores the month zero-based, which is how updateCurrentMonth receives it.
            state.with(monthMap = monthMap, matchScheduleUiState = yearState(year, month - 1, schedule.monthInitType))
        }
        // The schedule tab gets the zero-based month together with the full monthMap, months
        // without matches included.
        _eventFlow.emit(EsportsMainEvent.UpdateMonth(league, year, month - 1, monthMap))
        // state is read after the reduce above, so the standings tab gets the new month.
        _eventFlowAlias.value = LeagueState.Loaded(state)
    }

    /** The schedule tab shows [month] (zero-based) now. */
    fun updateCurrentMonth(month: Int) = intent {
        val schedule = state.matchScheduleUiState
        // A call with the month already shown reduces nothing and sends nothing.
        if (schedule.month == month) return@intent
        reduce { state.with(matchScheduleUiState = yearState(schedule.selectedYear, month, schedule.monthInitType)) }
        _eventFlowAlias.value = LeagueState.Loaded(state)
    }

    /** The header tap opens the selected league's page. */
    fun loadLeagueDetail() = intent {
        // Posts no side effect when no league is selected.
        state.findSelectedLeague()?.let { postSideEffect(EsportsMainSideEffect.OnLeagueDetailLoad(it)) }
    }

    private fun yearState(year: Int?, month: Int?, initType: MonthInitType): MatchScheduleUiState {
        // Example with years [10, 12, 13]: for 12 the index is 1, prev is 10 and next is 13; for
        // 13 next is null from getOrNull; for 10 prev is null by takeIf. A year that is not in
        // years, or null, gives index -1, so both are null.
        val index = years.indexOf(year)
        return MatchScheduleUiState(
            year,
            years.getOrNull(index - 1).takeIf { index > 0 },
            years.getOrNull(index + 1).takeIf { index >= 0 },
            month,
            initType,
        )
    }

    /**
     * Every reduce in this class goes through this helper, so summary is always carried over and
     * only the named fields change.
     */
    private fun EsportsMainUiState.with(
        status: LoadState = this.status,
        leagueList: List<LandaLorPresent> = this.leagueList,
        monthMap: HashMap<Int, Boolean> = this.monthMap,
        matchScheduleUiState: MatchScheduleUiState = this.matchScheduleUiState,
    ) = EsportsMainUiState(status, leagueList, monthMap, matchScheduleUiState, summary)
}

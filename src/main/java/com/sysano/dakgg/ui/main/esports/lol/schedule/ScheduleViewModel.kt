/*
 * Holds the state of a monthly esports match schedule screen in an Orbit container and builds the
 * list that screen shows. startLoadMonthlyMatch first writes the year, month, league and league
 * selection into the state. loadMonthlyMatch then reads them back, fetches that month's matches
 * through the use case and flattens them into week headers, day headers, match rows and one ad
 * slot. Months earlier than the current one are kept in an in-memory map keyed by league and
 * month, so they are fetched once. A native ad is loaded on its own path through loadMediumAd into
 * a state flow the UI can collect.
 */
package com.sysano.dakgg.ui.main.esports.lol.schedule

import a.StringUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysano.dakgg.R
import com.sysano.dakgg.common.ads.google.GoogleNativeAds
import com.sysano.dakgg.domain.model.remote.esports.lol.MatchSchedule
import com.sysano.dakgg.domain.usecase.esports.lol.GetMatchScheduleUseCase
import com.sysano.dakgg.domain.util.DateUtils
import com.sysano.dakgg.ui.main.esports.lol.LandaLorPresent
import com.sysano.dakgg.ui.main.esports.lol.schedule.model.MatchSchedulePresent
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import logging.AppLogger
import app.i18n.I18nProperties
import esports.schedule.state.ScheduleIntent
import esports.schedule.state.ScheduleState
import app.util.sort.MatchScheduleComparator
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar

/**
 * The container posts no side effects (the side-effect type is Nothing), so everything the UI
 * observes goes through ScheduleState and the ad flow.
 */
class ScheduleViewModel(
    private val scheduleUseCase: GetMatchScheduleUseCase,
) : ViewModel(), ContainerHost<ScheduleState, Nothing> {

    /**
     * Keeps the running month load so that a new loadMonthlyMatch can cancel it; otherwise a
     * slower request for an earlier month could finish last and overwrite the newer month's list.
     */
    private var monthlyLoadJob: Job? = null

    private val ioDispatcher = Dispatchers.IO

    /**
     * Starts from a default ScheduleState, in which year and month may be null until
     * startLoadMonthlyMatch sets them.
     */
    override val container =
        container<ScheduleState, Nothing>(ScheduleState())

    /**
     * Holds the latest native ad, or null before one is loaded; nativeAdFlow and eventFlow both
     * expose this same flow.
     */
    private val _nativeAdFlow = MutableStateFlow<NativeAd?>(null)
    val nativeAdFlow: MutableStateFlow<NativeAd?> = _nativeAdFlow
    val eventFlow: StateFlow<NativeAd?> get() = nativeAdFlow

    // Set by the view-model factory.
    lateinit var adState: I18nProperties

    /**
     * Cache keyed by league id and "yyyy-MM" month string, written only for months before the
     * current one and never cleared while this view model lives.
     */
    private val matchScheduleMap = HashMap<MatchScheduleKey, List<MatchSchedule>>()

    /**
     * Replaces the current ad with the one returned for the given activity, so each call swaps in
     * a new ad rather than adding one.
     */
    suspend fun loadMediumAd(activity: FragmentActivity) {
        _nativeAdFlow.update {
            GoogleNativeAds().getNativeMediumAd(activity)
        }
        AppLogger.log("#### NativeMediumAd - loadMediumAd")
    }

    /**
     * Clears the loading flag and marks the status as MonthUpdated while leaving the loaded list
     * and selection as they are.
     */
    fun notifyOnMonthUpdated() = intent {
        reduce { state.copy(isLoading = false, status = ScheduleIntent.MonthUpdated.INSTANCE) }
    }

    /**
     * The positional arguments follow copy's order: loading turns on, selectedLeagues becomes
     * monthMap, the match list is emptied and the status becomes LoadStarted. loadMonthlyMatch
     * reads year, month and league from this state, so this intent has to run first.
     */
    fun startLoadMonthlyMatch(
        year: Int,
        month: Int,
        league: LandaLorPresent,
        selectedLeagues: HashMap<Int, Boolean>,
    ) = intent {
        reduce {
            state.copy(
                true,
                year,
                month,
                league,
                selectedLeagues,
                emptyList(),
                ScheduleIntent.LoadStarted.INSTANCE
            )
        }
    }

    /**
     * Only the status changes, so isLoading keeps whatever value it had, for example true after
     * startLoadMonthlyMatch.
     */
    fun failedLoadMatch() = intent { reduce { state.copy(status = ScheduleIntent.LoadFailed.INSTANCE) } }

    fun reportLoadFailed() = failedLoadMatch()

    /**
     * Loads the match schedule for the currently selected year, month, and league.
     * Uses a cache of already loaded months to avoid requesting them again.
     */
    fun loadMonthlyMatch() = intent {
        // Cancelling here means only the most recent request can reach the final reduce.
        monthlyLoadJob?.cancel()
        // The work runs in viewModelScope on the IO dispatcher, outside the intent's own
        // coroutine, so the intent returns at once and the job can be cancelled by the next call.
        monthlyLoadJob = viewModelScope.launch(ioDispatcher) {
            // A missing year or month ends the load with LoadFailed and no request is made.
            val year = state.year ?: run {
                failedLoadMatch()
                return@launch
            }
            val month = state.month ?: run {
                failedLoadMatch()
                return@launch
            }

            // Fetch match data (use cache if available for this league+month combination)
            val date = String.format("%02d", month + 1)
            // Month is zero-based, since one is added both here and for LocalDate; for example
            // month 8 in year Y gives the key string "Y-09".
            val cacheKey = MatchScheduleKey(state.league.leagueId, "$year-$date")
            // On a cache hit the use case is not called; on a miss only the flow's first emission
            // is used. The request sends the league id uppercased, while the cache key keeps it as
            // stored.
            val cachedMatches =
                matchScheduleMap[cacheKey] ?: scheduleUseCase.invoke(
                    state.league.leagueId.uppercase(),
                    "$year-$date"
                ).first().also {
                    // Store the result only if the requested month is entirely in the past.
                    val currentDate = LocalDate.now()
                    val requestDate =
                        LocalDate.of(year, month + 1, 1)
                    // The result is stored only when the requested month is strictly before the
                    // current month. Future months and the current month are never cached, so
                    // those are fetched again on every load.
                    if (!requestDate.isBefore(currentDate.withDayOfMonth(1))) {
                        return@also
                    }
                    // Only reached for months strictly before the current one, so a finished month
                    // is served from memory on every later load.
                    matchScheduleMap[cacheKey] = it
                }

            // Sorting and list building run on the Default dispatcher because they are CPU work
            // over the whole month.
            val presents = withContext(Dispatchers.Default) {
                // groupBy keeps keys in order of first appearance, so weeks, and days within each
                // week, come out in the order the comparator sorted the matches.
                cachedMatches.sortedWith(MatchScheduleComparator<MatchSchedule>()).let { matchList ->
                    val result = mutableListOf<MatchSchedulePresent>()

                    // Ensures the ad item is inserted once, directly after the first week's block.
                    var isAdded = false
                    matchList.groupBy { it.week }.forEach { (_, weekList) ->
                        if (weekList.isNotEmpty()) {
                            // The week label spans the first and last match dates as "(MM.dd -
                            // MM.dd)" when the week has several matches. With one match it shows
                            // that single date, or "()" when the timestamp is not valid.
                            result.add(
                                MatchSchedulePresent.MatchWeek(
                                    weekList.first().week,
                                    if (weekList.size > 1) {
                                        "(${DateUtils.formatTimestamp("MM.dd", weekList.first().startDateTime)} - ${
                                            DateUtils.formatTimestamp("MM.dd", weekList.last().startDateTime)
                                        })"
                                    } else {
                                        "(${
                                            weekList.first().startDateTime.let {
                                                if (StringUtils.isValidTimestamp(it)) {
                                                    SimpleDateFormat("MM.dd").format(it.toLong())
                                                } else {
                                                    ""
                                                }
                                            }
                                        })"
                                    },
                                    false,
                                    ""
                                )
                            )

                            // Each day gets a header carrying the first match's timestamp and a
                            // flag telling whether that day is today.
                            weekList.groupBy { it.days }.forEach { (_, dayList) ->
                                if (dayList.isNotEmpty()) {
                                    result.add(
                                        MatchSchedulePresent.MatchInfoHeader(
                                            dayList.first().startDateTime,
                                            dayList.first().startDateTime.let {
                                                // The today check compares year and day-of-year in
                                                // the device's default time zone; an invalid
                                                // timestamp or a failed parse gives false.
                                                if (StringUtils.isValidTimestamp(it)) {
                                                    try {
                                                        val currentInstance = Calendar.getInstance()

                                                        val titleInstance = Calendar.getInstance()
                                                        titleInstance.timeInMillis = it.toLong()

                                                        currentInstance.get(Calendar.YEAR) == titleInstance.get(
                                                            Calendar.YEAR
                                                        ) &&
                                                                currentInstance.get(Calendar.DAY_OF_YEAR) == titleInstance.get(
                                                            Calendar.DAY_OF_YEAR
                                                        )
                                                    } catch (e: Exception) {
                                                        false
                                                    }
                                                } else {
                                                    false
                                                }
                                            },
                                            ""
                                        )
                                    )

                                    // Scores that do not parse as integers, such as empty strings,
                                    // become 0. The final argument is true only for the last match
                                    // of the day, because index >= size - 1 holds only at the last
                                    // index.
                                    dayList.forEachIndexed { index, item ->
                                        result.add(
                                            MatchSchedulePresent.MatchInfoContents(
                                                item.matchId,
                                                MatchSchedulePresent.MatchInfoContents.MatchTeamPresent(
                                                    item.awayScore.toIntOrNull() ?: 0,
                                                    item.awayTeam.teamId,
                                                    item.awayTeam.i18n,
                                                    item.awayTeam.teamLogoImageUrl
                                                ),
                                                MatchSchedulePresent.MatchInfoContents.MatchTeamPresent(
                                                    item.homeScore.toIntOrNull() ?: 0,
                                                    item.homeTeam.teamId,
                                                    item.homeTeam.i18n,
                                                    item.homeTeam.teamLogoImageUrl
                                                ),
                                                item.bo,
                                                item.minimalSetToWin,
                                                item.currentMatchSet,
                                                item.week,
                                                item.days,
                                                item.startDateTime.let {
                                                    if (StringUtils.isValidTimestamp(it)) {
                                                        try {
                                                            val currentInstance = Calendar.getInstance()

                                                            val titleInstance = Calendar.getInstance()
                                                            titleInstance.timeInMillis = it.toLong()

                                                            currentInstance.get(Calendar.YEAR) == titleInstance.get(
                                                                Calendar.YEAR
                                                            ) &&
                                                                    currentInstance.get(Calendar.DAY_OF_YEAR) == titleInstance.get(
                                                                Calendar.DAY_OF_YEAR
                                                            )
                                                        } catch (e: Exception) {
                                                            false
                                                        }
                                                    } else {
                                                        false
                                                    }
                                                },
                                                // Status text, text color attribute id and background drawable id
                                                when (item.matchStatus) {
                                                    // Each status maps to a triple of label text, text
                                                    // color attribute and background drawable, which is
                                                    // unpacked into MatchStatusPresent below.
                                                    MatchSchedule.MatchStatus.PRE -> {
                                                        Triple(
                                                            "pre",
                                                            R.attr.text_02,
                                                            R.drawable.esports_bg_weekly_match_status_pre
                                                        )
                                                    }

                                                    // An ongoing match shows its current set number as
                                                    // the label instead of fixed text.
                                                    MatchSchedule.MatchStatus.ONGOING -> {
                                                        Triple(
                                                            item.currentMatchSet.toString(),
                                                            R.attr.text_strong_01,
                                                            R.drawable.esports_bg_weekly_match_status_ongoing
                                                        )
                                                    }

                                                    // Finished matches reuse the pre-match background
                                                    // and differ only in label and text color.
                                                    MatchSchedule.MatchStatus.END -> {
                                                        Triple(
                                                            "end",
                                                            R.attr.text_05,
                                                            R.drawable.esports_bg_weekly_match_status_pre
                                                        )
                                                    }
                                                }.let { (statusText, textColorAttr, background) ->
                                                    MatchSchedulePresent.MatchInfoContents.MatchStatusPresent(
                                                        item.matchStatus,
                                                        statusText,
                                                        textColorAttr,
                                                        background
                                                    )
                                                },
                                                item.startDateTime,
                                                DateUtils.formatTimestamp("HH:mm", item.startDateTime),
                                                item.isAnalyzed,
                                                index >= dayList.size - 1
                                            )
                                        )
                                    }
                                }
                            }
                        }

                        // 광고 아이템 추가 (한 번만)
                        if (!isAdded) {
                            // Runs after the first week's block, so the ad follows that week; with
                            // no matches the loop never runs and no ad is added.
                            result.add(MatchSchedulePresent.NativeMediumAd)
                            isAdded = true
                        }
                    }

                    // Builds the flat list in order: week header, then for each day a day header
                    // followed by its match rows, with the ad after the first week.
                    result
                }.mapIndexed { index, matchSchedule ->
                    // 첫 번째 WEEK 아이템만 isSelected =true로 설정
                    if (
                        matchSchedule is MatchSchedulePresent.MatchWeek &&
                        index == 0
                    ) {
                        // Only position 0 can be selected. When matches exist that position is
                        // always the first week header, so exactly that week starts as selected.
                        matchSchedule.copy(isSelected = true)
                    } else {
                        matchSchedule
                    }
                }
            }

            // Update state with processed matches for the current month
            withContext(ioDispatcher) {
                // Stores the built list with loading off and status MonthLoaded, keeping the
                // league and league selection currently in state.
                reduce {
                    state.copy(
                        false,
                        year,
                        month,
                        state.league,
                        state.monthMap,
                        presents,
                        ScheduleIntent.MonthLoaded.INSTANCE
                    )
                }
            }
        }
    }

    /**
     * As a data class it compares by value, so the same league and month string always find the
     * same cache entry.
     */
    data class MatchScheduleKey(
        val leagueId: String,
        val date: String // "yyyy-MM" format
    )

}

/** The state with the given fields replaced (the Kotlin form of ScheduleState's copy). */
private fun ScheduleState.copy(
    isLoading: Boolean = this.isLoading,
    year: Int? = this.year,
    month: Int? = this.month,
    league: LandaLorPresent = this.league,
    monthMap: HashMap<Int, Boolean> = this.monthMap,
    matchSchedules: List<MatchSchedulePresent> = this.matchSchedules,
    status: ScheduleIntent = this.status,
) = ScheduleState(isLoading, year, month, league, monthMap, matchSchedules, status)

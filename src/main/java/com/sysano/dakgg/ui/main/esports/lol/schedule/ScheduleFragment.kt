/*
 * Shows one league's monthly match schedule as a vertical list of week rows, day headers, matches
 * and a native ad row, with a week strip and a row of month tabs beside it. A month change comes
 * from either the parent view model's UpdateMonth event or a tab selection, and both go through
 * loadMatches. render then acts on the status the view model returns: LoadStarted stops the ad
 * timer and empties both lists, and MonthLoaded refills them, scrolls to today, reports the month
 * upward and rebuilds the tabs. The week strip and the match list follow each other both ways:
 * tapping a week scrolls the list, and dragging the list highlights the week in view. Ads arrive
 * on the local event flow and are pushed into the match adapter's ad row.
 */
package com.sysano.dakgg.ui.main.esports.lol.schedule

import kotlinx.coroutines.Dispatchers
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.sysano.dakgg.R
import com.sysano.dakgg.common.util.RepeatableTimerTask
import com.sysano.dakgg.common.util.ScrollDirection
import app.databinding.TitleBinding as ComponentTabMonthlyBinding
import app.databinding.TabLayoutBinding as FragmentEsportsLolScheduleBinding
import com.sysano.dakgg.ui.main.esports.lol.LandaLorPresent
import com.sysano.dakgg.ui.main.esports.lol.EsportsMainViewModel
import com.sysano.dakgg.ui.main.esports.lol.schedule.adapter.MatchListAdapter
import com.sysano.dakgg.ui.main.esports.lol.schedule.model.MatchSchedulePresent
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import events.EsportsMainEvent
import esports.nav.ToMatchDetailDirections
import esports.schedule.state.ScheduleIntent
import esports.schedule.state.ScheduleState as ScheduleUiState
import com.sysano.dakgg.common.util.autoCleared
import com.sysano.dakgg.common.util.navigateSafe
import app.i18n.I18nProperties
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.AppLogger
import org.orbitmvi.orbit.viewmodel.observe
import app.firebase.AnimationWaitRunnable
import schedule.MatchScheduleAdapter

@AndroidEntryPoint
class ScheduleFragment : Hilt_ScheduleFragment() {
    companion object {
        const val TAG = "ma_006"
    }

    @Inject
    lateinit var i18nProperties: I18nProperties

    /**
     * Scoped to the nav_esports graph, so this instance is shared with the other destinations in
     * that graph. It supplies UpdateMonth events and receives the current month back.
     */
    private val parentViewModel: EsportsMainViewModel by hiltNavGraphViewModels(R.id.nav_esports)

    private val viewModel: ScheduleViewModel by viewModels()

    private var binding by autoCleared<FragmentEsportsLolScheduleBinding>()

    /**
     * Both adapters are lazy because they read i18nProperties, which is injected after
     * construction. Building them in an initializer would read the lateinit field before
     * injection.
     */
    private val weekListAdapter: MatchScheduleAdapter by lazy { MatchScheduleAdapter(i18nProperties) }
    private val matchListAdapter: MatchListAdapter by lazy { MatchListAdapter(i18nProperties) }

    /**
     * Created in initAdTask, started when a month finishes loading and stopped when a new load
     * begins.
     */
    private var nativeAdTask: RepeatableTimerTask? = null

    private val matchClickListener = object : MatchListAdapter.ContentsClickListener {
        override fun onContentsClicked(match: MatchSchedulePresent.MatchInfoContents) {
            val action = ToMatchDetailDirections(match)

            findNavController().navigateSafe(action)
        }
    }

    private val weekClickListener = object : MatchScheduleAdapter.OnWeekClickListener {
        override fun onWeekSelected(model: MatchSchedulePresent.MatchWeek) {

            // Looks for the first MatchWeek row with the tapped week number. If there is no such
            // row, the list does not scroll and the strip selection stays as it was.
            matchListAdapter.items.apply {
                firstOrNull {
                    it is MatchSchedulePresent.MatchWeek && it.week == model.week
                }?.let { headerItem ->
                    val headerIndex = indexOf(headerItem)

                    binding.listView.let {
                        val layoutManager = (it.layoutManager as LinearLayoutManager)

                        // Snaps the week row to the top of the list.
                        val smoothScroll = WeekSmoothScroller(this@ScheduleFragment.context).apply {
                            targetPosition = headerIndex
                        }

                        layoutManager.startSmoothScroll(smoothScroll)
                    }

                    // The week is selected here directly because the scroll listener only selects
                    // while a user drag has set its scrolling flag. A programmatic smooth scroll
                    // never passes through DRAGGING.
                    weekListAdapter.selectWeek(model.week)
                }
            }
        }
    }

    private val monthTabOnSelectedListener = object: TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {}

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        // The month comes from the tab position without adjustment. Year, league and monthMap are
        // carried over from the current state.
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab != null) {
                viewModel.container.stateFlow.value.let {
                    val year = it.year
                    val month = it.month

                    // A load only runs when the state already has both a year and a month.
                    // Otherwise the view model is told that the load failed.
                    if (year != null && month != null) {
                        loadMatches(it.league, year, tab.position, it.monthMap)
                    } else {
                        viewModel.reportLoadFailed()
                    }
                }
            }
        }
    }

    private val matchInfoScrollListener = object : RecyclerView.OnScrollListener() {
        // Becomes true on DRAGGING and false on IDLE, so a fling after a drag still updates the
        // week, but a scroll started in code does not.
        var scrolling = false

        var scrollDirection = ScrollDirection.UP

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            // Settling keeps the previous value
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> scrolling = false
                RecyclerView.SCROLL_STATE_DRAGGING -> scrolling = true
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            (binding.listView.layoutManager as LinearLayoutManager).let {
                // dy < 0 : to top
                // dy == 0 : nothing
                // dy > 0 : to bottom
                val adapterPosition: Int? = when {
                    // When scrolling down, the last visible row is checked, and when scrolling up,
                    // the first. The week then changes as rows enter at the leading edge. For
                    // example, dy=+12 with rows 5..9 on screen checks row 9.
                    dy > 0 -> it.findLastVisibleItemPosition()
                    dy < 0 -> it.findFirstVisibleItemPosition()
                    else -> null
                }

                // The find methods return -1 when no row is visible, so the list is not indexed in
                // that case.
                if (adapterPosition != null && -1 < adapterPosition) {
                    val visibleItem = matchListAdapter.items[adapterPosition]
                    // Day headers and ad rows carry no week, so landing on them leaves the strip
                    // selection unchanged.
                    val week = when (visibleItem) {
                        is MatchSchedulePresent.MatchWeek -> visibleItem.week
                        is MatchSchedulePresent.MatchInfoHeader -> null
                        is MatchSchedulePresent.MatchInfoContents -> visibleItem.week
                        is MatchSchedulePresent.NativeMediumAd -> null
                    }

                    if (null != week && this.scrolling) {
                        weekListAdapter.selectWeek(week)
                    }
                }
            }
        }
    }

    /**
     * Runs from onCreateView on each new view, so the adapters and the scroll listener are
     * attached to every freshly inflated list.
     */
    private fun initUi() {
        binding.apply {
            gridView.adapter = weekListAdapter.apply {
                onWeekClickListener = weekClickListener
            }

            listView.adapter = matchListAdapter.apply {
                contentsClickListener = matchClickListener
            }

            listView.addOnScrollListener(matchInfoScrollListener)
        }

        // Builds the month tabs at once, before any month has loaded.
        setMonthTab()
    }

    /**
     * preTaskRunning only records that an earlier task object existed. In that case the
     * replacement starts at once. On the first view it waits for MonthLoaded.
     */
    private fun initAdTask() {
        val preTask = nativeAdTask
        val preTaskRunning = preTask != null
        nativeAdTask = RepeatableTimerTask({
            // Each tick loads an ad on the IO dispatcher inside the view's lifecycle scope, so a
            // load still in flight is cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                viewModel.loadMediumAd(requireActivity())
            }
        }, this.lifecycle, this.viewLifecycleOwner.lifecycleScope)

        if (preTaskRunning) {
            nativeAdTask?.start()
        }
    }

    private fun initObservers() {
        // Parent view model event
        parentViewModel.eventFlow.run {
            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch {
                // Parent events are collected for as long as the view lifecycle is at least
                // CREATED, so month changes are acted on even while the fragment is stopped.
                owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    collect { event ->
                        when (event) {
                            is EsportsMainEvent.UpdateMonth -> {
                                // The month, year, league and available months all come from the
                                // event.
                                loadMatches(event.league, event.year, event.month, event.availMonth)
                            } else -> {}
                        }
                    }
                }
            }
        }

        // Local event
        viewModel.eventFlow.run {
            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch {
                // Ad events are only handled while the view is at least STARTED.
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    collect { event ->
                        when (event) {
                            is NativeAd -> {
                                // An ad without a first image is destroyed and dropped, and the
                                // adapter keeps any ad it already holds. return@collect ends
                                // handling for this event only; collection goes on.
                                if (event.images.getOrNull(0) != null) {
                                    AppLogger.d("#### NativeMediumAd - state.nativeAd image available : ${event.images[0]}")

                                    matchListAdapter.apply {
                                        this.nativeAd = event

                                        // Only the first NativeMediumAd row is rebound. If the
                                        // list has none yet, the ad is just stored on the adapter.
                                        val index = matchListAdapter.items.indexOfFirst {
                                            it is MatchSchedulePresent.NativeMediumAd
                                        }

                                        if (index > -1) {
                                            matchListAdapter.notifyItemChanged(index, null)
                                        }
                                    }
                                } else {
                                    AppLogger.d("#### NativeMediumAd - state.nativeAd image is null.")

                                    event.destroy()

                                    return@collect
                                }
                            }

                        }
                    }
                }
            }
        }

        // State is rendered from CREATED onward, matching the parent event collector.
        viewModel.observe(this.viewLifecycleOwner, Lifecycle.State.CREATED, state = ::render)
    }

    /**
     * Every month change, from a tab or from the parent, makes these two view model calls in this
     * order.
     */
    private fun loadMatches(league: LandaLorPresent, year: Int, month: Int, monthMap : HashMap<Int, Boolean>) {
        viewModel.run {
            startLoadMonthlyMatch(year, month, league, monthMap)
            loadMonthlyMatch()
        }
    }

    private fun render(state: ScheduleUiState) {
        when(state.status) {
            is ScheduleIntent.LoadFailed -> {
                // TODO : Impl
            }
            is ScheduleIntent.LoadStarted -> {
                // The timer is stopped before the list is cleared, and stopping also destroys and
                // clears the ad held in nativeAdFlow.
                stopNativeAdTask()

                removeMatchesList()
            }
            is ScheduleIntent.MonthLoaded -> {
                // Matches
                nativeAdTask?.start()

                AppLogger.d("#### OnMonthlyMatchLoad ${state.league.leagueId} ")

                // The lists must be filled first, so that the index scrollToTodaysMatch finds
                // matches the adapter rows.
                addMatchesToList(state.matchSchedules)

                scrollToTodaysMatch(state.matchSchedules)

                //Current
                state.month?.let { month ->
                    parentViewModel.updateCurrentMonth(month)
                }

                // Month tab
                setMonthTab()
                // Applies availability from the state being rendered, not from the container's
                // current value.
                initAvaliableMonths(state)
                viewModel.notifyOnMonthUpdated()
            }
            is ScheduleIntent.MonthUpdated -> {
                setMonthTab()
            }
            else -> {}
        }
    }

    /**
     * The listener is detached first, so that removing and adding tabs cannot fire loadMatches.
     * Each tab is added unselected, and the indicator stays hidden (alpha 0) until
     * initAvaliableMonths sets it back to 255.
     */
    private fun setMonthTab() {
        with(binding.tabLayout) {
            removeOnTabSelectedListener(monthTabOnSelectedListener)

            removeAllTabs()

            // todo: 리소스화 필요
            binding.tabLayout.tabSelectedIndicator.alpha = 0

            // One tab per non-null label, so a tab's index is its position in the filtered list.
            for (month in I18nProperties.getStringList(
                i18nProperties.propertyMap, "date", "monthSelect"
            ).filterNotNull()) {
                newTab()
                    .setCustomView(ComponentTabMonthlyBinding.inflate(
                        LayoutInflater.from(this.context), this, false
                    ).apply {
                        title = month
                        visible = false
                    }.root)
                    .let {
                        addTab(it, false)
                    }
            }

            // The listener is only reattached when a month is already set, through
            // initAvaliableMonths. Otherwise the tabs stay unwired until a month loads.
            isEnabled = false
            // Availability is applied only once a month is set
            viewModel.container.stateFlow.value.let { state ->
                state.month?.let { month ->
                    initAvaliableMonths(state)
                }
            }
        }
    }

    /**
     * Key m in monthMap enables or disables the tab at index m-1. For example, {3:true, 4:false}
     * enables tab 2 and disables tab 3. A key outside the tab range makes getTabAt return null and
     * is skipped.
     */
    private fun initAvaliableMonths(state: ScheduleUiState) {
        val target = viewModel

        with(binding.tabLayout) {
            removeOnTabSelectedListener(monthTabOnSelectedListener)

            for ((month, flag) in state.monthMap) {
                this.getTabAt(month - 1)?.run {
                    this.view.isEnabled = flag
                    this.customView?.run {
                        // The title is shown only for available months. A custom view without a
                        // data binding returns null and is left alone.
                        DataBindingUtil.getBinding<ComponentTabMonthlyBinding>(this)?.visible = flag
                    }
                }
            }

            target.container.stateFlow.value

            binding.tabLayout.tabSelectedIndicator.alpha = 255

            // The selection is cleared and then set to the state's month while the listener is
            // detached, so this reselection loads nothing. The listener is added last, so only
            // later user taps trigger loads.
            this.selectTab(null)
            state.month?.let {
                this.selectTab(this.getTabAt(it))
            }

            addOnTabSelectedListener(monthTabOnSelectedListener)
        }
    }

    /**
     * Passed as the stop callback: it destroys any held NativeAd and sets the flow back to null.
     */
    private fun stopNativeAdTask() {
        nativeAdTask?.stop {
            viewModel.nativeAdFlow.update {
                it?.destroy()
                null
            }
        }
    }

    /**
     * Finds the first day header marked as today, then the last week row before it. For [Week1,
     * Header, Contents, Week2, Header(today)], the index is 4 and take(4) yields Week2. If today's
     * header is at index 0, or no week row precedes it, nothing scrolls.
     */
    private fun scrollToTodaysMatch(list: List<MatchSchedulePresent>) {
        val searchTargetList = list.toTypedArray()
        val index = searchTargetList.indexOfFirst {
            it is MatchSchedulePresent.MatchInfoHeader && it.isToday
        }

        if (index > -1) {
            val nearestWeek = searchTargetList.takeIf {
                0 < index
            }?.take(index)?.lastOrNull {
                it is MatchSchedulePresent.MatchWeek
            }?.let {
                it as MatchSchedulePresent.MatchWeek
            }

            // Skipped when the fragment is not visible.
            if (null != nearestWeek && isVisible) {
                binding.listView.apply {
                    // Posted to the list's message queue, so it runs after the rows just inserted
                    // rather than during this call.
                    post(AnimationWaitRunnable(this) { _ ->
                        (binding.listView.layoutManager as LinearLayoutManager).let {
                            val smoothScroll = TopSnapSmoothScroller(this@ScheduleFragment.context).apply {
                                targetPosition = index
                            }

                            it.startSmoothScroll(smoothScroll)
                            // The week is selected directly, since this scroll is not a user drag.
                            weekListAdapter.selectWeek(nearestWeek.week)
                        }
                    })
                }
            }
        }
    }

    /**
     * The week strip receives only the MatchWeek rows, and the match list receives every row,
     * including headers and ads. Removal of the old range is reported before the week list is
     * cleared.
     */
    private fun addMatchesToList(state: List<MatchSchedulePresent>) {

        // Week
        weekListAdapter.apply {
            this.weeks.let {
                notifyItemRangeRemoved(0, it.size)

                it.clear()

                state.mapNotNull {
                    if (it is MatchSchedulePresent.MatchWeek) it else null
                }.let { weeks ->
                    if (weeks.isNotEmpty()) {
                        this.weeks.addAll(weeks)

                        notifyItemRangeInserted(0, weeks.size)
                    }
                }
            }
        }

        matchListAdapter.apply {
            this.items.let {
                clearItems()

                // The inserted range always starts at 0 and spans state.size. An empty state
                // leaves the list cleared.
                if (state.isNotEmpty()) {
                    it.addAll(state)

                    notifyItemRangeInserted(0, state.size)
                }
            }
        }
    }

    private fun removeMatchesList() {
        // Week
        weekListAdapter.apply {
            // The old size is reported before the clear, while weeks.size still holds it.
            notifyItemRangeRemoved(0, weeks.size)

            weeks.clear()
        }

        matchListAdapter.apply {
            this.clearItems()
        }
    }

    private fun updateMatchListUI() {
        with(binding) {
            weekListAdapter.apply {
                notifyItemRangeRemoved(0, weeks.size)

                weeks.clear()
            }

            matchListAdapter.clearItems()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEsportsLolScheduleBinding.inflate(layoutInflater).apply {
            // 64: the layout's viewModel variable
            setVariable(64, this@ScheduleFragment.viewModel)
            this.lifecycleOwner = viewLifecycleOwner
        }

        // Adapters, listeners and tabs are set up before the root view is returned.
        initUi()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The ad task must exist before the observers start, because a MonthLoaded render calls
        // start on it.
        initAdTask()

        initObservers()
    }

}

/**
 * SNAP_TO_START lines the target row's top up with the list's top; week taps use it.
 */
class WeekSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}

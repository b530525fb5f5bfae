/*
 * Shows a league ranking list and a legend grid, driven by an Orbit view model and by league
 * events from the esports parent view model. Each LeagueState.Loaded emission from the parent goes
 * to onRankingRequested. Each new state goes through reduce, which requests splits on Idle,
 * requests the ranking on Success, fills the adapters on Failure and shows a notice on Empty. The
 * OnBottomSplitList side effect opens a split picker, and the chosen split goes back to the view
 * model. The binding must exist before the observers start, because reduce writes to it.
 */
package com.sysano.dakgg.ui.main.esports.lol.ranking

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import com.sysano.dakgg.R
import com.sysano.dakgg.ui.main.esports.lol.EsportsMainViewModel
import com.sysano.dakgg.ui.main.esports.lol.ranking.dock.RankingSplitDockFragment
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RankingBinding
import com.sysano.dakgg.common.util.autoCleared
import app.i18n.I18nProperties as I18nUtil
import kotlinx.coroutines.launch
import leaguestate.LeagueState
import org.orbitmvi.orbit.viewmodel.observe
import app.ui.esports.ExamplificationAdapter
import app.ui.esports.RankingAdapter
import ui.ranking.state.RankingSplitEvent
import ui.ranking.state.RankingStatus
import ui.ranking.state.RankingUiState

@AndroidEntryPoint
class RankingFragment : Hilt_RankingFragment() {
    companion object {
        const val TAG = "RankingFragment"
    }

    /**
     * Scoped to the nav_esports graph, so this instance is shared with the other destinations of
     * that graph rather than owned by this fragment.
     */
    private val parentViewModel: EsportsMainViewModel by hiltNavGraphViewModels(R.id.nav_esports)
    internal val viewModel: RankingViewModel by viewModels()
    private var binding: RankingBinding by autoCleared(this)
    /**
     * These are lazy fields on the fragment, not the view, so one adapter instance is created on
     * first use in onCreateView and reused if the view is recreated.
     */
    private val rankingListAdapter: RankingAdapter by lazy {
        RankingAdapter(viewModel.i18nProperties)
    }
    private val rankingLegendAdapter: ExamplificationAdapter by lazy {
        ExamplificationAdapter(viewModel.i18nProperties)
    }

    /**
     * 사이드 이펙트를 처리하는 메서드.
     *
     * @param rankingSideEffect 발생한 랭킹 사이드 이펙트
     */
    private fun handleSideEffect(rankingSideEffect: RankingSplitEvent) {
        when (rankingSideEffect) {
            is RankingSplitEvent.OnBottomSplitList -> {
                // The split list and the current lastSelectedSplit travel as JSON strings under
                // keys that the dock fragment must read back with the same names.
                val splitList = Gson().toJson(rankingSideEffect.splitList)
                val lastSelectedSplit = Gson().toJson(viewModel.container.stateFlow.value.lastSelectedSplit)
                val rankingSplitDockFragment = RankingSplitDockFragment().apply {
                    arguments = Bundle().apply {
                        putString("SPLIT_LIST_KEY", splitList)
                        putString("LAST_SPLIT_ITEM_KEY", lastSelectedSplit)
                    }
                }

                // The listener is set on the instance, not the arguments bundle, so a pick is
                // routed to updateLastSplitItem.
                rankingSplitDockFragment.splitOnClickListener = { item ->
                    viewModel.updateLastSplitItem(item)
                }

                rankingSplitDockFragment.show(childFragmentManager, "RankingSplitDockFragment")
            }
        }
    }

    /**
     * ViewModel의 상태 변경을 감시하는 옵저버를 초기화하는 메서드.
     */
    private fun initObservers() {
        // Tying collection to viewLifecycleOwner means reduce and handleSideEffect run only while
        // a view exists, so they can touch binding.
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = ::reduce,
            sideEffect = ::handleSideEffect
        )

        val eventFlow = parentViewModel.eventFlowAlias
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled when it
            // drops below. Only Loaded events are acted on and all others are ignored.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventFlow.collect { eventState ->
                    when (eventState) {
                        is LeagueState.Loaded -> {
                            viewModel.onRankingRequested(eventState.uiState)
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    private fun reduce(state: RankingUiState) {
        when (state.status) {
            is RankingStatus.Loading -> {}
            is RankingStatus.Idle -> viewModel.getSplit()
            is RankingStatus.Success -> {
                rankingListAdapter.setItems(listOf())
                viewModel.getRanking()
            }

            is RankingStatus.Failure -> {
                if (binding.listView.itemAnimator == null) {
                    binding.listView.itemAnimator = DefaultItemAnimator()
                }
                binding.titleText.visibility = View.GONE
                rankingListAdapter.setItems(state.rankingSplitPresent.rankingPresentList)
                if (state.rankingSplitPresent.splitExamplificationsList.isNotEmpty()) {
                    rankingLegendAdapter.setItems(state.rankingSplitPresent.splitExamplificationsList)
                }
            }

            is RankingStatus.Empty -> {
                setI18nValues()
                // The animator is removed while the list is cleared. The Failure branch puts a
                // DefaultItemAnimator back only if it is missing, so an existing one is not
                // replaced.
                binding.listView.itemAnimator = null
                rankingListAdapter.setItems(listOf())
                binding.titleText.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The layout gets the i18n properties and the view model as binding variables, and both
        // adapters are attached once here.
        binding = RankingBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            rankingState = this@RankingFragment.viewModel.i18nProperties
            viewModel = this@RankingFragment.viewModel
            listView.adapter = rankingListAdapter
            gridView.adapter = rankingLegendAdapter
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView has assigned binding, which the first reduce call may use.
        initObservers()
    }

    /**
     * 선택된 리그의 순위 정보가 없을 때 표시할 안내 문구를 설정한다.
     */
    @SuppressLint("SetTextI18n")
    fun setI18nValues() {
        // This reads a snapshot of the parent state. If no league is selected, or it has no type
        // name, the title text is left unchanged.
        val state = parentViewModel.container.stateFlow.value
        state.leagueList.firstOrNull { it.isSelected }?.let {
            it.leagueType?.getTypeName()?.let { typeName ->
                binding.titleText.text = ((state.matchScheduleUiState.month ?: 0) + 1).toString() + " " + I18nUtil.getNonEmptyString(
                    viewModel.i18nProperties.getI18nMap(), "esports", "leagueName", "long", typeName.lowercase()) + " " + I18nUtil.getNonEmptyString(
                    viewModel.i18nProperties.getI18nMap(), "esports", "matchList", "emptyStandings"
                )
            }
        }
    }
}

/*
 * Shows the esports main screen: a horizontal league list, the selected league's name, and a pager
 * with schedule and ranking tabs. State and one-shot events come from a view model shared across
 * the nav_esports graph. render reacts to each load status by asking the view model for leagues, a
 * year list or a month schedule, and handleSideEffect opens league detail. onViewCreated must
 * create the tab adapter before setEsportsTab fills and attaches it, so that onResume can switch
 * pages from push data.
 */
package com.sysano.dakgg.ui.main.esports.lol

import app.esports.LandaLorAdapter
import app.esports.FragmentTabAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.updatePadding
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.firebase.BackPressHelper
import com.sysano.dakgg.R
import com.sysano.dakgg.common.extensions.dpToPx
import com.sysano.dakgg.common.extensions.consumeFcmData
import com.sysano.dakgg.data.AnalyticsAction
import com.sysano.dakgg.data.AnalyticsCategory
import com.sysano.dakgg.data.AnalyticsLabel
import app.databinding.BaseEsportsMainBinding as FragmentEsportsLolMainBinding
import com.sysano.dakgg.ui.main.esports.lol.ranking.RankingFragment
import com.sysano.dakgg.ui.main.esports.lol.schedule.ScheduleFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.ConfirmExitDialog
import esports.nav.EsportsEvent as EsportsMainSideEffect
import esports.nav.EsportsMainUiState
import esports.nav.LoadState
import esports.nav.ToLeagueDetailDirections
import app.i18n.I18nProperties
import logging.AppLogger
import org.orbitmvi.orbit.viewmodel.observe
import com.sysano.dakgg.common.util.navigateSafe
import com.sysano.dakgg.common.util.autoCleared

@AndroidEntryPoint
class EsportsMainFragment : Hilt_EsportsMainFragment() {

    private var binding: FragmentEsportsLolMainBinding by autoCleared()

    /**
     * Scoped to the nav_esports navigation graph, so other destinations in that graph share this
     * same instance and its state.
     */
    private val viewModel: EsportsMainViewModel by hiltNavGraphViewModels(R.id.nav_esports)

    /**
     * Stays null until onViewCreated, so every ?. call on it before then does nothing.
     */
    private var tabFragmentAdapter: FragmentTabAdapter? = null

    /**
     * Lazy, so the view model is first read when onCreateView assigns the list adapter.
     */
    private val esportsMainLeaguesAdapter by lazy {
        LandaLorAdapter(viewModel.getI18nProperties())
    }

    private val confirmExitDialog by lazy {
        ConfirmExitDialog(requireActivity()).apply {
            titleKeys = arrayOf("common", "app", "exit", "title")
            messageKeys = arrayOf("common", "app", "exit", "text")
        }
    }

    /**
     * Picks the label by the page's fragment type, not by its index: position 0 holds
     * ScheduleFragment and gets the esports.matchList.schedule string. Any other type returns
     * early and leaves the tab text as it was.
     */
    private fun configureEsportsTab(tab: TabLayout.Tab, position: Int) {
        tab.text = when (tabFragmentAdapter?.getFragmentAt(position)) {
            is ScheduleFragment -> I18nProperties.getNonEmptyString(
                viewModel.getI18nProperties().getI18nMap(),
                "esports", "matchList", "schedule"
            )

            is RankingFragment -> I18nProperties.getNonEmptyString(
                viewModel.getI18nProperties().getI18nMap(),
                "esports", "matchList", "standings"
            )

            else -> return
        }
    }

    /**
     * Only league-detail navigation is handled; the chosen league is passed as the navigation
     * argument.
     */
    private fun handleSideEffect(esportsMainSideEffect: EsportsMainSideEffect) {
        when (esportsMainSideEffect) {
            is EsportsMainSideEffect.OnLeagueDetailLoad -> findNavController().navigateSafe(
                ToLeagueDetailDirections(esportsMainSideEffect.landaLorPresent)
            )
        }
    }

    /**
     * Tied to viewLifecycleOwner, so state and side effects reach the binding only while the view
     * exists.
     */
    private fun initObservers() {
        viewModel.observe(
            viewLifecycleOwner,
            state = ::render,
            sideEffect = ::handleSideEffect
        )
    }

    /**
     * The selected league's lowercased enum name is the last key segment; with no selected league
     * the label becomes an empty string.
     */
    private fun render(esportsMainUiState: EsportsMainUiState) {
        binding.selectedRegionName.text =
            esportsMainUiState.findSelectedLeague()?.let {
                I18nProperties.getNonEmptyString(
                    viewModel.getI18nProperties().getI18nMap(),
                    "esports", "leagueName", "long", it.leagueType.name.lowercase(),
                )
            }.orEmpty()

        // Runs for every emitted state. Idle starts the first league load, Empty shows the list
        // and requests the year list, and Loaded, Failed or Refreshing request the month schedule.
        // Loading does nothing.
        when (esportsMainUiState.status) {
            is LoadState.Idle -> viewModel.initLeague()

            is LoadState.Empty -> {
                showLeagues(esportsMainUiState.leagueList)
                AppLogger.log("#### OnLoadLeague - getSelectedLeague ")
                esportsMainUiState.findSelectedLeague()?.let {
                    viewModel.getLeagueScheduleYearList(it)
                }
            }

            is LoadState.Loaded, is LoadState.Failed, is LoadState.Refreshing -> {
                esportsMainUiState.findSelectedLeague()?.let {
                    viewModel.getLeagueScheduleMonth(it)
                }
            }

            is LoadState.Loading -> {

            }
        }
    }

    private fun setEsportsTab() {
        binding.fragmentContainer.apply {
            // Swiping is off, so pages change only through the tabs or by setting currentItem.
            isUserInputEnabled = false
            tabFragmentAdapter?.let {
                // These tags are what onResume matches a push target against.
                it.addFragment(ScheduleFragment(), "ma_006")
                it.addFragment(RankingFragment(), "RankingFragment")
            }
            adapter = tabFragmentAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Bottom padding is 8dp for the schedule page and 16dp for the ranking page.
                    val padding = when (tabFragmentAdapter?.getFragmentAt(position)) {
                        is ScheduleFragment -> 8.dpToPx().toInt()
                        is RankingFragment -> 16.dpToPx().toInt()
                        else -> 8.dpToPx().toInt()
                    }
                    binding.clLeagueFilterYearLayer.updatePadding(bottom = padding)

                    AppLogger.log("## ViewPagerFragment - Page $position")
                    Firebase.analytics.logEvent(
                        AnalyticsAction.click_esports_main_tab.name
                    ) {
                        param("category", AnalyticsCategory.esports_service.name)
                        param("action", AnalyticsAction.click_esports_main_tab.name)
                        // The label joins the click_tab_ name with the fragment's tag, giving
                        // "null" at the end when the tag is null.
                        param("label", "${AnalyticsLabel.click_tab_.name}${tabFragmentAdapter?.getFragmentAt(position)?.tag}")
                    }
                }
            })
        }

        // Tab labels refresh when the adapter changes, and tab clicks jump to the page without a
        // smooth scroll.
        TabLayoutMediator(binding.tabLayout, binding.fragmentContainer, true, false) { tab, position ->
            configureEsportsTab(tab, position)
        }.attach()
    }

    private fun showLeagues(leagueList: List<LandaLorPresent>) {
        val visibleViewState = viewModel.container.stateFlow.value

        esportsMainLeaguesAdapter.submitList(leagueList)
    }

    /**
     * nextAnim is ignored: entering always slides in from the right and exiting slides out to the
     * right.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        val anim = AnimationUtils.loadAnimation(
            requireActivity(),
            if (enter) R.anim.ui_fragment_enter_from_right else R.anim.ui_fragment_exit_to_right
        )
        return anim
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Back presses on this screen open the exit confirmation instead of leaving.
        BackPressHelper.registerBackCallback(this) {
            confirmExitDialog.show(viewModel.getI18nProperties())
        }

        binding = FragmentEsportsLolMainBinding.inflate(layoutInflater).apply {
            // A limit of 2 keeps both pages created even when the other one is showing.
            fragmentContainer.offscreenPageLimit = 2
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@EsportsMainFragment.viewModel

            leagueList.adapter = esportsMainLeaguesAdapter.apply {
                listener =
                    object : LandaLorAdapter.LeagueClickListener {
                        override fun onLeagueClick(league: LandaLorPresent) {
                            AppLogger.log("league : ${league.leagueType}")
                            // The league is only loaded here; the resulting state change updates
                            // the name and data through render.
                            this@EsportsMainFragment.viewModel.loadLeague(league)
                        }
                    }
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Switch to the tab named by the in-app push message, if it exists
        consumeFcmData { fcmData ->
            tabFragmentAdapter?.let {
                // A lookup result of -1 means no page has that tag, and the current page stays as
                // it is.
                if (it.indexOfFragmentByTag(fcmData.target) > -1) {
                    binding.fragmentContainer.currentItem = it.indexOfFragmentByTag(fcmData.target)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the fragment's own lifecycle rather than the view's, with pages held by the child
        // fragment manager.
        tabFragmentAdapter = FragmentTabAdapter(childFragmentManager, lifecycle)
        setEsportsTab()

        initObservers()
    }
}

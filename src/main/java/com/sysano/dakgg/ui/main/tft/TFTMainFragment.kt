/*
 * Hosts the TFT section as a three-page ViewPager2 with a primary and a secondary tab row, both
 * driven by the view model's tabPositionController. onCreateView first registers back handling,
 * then inflates the binding and builds the pager and its adapter. onViewCreated then starts
 * observing the Orbit state and side effects and the activity's shared flow. It also posts any
 * pending FCM payload to the pager. Progress side effects drive a linear indicator through a
 * main-thread Handler, whose pending callbacks are also cleared when the activity flow emits
 * NavDestination.Unset.
 */
package com.sysano.dakgg.ui.main.tft

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.firebase.BackPressHelper
import com.sysano.dakgg.R
import com.sysano.dakgg.common.extensions.consumeFcmData
import app.databinding.TftMainFragmentBinding as FragmentTftMainBinding
import main.NavDestination
import tft.InAppFcmRunnable
import tft.TFTMainEffect
import tft.TFTMainUiState
import com.sysano.dakgg.ui.main.MainViewModel
import com.sysano.dakgg.ui.main.common.controller.TabFragmentAdapter as ServiceFragmentAdapter
import com.sysano.dakgg.ui.main.tft.home.TFTHomeFragment
import com.sysano.dakgg.ui.main.tft.web.TFTWebViewFragment
import com.sysano.dakgg.ui.main.tft.widget.PrilaZaFragment
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.ConfirmExitDialog
import app.i18n.I18nProperties
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe
import com.sysano.dakgg.common.util.autoCleared
import com.sysano.dakgg.common.util.navigateSafe

@AndroidEntryPoint
class TFTMainFragment : Hilt_TFTMainFragment() {

    private var binding: FragmentTftMainBinding by autoCleared()
    /**
     * The collection runs in the activity's lifecycleScope, not the view's, so it is kept here to
     * be cancelled on re-collection, on the Unset event or in onDestroy.
     */
    private var mainJob: Job? = null

    /**
     * Shared by handleProgress and the Unset branch, so clearing it drops any delayed hide that is
     * still pending.
     */
    private val progressHandler = Handler(Looper.getMainLooper())
    private val mainViewModel: MainViewModel by activityViewModels()
    val viewModel: TFTMainViewModel by hiltNavGraphViewModels(R.id.tftMainFragment)

    /**
     * Lazy because requireActivity only works once attached; the dialog is built on the first back
     * press on the first tab.
     */
    private val confirmExitDialog by lazy {
        ConfirmExitDialog(requireActivity()).apply {
            titleKeys = arrayOf("common", "app", "exit", "title")
            messageKeys = arrayOf("common", "app", "exit", "text")
        }
    }

    companion object {
        /**
         * Resetting to 0 before hiding means the next time the bar is shown it starts empty rather
         * than full.
         */
        private fun hideProgress(progressIndicator: LinearProgressIndicator) {
            progressIndicator.progress = 0
            progressIndicator.visibility = View.GONE
        }
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // transit and nextAnim are ignored, so every enter and exit uses the same left slide pair.
        val animId = if (enter) R.anim.slide_in_left else R.anim.slide_out_left
        return AnimationUtils.loadAnimation(requireActivity(), animId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered before binding is assigned; the callback only reads binding when a back press
        // arrives.
        registerBackPressedHandler()
        binding = FragmentTftMainBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@TFTMainFragment.viewModel)
        }
        initUi()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        // Posted to the pager so the runnable runs after the current main-thread work, when the
        // adapter built in initUi is attached.
        consumeFcmData {
            binding.viewPager.post(
                InAppFcmRunnable(this@TFTMainFragment, it)
            )
        }
    }

    override fun onDestroy() {
        // Cancelled here rather than in onDestroyView because the job belongs to the activity
        // scope and outlives the view.
        mainJob?.cancel()
        mainJob = null
        super.onDestroy()
    }

    /**
     * Only selections are forwarded; unselect and reselect do nothing.
     */
    private val lnbTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let { viewModel.tabPositionController.onLnbTabSelected(it) }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    private val snbTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let { viewModel.tabPositionController.onSnbTabSelected(it) }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    private fun initObservers() {
        collectMainSharedFlow()
        // Both render and handleSideEffect are delivered while the view lifecycle is at least
        // CREATED.
        viewModel.observe(viewLifecycleOwner, Lifecycle.State.CREATED, ::render, ::handleSideEffect)
    }

    private fun render(state: TFTMainUiState) {
        // Tabs are synced only when the status is NoOp; e.g. a menu with order 2 selects the third
        // tab of tabLayout.
        if (state.status is TFTMainEffect.NoOp) {
            state.currentMenu?.let { menu ->
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(menu.order))
            }
        }
    }

    fun initUi() {
        binding.titleText.hint = I18nProperties.getNonEmptyString(viewModel.i18nProperties.propertyMap, viewModel.gameProperties.game.name.lowercase(), "search", "bar")
        val tabController = viewModel.tabPositionController
        binding.viewPager.apply {
            // Swiping is disabled, so pages change only through the tab controller.
            isUserInputEnabled = false
            setPageTransformer(null)
            adapter = ServiceFragmentAdapter(childFragmentManager, lifecycle, tabController).apply {
                // Each page gets a fragment_position argument of 0, 1 or 2, matching the order the
                // fragments are added.
                addFragment("ma_004", TFTHomeFragment().apply { arguments = Bundle().apply { putInt("fragment_position", 0) } }, false)
                addFragment("TFTWebViewFragment", TFTWebViewFragment().apply { arguments = Bundle().apply { putInt("fragment_position", 1) } }, true)
                addFragment("ma_005", PrilaZaFragment().apply { arguments = Bundle().apply { putInt("fragment_position", 2) } }, false)
            }
        }.let { vp ->
            tabController.setupController(vp, vp.adapter as ServiceFragmentAdapter, binding.tabLayout, binding.secondaryTabLayout)
            // Listeners are set after setupController, so they are handed to a controller that
            // already holds the pager and both tab rows.
            tabController.setTabListeners(lnbTabSelectedListener, snbTabSelectedListener)
        }
    }

    // On the first tab back asks to exit the app, otherwise the tab controller handles it
    private fun registerBackPressedHandler() {
        BackPressHelper.registerBackCallback(this) {
            // Position 0 shows the exit confirmation; any other tab passes null to the
            // controller's back handling.
            if (binding.tabLayout.selectedTabPosition == 0) confirmExitDialog.show(viewModel.i18nProperties)
            else viewModel.tabPositionController.handleBackPressed(null)
        }
    }

    private fun collectMainSharedFlow() {
        // Cancelling first keeps only one collector when the view is recreated and this runs
        // again.
        mainJob?.cancel()
        val sharedFlow = mainViewModel.sharedFlow
        val currentActivity = requireActivity()
        mainJob = currentActivity.lifecycleScope.launch {
            // Collection pauses while the activity is below STARTED and restarts when it starts
            // again.
            currentActivity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                sharedFlow.collect { mainSideEffect ->
                    when(mainSideEffect) {
                        // Stops pending progress updates, releases the web view and ends this collection
                        is NavDestination.Unset -> {
                            progressHandler.removeCallbacksAndMessages(null)
                            viewModel.destroyWebView()
                            // Cancels the job from inside its own collect, so no further emissions
                            // are handled after Unset.
                            mainJob?.cancel()
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun handleSideEffect(sideEffect: TFTMainSideEffect) {
        when (sideEffect) {
            is TFTMainSideEffect.NavigateSideEffect -> findNavController().navigateSafe(TFTMainFragmentDirections.toUserNoticeFragment())
            is TFTMainSideEffect.ProgressSideEffect -> handleProgress(sideEffect)
        }
    }

    private fun handleProgress(effect: TFTMainSideEffect.ProgressSideEffect) {
        val progressIndicator: LinearProgressIndicator = binding.progressIndicator
        // Removes a hide queued by an earlier 100 update so it cannot hide this newer state.
        progressHandler.removeCallbacksAndMessages(null)
        progressIndicator.progress = effect.progress
        progressIndicator.visibility = if (effect.visible) View.VISIBLE else View.GONE
        // For example, progress 100 with visible set shows a full bar, then 100 ms later hides it
        // and resets it to 0; progress 60 stays on screen.
        if (effect.progress >= 100) progressHandler.postDelayed({ hideProgress(progressIndicator) }, 100L)
    }
}

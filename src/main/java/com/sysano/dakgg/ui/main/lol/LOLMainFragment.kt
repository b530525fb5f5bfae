/*
 * Hosts a two-page screen: a home page and a web-view page in a swipe-disabled pager whose
 * switching is routed through the view model's tab controller, which also owns both tab layouts.
 * onCreateView registers back handling, inflates the binding and builds the pager; onViewCreated
 * then starts observers and routes pending push-message data into tab selection. Rendered state
 * selects the tab matching the ready menu item, while side effects open search, launch URLs or
 * drive the progress bar. A separate collector on the activity's shared flow releases the web view
 * when an Unset destination arrives.
 */
package com.sysano.dakgg.ui.main.lol

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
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
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.firebase.BackPressHelper
import com.sysano.dakgg.R
import com.sysano.dakgg.common.extensions.consumeFcmData
import app.databinding.LolMainBinding2 as FragmentLolMainBinding
import com.sysano.dakgg.ui.main.MainViewModel
import com.sysano.dakgg.ui.main.common.controller.TabFragmentAdapter as ServiceFragmentAdapter
import com.sysano.dakgg.ui.main.common.controller.TabPositionController
import com.sysano.dakgg.ui.main.lol.home.LOLHomeFragment
import com.sysano.dakgg.ui.main.lol.web.ElbeZoViewFragment
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.ConfirmExitDialog
import main.NavDestination
import app.i18n.I18nProperties
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe
import com.sysano.dakgg.common.util.autoCleared
import com.sysano.dakgg.common.util.navigateSafe

@AndroidEntryPoint
class LOLMainFragment : Hilt_LOLMainFragment() {
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Scoped to the nav_lol graph, so every destination inside that graph gets this same instance.
     */
    val viewModel: LOLMainViewModel by hiltNavGraphViewModels(R.id.nav_lol)

    private var binding by autoCleared<FragmentLolMainBinding>()

    /**
     * Ignores nextAnim: entering always slides in from the right and exiting always slides out to
     * the left.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? =
        AnimationUtils.loadAnimation(
            requireActivity(),
            if (enter) R.anim.slide_from_right_animator_set else R.anim.slide_to_left_animator_set
        )

    /**
     * Built on first use, which is the first back press on tab 0, so the fragment is attached and
     * requireActivity succeeds.
     */
    private val confirmExitDialog by lazy {
        ConfirmExitDialog(requireActivity()).apply {
            titleKeys = arrayOf("common", "app", "exit", "title")
            messageKeys = arrayOf("common", "app", "exit", "text")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered before binding is assigned; this is fine because the lambda reads binding
        // only when back is pressed. On the first tab it asks to exit the app, otherwise the tab
        // controller handles the back step.
        BackPressHelper.registerBackCallback(this) {
            if (binding.tabLayout.selectedTabPosition == 0) {
                confirmExitDialog.show(viewModel.i18nProperties)
            } else {
                viewModel.tabController.handleBackPressed(null)
            }
        }

        binding = FragmentLolMainBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@LOLMainFragment.viewModel)
        }

        initUi()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initObservers()

        // Posting to the pager defers the tab selection until after the current frame, when the
        // adapter from initUi and the observers are in place.
        consumeFcmData { fcmData ->
            binding.pager.post { viewModel.selectLnbSnbTab(fcmData.target) }
        }
    }

    /**
     * Shared by handleProgress and the Unset branch; removeCallbacksAndMessages(null) drops every
     * pending hide task at once.
     */
    val progressHandler = Handler(Looper.getMainLooper())

    private var mainJob: Job? = null

    override fun onDestroy() {
        // The collector runs in the activity's scope, so it is ended with this fragment.
        mainJob?.cancel()
        mainJob = null
        super.onDestroy()
    }

    private fun collectMainSharedFlow() {
        // Cancels any earlier collector so a recreated view does not stack a second one on the
        // same flow.
        mainJob?.cancel()

        // Runs in the activity's scope, so it outlives this view. repeatOnLifecycle restarts the
        // collection each time the activity reaches STARTED and suspends it below that.
        mainJob = requireActivity().run {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    mainViewModel.sharedFlow.collect { sideEffect ->
                        when (sideEffect) {
                            is NavDestination.Unset -> {
                                // Stop progress updates, release the web view and end this collection
                                progressHandler.removeCallbacksAndMessages(null)
                                viewModel.destroyWebView()
                                mainJob?.cancel()
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
    }

    private fun initObservers() {
        collectMainSharedFlow()

        // With CREATED, state and side effects keep arriving while the view exists, even when it
        // is stopped and not on screen.
        viewModel.observe(
            viewLifecycleOwner,
            lifecycleState = Lifecycle.State.CREATED,
            state = this::render,
            sideEffect = this::handleSideEffect
        )
    }

    private fun render(state: LOLMainUiState) {
        when (state.phase) {
            is MainPhase.Ready -> {
                // A null menuItem leaves the current selection as it is; item.order is used
                // directly as the index into tabLayout.
                state.menuItem?.let { item ->
                    binding.tabLayout.run {
                        selectTab(getTabAt(item.order))
                    }
                }
            }

            else -> {}
        }
    }

    private fun handleSideEffect(sideEffect: LOLMainSideEffect) {
        when (sideEffect) {
            is LOLMainSideEffect.NavigateEffect -> {
                findNavController().navigateSafe(ActionOnlyNavDirections(R.id.toRecordSearchActivity))
            }

            is LOLMainSideEffect.ProgressEffect -> {
                handleProgress(sideEffect)
            }

            is LOLMainSideEffect.OpenUrlEffect -> {
                // If no app can handle the URL, the exception is swallowed and nothing happens;
                // other exceptions still propagate.
                try {
                    startActivity(
                        Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(sideEffect.url)
                        }
                    )
                } catch (e: ActivityNotFoundException) {}
            }

            else -> {}
        }
    }

    private fun handleProgress(sideEffect: LOLMainSideEffect.ProgressEffect) {
        // Cancels any pending reset first. For example, a 100 event schedules a hide after 100 ms;
        // if a 30 event arrives within that time, the removal keeps the bar visible at 30.
        progressHandler.removeCallbacksAndMessages(null)

        binding.progress.apply {
            progress = sideEffect.progress
            visibility = if (sideEffect.visible) View.VISIBLE else View.GONE

            // Once loading reports 100 or more, the bar is cleared to 0 and hidden after a 100 ms
            // delay, so the full bar is briefly shown.
            if (sideEffect.progress >= 100) {
                progressHandler.postDelayed({
                    progress = 0
                    visibility = View.GONE
                }, 100)
            }
        }
    }

    /**
     * Forwards only non-null selections of the primary tab row to the controller; unselect and
     * reselect are ignored.
     */
    private val lnbTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let { viewModel.tabController.onLnbTabSelected(it) }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    /**
     * Same as the primary listener, but for the secondary tab row.
     */
    private val snbTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let { viewModel.tabController.onSnbTabSelected(it) }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    fun initUi() {
        binding.run {
            // The hint is looked up by the lowercase enum name of the current game followed by
            // "search" and "bar".
            text.hint = I18nProperties.getNonEmptyString(
                viewModel.i18nProperties.getI18nMap(),
                viewModel.gameProperties.game.name.lowercase(), "search", "bar"
            )

            viewModel.tabController.apply {
                pager.run {
                    // Swiping is disabled and no page transformer is set, so the page changes only
                    // when the controller moves it.
                    isUserInputEnabled = false
                    setPageTransformer(null)
                    adapter = ServiceFragmentAdapter(childFragmentManager, lifecycle, viewModel.tabController).apply {
                        // Each page's "fragment_position" argument equals the order in which it is
                        // added: home at 0, web view at 1.
                        addFragment("ma_050", LOLHomeFragment().apply { arguments = Bundle().apply { putInt("fragment_position", 0) } }, false)
                        addFragment("ElbeZoViewFragment", ElbeZoViewFragment().apply { arguments = Bundle().apply { putInt("fragment_position", 1) } }, true)
                    }
                }

                // Must come after the adapter is assigned, because the adapter is read back from
                // pager.adapter and cast; the cast fails if no adapter has been set.
                setupController(pager, (binding.pager.adapter as ServiceFragmentAdapter), binding.tabLayout, binding.secondaryTabLayout)
                // Listeners are installed after setupController, so selections only reach the
                // controller once it is bound to the pager and both tab rows.
                setTabListeners(lnbTabSelectedListener, snbTabSelectedListener)
            }
        }
    }
}

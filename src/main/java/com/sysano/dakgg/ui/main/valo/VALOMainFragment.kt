/*
 * Hosts the VALO section: it fills a non-swipeable pager with eleven child fragments keyed by menu
 * ids and lets the view model's tab position controller drive both tab rows. State and side
 * effects from the view model come back through render and handleSideEffect, which select the
 * current top tab, drive the progress bar, navigate away or open a browser. A separate collector
 * on the activity's shared flow stops the web view when an Unset destination arrives. onCreateView
 * must build the binding and pager before onViewCreated starts observing and sets the controller's
 * onReady hook.
 */
package com.sysano.dakgg.ui.main.valo

import app.esports.FragmentTabAdapter as VALOMainFragmentAdapter
import app.ui.valo.BrowserEvent as VALOMainSideEffect
import app.ui.valo.StatusState
import app.ui.valo.ValoMainUiState as VALOMainUiState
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
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.firebase.BackPressHelper
import com.sysano.dakgg.R
import com.sysano.dakgg.common.extensions.consumeFcmData
import app.databinding.MainValoBinding as FragmentValoMainBinding
import com.sysano.dakgg.ui.main.MainSideEffect
import com.sysano.dakgg.ui.main.MainViewModel
import com.sysano.dakgg.ui.main.common.controller.TabFragmentAdapter as ServiceFragmentAdapter
import com.sysano.dakgg.ui.main.common.controller.TabPositionController
import com.sysano.dakgg.ui.main.valo.debug.ValoTestActivity
import com.sysano.dakgg.ui.main.valo.home.VALOHomeFragment
import com.sysano.dakgg.ui.main.valo.shop.accessory.VALOAccessoryFragment
import com.sysano.dakgg.ui.main.valo.shop.bundle.VALOBundleFragment
import com.sysano.dakgg.ui.main.valo.shop.daily.VALODailyShopFragment
import com.sysano.dakgg.ui.main.valo.shop.inventory.VALOInventoryFragment
import com.sysano.dakgg.ui.main.valo.shop.login.VALOLoginFragment
import com.sysano.dakgg.ui.main.valo.shop.night.VALONightMarketFragment
import com.sysano.dakgg.ui.main.valo.shop.policy.VALOPolicyInfoFragment
import com.sysano.dakgg.ui.main.valo.shop.ranking.VALOSkinRankingFragment
import com.sysano.dakgg.ui.main.valo.shop.wishlist.VALOWishlistFragment
import com.sysano.dakgg.ui.main.valo.web.VALOWebViewFragment
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.ConfirmExitDialog
import app.i18n.I18nProperties as I18nStrings
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.menu.SnbPresent
import main.NavDestination
import org.orbitmvi.orbit.viewmodel.observe
import com.sysano.dakgg.common.util.autoCleared
import com.sysano.dakgg.common.util.navigateSafe

@AndroidEntryPoint
class VALOMainFragment : Hilt_VALOMainFragment() {
    /**
     * Holds the activity-scoped collector so a second call to collectMainSharedFlow, onDestroy or
     * an Unset destination can cancel it.
     */
    private var mainJob: Job? = null
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Scoped to the nav_valo graph, so every destination of that graph gets the same instance and
     * its tab position controller.
     */
    val viewModel: VALOMainViewModel by hiltNavGraphViewModels(R.id.nav_valo)
    private var binding: FragmentValoMainBinding by autoCleared()

    /**
     * Built only on the first back press at the top tab; the key arrays are handed to the dialog,
     * and show later receives the i18n properties.
     */
    private val confirmExitDialog by lazy {
        requireActivity().run {
            ConfirmExitDialog(this).apply {
                titleKeys = arrayOf("common", "app", "exit", "title")
                messageKeys = arrayOf("common", "app", "exit", "text")
            }
        }
    }

    /**
     * Top-row listener: it forwards only non-null tabs to the controller, and unselect and
     * reselect do nothing.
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
            viewModel.tabPositionController.run {
                // a menu that needs a login opens the login page instead
                val selectedMenu = findLink(tab?.tag)?.let {
                    // The replacement keeps the original lnbOrder and order, so the same tab stays
                    // selected, but carries "ma_valo_login", the key under which VALOLoginFragment
                    // is added in initUi.
                    if (viewModel.calbeVikProperties.isLoginRequired(it.target))
                        SnbPresent(it.lnbOrder, "", "", "ma_valo_login", false, it.order) else it
                } ?: return

                val newMenu = TabPositionController.CurrentMenu(selectedMenu.target, selectedMenu, i18nCountry)
                // The menu is pushed onto the history stack before the change is posted, so back
                // handling can already pop it.
                historyStack.push(newMenu)

                // The menu info is sent only from the callback of postMenuChange, so it follows
                // the posted change.
                postMenuChange(selectedMenu) {
                    sendCurrentMenuInfo(selectedMenu, selectedMenu.target, true)
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    /**
     * Shared by progress updates and the Unset branch; each clears all pending callbacks, so at
     * most one delayed hide is waiting at a time.
     */
    private val progressHandler = Handler(Looper.getMainLooper())
    private var valoMainFragmentAdapter: VALOMainFragmentAdapter? = null

    override fun onDestroy() {
        // The collector runs in the activity's scope, so it is ended with this fragment.
        mainJob?.cancel()
        mainJob = null
        super.onDestroy()
    }

    /**
     * Cancels any earlier job first so only one collector runs. repeatOnLifecycle restarts the
     * collect each time the activity reaches STARTED, and destinations other than Unset are
     * ignored.
     */
    private fun collectMainSharedFlow() {
        mainJob?.cancel()
        val lifecycleOwner = requireActivity()
        mainJob = lifecycleOwner.lifecycleScope.launch {
            mainViewModel.sharedFlow.run {
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    collect { destination ->
                        when (destination) {
                            is NavDestination.Unset -> {
                                progressHandler.removeCallbacksAndMessages(null)
                                viewModel.destroyWebView()
                                // Cancelling its own job here means the first Unset ends
                                // collection for good until collectMainSharedFlow is called again.
                                mainJob?.cancel()
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    private fun handleProgress(effect: VALOMainSideEffect.OnUpdateProgress) {
        // Removing pending callbacks first stops an older delayed reset from hiding newer
        // progress: after 100 the bar is due to clear in 100 ms, but a 30 that arrives within that
        // time cancels the reset and stays shown.
        progressHandler.removeCallbacksAndMessages(null)
        binding.progressBar.run {
            progress = effect.progress
            visibility = if (effect.isVisible) View.VISIBLE else View.GONE
            // At 100 or more the full bar is shown first, then reset to 0 and hidden 100 ms later.
            if (effect.progress >=100) {
                progressHandler.postDelayed({
                    progress = 0
                    visibility = View.GONE
                }, 100)
            }
        }
    }

    /**
     * Each effect type maps to one action; any other type is ignored.
     */
    private fun handleSideEffect(effect: VALOMainSideEffect) = when(effect) {
        is VALOMainSideEffect.Cleared -> findNavController().navigateSafe(ActionOnlyNavDirections(R.id.toRecordSearchActivity))
        is VALOMainSideEffect.OnUpdateProgress -> handleProgress(effect)
        is VALOMainSideEffect.OnExternalBrowser -> Intent(Intent.ACTION_VIEW)
            .apply { data = Uri.parse(effect.url) }
            .also { startActivity(it) }
        else -> {}
    }

    private fun initObservers() {
        collectMainSharedFlow()
        // With CREATED, render and side effects are delivered while the view lifecycle is at least
        // CREATED, and orbit stops delivering them when the view is destroyed.
        viewModel.observe(viewLifecycleOwner, Lifecycle.State.CREATED, ::render, ::handleSideEffect)
    }

    private fun render(state: VALOMainUiState) {
        // Tabs are selected only in the Idle status; the top row's tab at currentMenu.order is
        // selected.
        if (state.status is StatusState.Idle) {
            state.currentMenu?.let { current ->
                with(binding.tabContainer) {
                    selectTab(getTabAt(current.order))
                }
            }
        }
    }

    private fun openValoTestActivity(view: View) {
        startActivity(Intent(requireActivity(), ValoTestActivity::class.java))
    }

    fun initUi() {
        valoMainFragmentAdapter = VALOMainFragmentAdapter(childFragmentManager, lifecycle)

        viewModel.i18nProperties.i18nMap.run {
            // The first key segment is the lowercased game name, followed by "search" and "bar".
            binding.titleText.hint = I18nStrings.getNonEmptyString(this, viewModel.gameProperties.game.name.lowercase(), "search", "bar")
        }
        viewModel.tabPositionController.also { controller ->
            binding.pager.run {
                // Swiping and the page transformer are turned off, so pages change only through
                // the controller.
                isUserInputEnabled = false
                setPageTransformer(null)
                adapter = ServiceFragmentAdapter(childFragmentManager, lifecycle, controller).apply {
                    //LNB
                    addFragment("ma_008", VALOHomeFragment().apply { arguments = Bundle().apply { putInt("fragment_position", 0) } }, false)
                    addFragment("com.sysano.dakgg.ui.main.valo.web.VALOWebViewFragment", VALOWebViewFragment().apply { arguments = Bundle().apply { putInt("fragment_position", 1) } },true)
                    addFragment("ma_valo_login", VALOLoginFragment().apply { arguments = Bundle().apply { putInt("fragment_position", 2) } }, false)
                    //SNB
                    addFragment("ma_009", VALODailyShopFragment().apply { arguments = Bundle().apply { putInt("fragment_position", 3) } }, false)
                    addFragment("ma_010", VALOBundleFragment().apply { arguments = Bundle().apply { putInt("fragment_position", 4) } }, false)
                    addFragment("ma_011", VALONightMarketFragment().apply { arguments = Bundle().apply { putInt("fragment_position", 5) } }, false)
                    addFragment("ma_012", VALOSkinRankingFragment().apply { arguments = Bundle().apply { putInt("fragment_position", 6) } }, false)
                    addFragment("ma_013", VALOWishlistFragment().apply { arguments = Bundle().apply { putInt("fragment_position", 7) } }, false)
                    addFragment("ma_014", VALOAccessoryFragment().apply { arguments = Bundle().apply { putInt("fragment_position", 8) } }, false)
                    addFragment("ma_015", VALOInventoryFragment().apply { arguments = Bundle().apply { putInt("fragment_position", 9) } }, false)
                    addFragment("ma_016", VALOPolicyInfoFragment().apply { arguments = Bundle().apply { putInt("fragment_position", 10) } }, false)
                }
            }
            // The cast holds because the adapter was assigned just above; setup must come after
            // the adapter exists.
            controller.setupController(
                viewPager = binding.pager,
                adapter = binding.pager.adapter as ServiceFragmentAdapter,
                tabLayout = binding.tabContainer,
                subTabLayout = binding.tabLayout
            )
            // Listeners are attached only after setup, when the controller already knows both tab
            // rows.
            controller.setTabListeners(lnbTabSelectedListener, snbTabSelectedListener)
        }
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        // The same pair of animations is always used: expand on enter, shrink on exit, and
        // nextAnim is ignored.
        return AnimationUtils.loadAnimation(requireActivity(), if (enter) R.anim.expand_left_side else R.anim.shrink_to_edge)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The callback reads binding only when back is pressed, so registering it before inflation
        // works. Position 0 of the top row shows the exit dialog; other positions hand back to the
        // controller with null.
        BackPressHelper.registerBackCallback(this) {
            when (binding.tabContainer.selectedTabPosition) { //Main
                0 -> {
                    confirmExitDialog.show(viewModel.i18nProperties)
                }
                else -> {
                    viewModel.tabPositionController.handleBackPressed(null)
                }
            }
        }
        binding = FragmentValoMainBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@VALOMainFragment.viewModel)
        }
        // Must run after binding is assigned, since initUi reads the title, pager and tab layouts
        // from it.
        initUi()

        // The loads run in viewModelScope, one after another in one coroutine, so they continue
        // even if this view is destroyed.
        viewModel.run { viewModelScope.launch {
            saveAllWeaponsSkins() //무기 스킨 전체 데이터 가져오기
            saveAllContentTier()
            saveAllBuddies()
        } }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers start here because observe is tied to viewLifecycleOwner.
        initObservers()

        viewModel.run {
            // Set after initUi has configured the controller. The FCM block treats the consumed
            // data as MainSideEffect.OnInAppFCMReceived and passes its target to navigateToUrl.
            tabPositionController.onReady = {
                //FCM 공통 처리
                consumeFcmData {
                    viewModel.navigateToUrl((it as MainSideEffect.OnInAppFCMReceived).target)
                }
            }
        }
    }
}

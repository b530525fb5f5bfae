/*
 * Shows game record pages in a WebView under a main (LNB) and a sub (SNB) tab row, driven by the
 * menus of the selected game. Tapping a tab records a history entry in the view model's history
 * stack and loads that entry's URL. View model side effects (tab sync, language change, banner
 * opens, progress) go through displayLnbSnbTab and stopAndLoadUrl. A back press pops the stack and
 * redisplays the new top entry, or asks before exiting when on the home tab with no history. The
 * binding is inflated once and reused when the view is recreated.
 */
package com.sysano.dakgg.ui.main.record.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.firebase.BackPressHelper
import com.sysano.dakgg.R
import com.sysano.dakgg.common.extensions.consumeFcmData
import com.sysano.dakgg.common.extensions.getThemeColor
import com.sysano.dakgg.common.extensions.launchAndCollectIn
import com.sysano.dakgg.data.AnalyticsAction
import com.sysano.dakgg.data.AnalyticsCategory
import com.sysano.dakgg.data.AnalyticsLabel
import com.sysano.dakgg.domain.util.I18nCountry
import com.sysano.dakgg.ui.common.view.layout.LnbTabLayout
import com.sysano.dakgg.ui.main.MainViewModel
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RecordMainBinding
import app.dialog.ConfirmExitDialog
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.menu.model.MenuItemPresent
import app.menu.model.SubMenuPresent
import com.sysano.dakgg.common.util.navigateSafe
import org.orbitmvi.orbit.viewmodel.observe
import app.i18n.FirstRunProperties
import app.i18n.I18nProperties
import recordmain.RecordMainEvent
import recordmain.RecordMainStatus
import recordmain.RecordMainUiState
import recordmain.ShowInAppFcmRunnable
import app.ui.common.MessageSnackbar
import tablayout.BaseTabLayout
import web.callback.CallbackWebViewClient
import web.callback.WebJsBridge

@AndroidEntryPoint
class RecordMainFragment : Hilt_RecordMainFragment() {

    companion object {
        /**
         * Tab position of the home menu; selecting it clears the history, and the back handler
         * tests it.
         */
        const val HOME_INDEX = 0
        const val TAG = "RecordMainFragment"

    }

    /**
     * Created only on the first onCreateView and kept after that, so tabs and WebView setup
     * survive view recreation.
     */
    private lateinit var binding: RecordMainBinding

    @Inject
    lateinit var appFirstRunProperties: FirstRunProperties
    private lateinit var snackbar: MessageSnackbar

    private val mainViewModel: MainViewModel by activityViewModels()
    val viewModel: RecordMainViewModel by viewModels()

    /**
     * Built on first use, which is a back press on the home tab with an empty history; the two
     * arrays are the key segments for the title and the message.
     */
    private val confirmExitDialog: ConfirmExitDialog by lazy {
        ConfirmExitDialog(requireActivity()).apply {
            titleKeys = arrayOf("common", "app", "exit", "title")
            messageKeys = arrayOf("common", "app", "exit", "text")
        }
    }

    /**
     * Handles user and programmatic LNB selection; displayLnbSnbTab detaches it before selecting
     * tabs itself so that a restore does not record history again.
     */
    private val lnbTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab ?: return
            val newMenu = viewModel.getMenuTabs().getOrNull(tab.position) ?: return

            // Example: tapping position 0 empties the stack, while tapping a menu of order 3 with
            // no sub menu pushes (target, 3 to null); a menu with a sub menu records nothing here
            // and leaves that to the SNB listener.
            if (tab.position == HOME_INDEX) {
                viewModel.historyStack.clear()
            } else if (newMenu.subMenu == null) {
                viewModel.pushHistory(newMenu.target, newMenu.order to null)
            }

            viewModel.updateLnbTab(tab.position)
            scrollToPosition(binding.tlLnb, tab)
            // Called last so the tab state is updated before updateView rebuilds the sub tabs or
            // loads the target.
            updateView(newMenu)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    private val snbTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        // The sub menu is looked up in the view model's current menu state at the same position as
        // the tab, so the SNB tab order must match that sub menu list.
        override fun onTabSelected(tab: TabLayout.Tab) {
            scrollToPosition(binding.tlSnb, tab)

            val currentMainMenu = viewModel.container.stateFlow.value.currentMenu
            val currentSubMenu =
                viewModel.container.stateFlow.value.currentMenu?.subMenu?.getOrNull(tab.position)

            if (currentMainMenu != null && currentSubMenu != null) {
                // Stores the parent menu's order with the sub tab position, e.g. order 2 and tab 1
                // gives 2 to 1, which displayLnbSnbTab reads back later.
                viewModel.pushHistory(
                    currentSubMenu.target, currentMainMenu.order to tab.position
                )
                stopAndLoadUrl(currentSubMenu.target)
            }
        }
    }

    /**
     * The same bridge object is registered under two JavaScript names in initUi.
     */
    private val androidBridge: WebJsBridge by lazy {
        WebJsBridge({ _ -> }, { _ -> })
    }

    /**
     * Receives startUrl, so reading this client forces startUrl to be computed.
     */
    private val recordWebViewClient: CallbackWebViewClient by lazy {
        CallbackWebViewClient(null, { _ -> }, startUrl, { _ -> }, { _ -> }, null, null)
    }

    private fun collectMainSharedFlow() {
        // Cancels the previous collection so that repeated calls leave one collector running.
        mainJob?.cancel()
        val flow = mainViewModel.sharedFlow
        mainJob = flow.launchAndCollectIn(requireActivity()) {
            when (it) {
                else -> {}
            }
        }
    }

    /**
     * Read once on first access; a later change of the selected game does not change it.
     */
    private val startUrl: String by lazy {
        viewModel.gameProperties.selectedGame.homeUrl
    }

    private var mainJob: Job? = null

    /**
     * Looks up the line banners in the selected game's menu list and binds the text for the
     * current country.
     */
    private fun displayBanner() {
        val storeLineBanner =
            viewModel.menuProperties.menuConfig.getSelectGameMenuList(
                viewModel.gameProperties.selectedGame
            )?.lineBanner

        // The last line banner that has entries for the current country is used
        val selectedLanguage = storeLineBanner?.let { banners ->
            when (viewModel.i18nProperties.country) {
                I18nCountry.KO -> banners.lastOrNull { it.ko != null }?.ko
                I18nCountry.EN -> banners.lastOrNull { it.en != null }?.en
                I18nCountry.JA -> banners.lastOrNull { it.ja != null }?.ja
                else -> null
            }
        }

        // Only the first two entries are bound; a one-entry list sets just the menu text, and
        // further entries are ignored.
        selectedLanguage?.forEachIndexed { index, language ->
            when (index) {
                0 -> binding.setMenuLanguage(language)
                1 -> binding.setSelectedLanguage(language)
            }
        }

        binding.executePendingBindings()
    }

    /**
     * Brings both tab rows and the WebView in line with a history entry without firing the tab
     * listeners.
     */
    fun displayLnbSnbTab(menu: MenuItemPresent, latestHistory: RecordMainViewModel.HistoryEntry) {
        // Read before setLanguage replaces the bound menu, so it holds the sub menu list that was
        // shown before.
        val currentSubMenuList = binding.language?.subMenu
        binding.setLanguage(menu)
        binding.executePendingBindings()

        binding.tlLnb.let { tl ->
            // menuIndex.first is the menu's order; its tab sits at the menu's place in the tab list.
            val position = viewModel.getMenuTabs().indexOfFirst { it.order == latestHistory.menuIndex.first }
            // indexOfFirst gives -1 when no tab has that order; getTabAt then returns null and the
            // LNB is left as is.
            if (position != tl.selectedTabPosition) {
                val tab = tl.getTabAt(position)
                tab?.let {
                    // This removes every listener, not just lnbTabSelectedListener, and only that
                    // one is added back.
                    tl.clearOnTabSelectedListeners()
                    tl.selectTab(it)
                    scrollToPosition(binding.tlLnb, it)
                    tl.addOnTabSelectedListener(lnbTabSelectedListener)
                }
            }
        }

        binding.tlSnb.let { tl ->
            // The stored sub tab only counts when the sub menu list is unchanged
            val currentSubTabPosition = currentSubMenuList
                ?.takeIf { it == menu.subMenu }
                ?.let { latestHistory.menuIndex.second }
            // selectedTabPosition is an Int (-1 with no selection), so a null position always
            // differs and forces the sub tabs to be rebuilt.
            if (currentSubTabPosition != tl.selectedTabPosition) {
                menu.subMenu?.let {
                    tl.clearOnTabSelectedListeners()
                    // Adding the tabs selects the first one while no listener is attached; the
                    // stored index then overrides it, and a null index leaves the first tab
                    // selected.
                    inflateSubMenu(it)
                    latestHistory.menuIndex.second?.let { index -> tl.getTabAt(index) }?.let { tab ->
                        tl.selectTab(tab)
                        scrollToPosition(binding.tlSnb, tab)
                    }
                    tl.addOnTabSelectedListener(snbTabSelectedListener)
                }
            }
        }

        // The entry's URL is loaded even when neither tab row changed.
        stopAndLoadUrl(latestHistory.url)
    }

    private fun handleSideEffect(effect: RecordMainEvent) {
        when (effect) {
            is RecordMainEvent.OnSyncLnbSnbTab -> {
                // Sync requests from the view model take the same path as a restore from history.
                displayLnbSnbTab(effect.currentMenu, effect.history)
            }

            is RecordMainEvent.OnUpdateLanguage -> {
                // A null history leaves the labels and the page as they are.
                effect.history?.let {
                    updateLanguage(it)
                }
            }

            is RecordMainEvent.OnInAppBannerOpen -> {
                with(viewModel) {
                    // The target is localized before lookup, so the history entry and the tab
                    // match use the localized URL.
                    val target = localizeUrl(effect.target)
                    val index = findMenuIndex(target)

                    // Pushed before the tab check, so the entry stays on the stack even when no
                    // tab is found and the method returns.
                    pushHistory(target, index)

                    // findMenuIndex's first value is the menu's order; with no tab of that order
                    // nothing is shown.
                    val new = findMenuTab(index.first) ?: return
                    // The top of the stack is normally the entry just pushed; it supplies the URL
                    // that displayLnbSnbTab loads.
                    val status = historyStack.peek()
                    displayLnbSnbTab(new, status)
                }
            }

            is RecordMainEvent.OnOutLinkBannerOpen -> {
                startActivity(effect.intent)
            }

            is RecordMainEvent.OnUpdateProgressBar -> {
                // Progress updates from the view model set both the value and the visibility of
                // the same bar that stopAndLoadUrl resets.
                binding.progressIndicator.run {
                    progress = effect.progress
                    visibility = if (effect.isVisible) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * Replaces all SNB tabs with labels from the i18n key paths and marks the first tab as
     * selected.
     */
    private fun inflateSubMenu(menus: List<SubMenuPresent>) {
        with(binding.tlSnb) {
            removeAllTabs()

            // Each label key is split on dots into path segments, e.g. "a.b.c" becomes "a", "b",
            // "c".
            menus.forEachIndexed { i, m ->
                addTab(
                    newTab().setText(
                        I18nProperties.getString(
                            viewModel.i18nProperties.languageMap,
                            *m.i18n.split(".").toTypedArray()
                        )
                    ), i == 0
                )
            }

            // Touches are only let through while the tabs can scroll
            post {
                // Put in a posted runnable so the scroll check runs after the tabs just added have
                // been handled, instead of partway through.
                this.setOnTouchListener(
                    if (this.isScrollable()) {
                        object : View.OnTouchListener {
                            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                                // Returning false leaves the event to the tab layout's own touch
                                // handling.
                                return false
                            }
                        }

                    } else {
                        object : View.OnTouchListener {
                            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                                // Returning true consumes every touch, so these tabs cannot be
                                // tapped or dragged.
                                return true
                            }
                        }
                    }
                )
            }
        }
    }

    private fun initObservers() {
        collectMainSharedFlow()

        // Binds render and handleSideEffect to the view lifecycle, so they are stopped when the
        // view is destroyed.
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handleSideEffect)
    }

    private fun initUi() {
        with(binding) {
            with(this@RecordMainFragment.viewModel) {

                webView.also { web ->
                    with(web) {
                        // The background is taken from the theme so the page area does not flash a
                        // different colour while loading.
                        setBackgroundColor(requireActivity().getThemeColor(R.attr.background_01))
                        addJavascriptInterface(
                            androidBridge, "android"
                        )
                        addJavascriptInterface(
                            androidBridge, "localNavigationBarURL"
                        )
                        web.webViewClient = recordWebViewClient
                        settings.textZoom = 100
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        // Example: a default agent "X" becomes "X DAKGGMOBILE/<game name>/<menu
                        // config version>", so the pages can tell the app, game and menu version.
                        settings.userAgentString =
                            "${settings.userAgentString} DAKGGMOBILE/${gameProperties.selectedGame.name}" +
                                    "/${menuProperties.menuConfig.version}"
                        // The chrome client gets the binding so it can update views such as the
                        // progress bar.
                        webChromeClient = RecordMainWebChromeClient(binding)
                    }
                }

                with(tlLnb) {
                    // Tabs are added in getMenuTabs order with selection off, and the listener is
                    // attached only afterwards, so building the row loads nothing.
                    getMenuTabs().forEach { menu ->
                        addTab(
                            newTab().setText(
                                I18nProperties.getString(
                                    i18nProperties.languageMap,
                                    *menu.i18n.split(".").toTypedArray()
                                )
                            ), false
                        )
                    }

                    addOnTabSelectedListener(lnbTabSelectedListener)
                }

                tlSnb.apply {
                    // Cleared first so that this listener is attached only once.
                    clearOnTabSelectedListeners()
                    addOnTabSelectedListener(snbTabSelectedListener)
                }
            }
        }
    }

    private fun render(state: RecordMainUiState) {
        when (state.status) {
            is RecordMainStatus.Idle -> {
                state.currentMenu?.let { menu ->
                    with(binding.tlLnb) {
                        // Uses the menu's order as a tab position; selecting the tab that is
                        // already selected only reaches the empty onTabReselected.
                        selectTab(getTabAt(menu.order))
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Scrolls the row to the tab and moves the indicator without an animation.
     */
    private fun scrollToPosition(tl: BaseTabLayout, tab: TabLayout.Tab) {
        if (tl.isScrollable()) {
            tl.setScrollToX(
                (tl as? LnbTabLayout)?.let { tab.view.x.toInt() - it.tabClickLeftMargin }
                    ?: tab.view.x.toInt()
            )
        }
        // The third argument false leaves the tab text selection state unchanged and only moves
        // the indicator.
        tl.setScrollPosition(tab.position, 0f, false)
    }

    fun stopAndLoadUrl(url: String) {
        with(binding) {
            // Stops the current load first so that a late finish of the old page does not
            // overwrite the new one.
            webView.stopLoading()
            webView.loadUrl(url)
            // Set to 1 so the bar shows at once, before the chrome client reports any progress.
            progressIndicator.progress = 1
            progressIndicator.isVisible = true
        }
    }

    private fun updateLanguage(history: RecordMainViewModel.HistoryEntry) {
        with(viewModel) {

            with(binding) {
                // Locale.ROOT makes the lowercase key independent of the device locale.
                titleText.hint = I18nProperties.getString(
                    i18nProperties.languageMap,
                    gameProperties.selectedGame.name.lowercase(Locale.ROOT),
                    "search",
                    "bar"
                )

                with(tlLnb) {
                    // Only positions that have both a tab and a menu are relabelled; extra tabs or
                    // menus are skipped.
                    repeat(tabCount) { index ->
                        val menu = getMenuTabs().getOrNull(index)

                        menu?.let {
                            val tab = getTabAt(index)

                            tab?.let { tab ->
                                tab.setText(
                                    I18nProperties.getString(
                                        i18nProperties.languageMap,
                                        *it.i18n.split(".").toTypedArray()
                                    )
                                )
                            }

                            // Sub tabs are relabelled only while the LNB tab at this index is
                            // selected, and their labels come from that menu's sub menu list by
                            // position.
                            val menu = menu.takeIf { selectedTabPosition == index }
                            menu?.let {
                                tlSnb.apply {
                                    repeat(tabCount) { subIndex ->
                                        val subTab = it.subMenu?.getOrNull(subIndex)
                                        subTab?.let {
                                            getTabAt(subIndex)?.setText(
                                                I18nProperties.getString(
                                                    i18nProperties.languageMap,
                                                    *it.i18n.split(".").toTypedArray()
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                updateHistoryStack {
                    // Runs on the view lifecycle scope, so the reload is dropped if the view is
                    // destroyed first.
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        stopAndLoadUrl(history.url)
                    }
                }
            }
        }
    }

    /**
     * Binds the menu, then either rebuilds the sub tabs or loads the menu's own target.
     */
    private fun updateView(menu: MenuItemPresent) {
        with(binding) {
            setLanguage(menu)

            executePendingBindings()

            // With the SNB listener still attached, selecting the first new tab reaches
            // snbTabSelectedListener, which may record and load a sub menu, so no load is done
            // here.
            menu.subMenu?.let { subMenu ->
                inflateSubMenu(subMenu)
                return
            }

            // Without a valid URL the page stays as it was.
            if (menu.isValidUrl) {
                stopAndLoadUrl(menu.target)
            }
        }
    }

    /**
     * nextAnim is ignored; entering always slides right to left and leaving always slides left to
     * right.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation =
        AnimationUtils.loadAnimation(
            requireActivity(), if (enter) R.anim.transition_sbs_right_to_left
            else R.anim.transition_sbs_left_to_right
        )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // On the home tab with no history, ask before exiting; otherwise go back one history entry
        BackPressHelper.registerBackCallback(this) {
            with(binding) {
                webView.stopLoading()

                // Non-null only on the home tab with an empty stack; that is the single case that
                // shows the exit dialog.
                val position = tlLnb.selectedTabPosition.takeIf {
                    it == HOME_INDEX && this@RecordMainFragment.viewModel.historyStack.isEmpty()
                }
                if (position != null) {
                    confirmExitDialog.show(this@RecordMainFragment.viewModel.i18nProperties)
                } else {
                    with(this@RecordMainFragment.viewModel) {
                        // On another tab with an empty stack, a back press only stops loading.
                        // Example: with stack [A, B], B is popped and A is shown; with [A], A is
                        // popped and the default entry is used.
                        historyStack.takeIf { it.isNotEmpty() }?.let { stack ->
                            stack.pop()
                            val latestHistory =
                                stack.takeIf { it.isNotEmpty() }?.peek() ?: buildDefaultHistoryEntry()
                            latestHistory?.let { syncLnbSnbTab(it) }
                        }
                    }
                }
            }
        }

        // On later calls the kept binding is reused and initUi is not run again, so tabs and
        // JavaScript interfaces are not added twice.
        if (!::binding.isInitialized) {
            binding = RecordMainBinding.inflate(layoutInflater)
            with(binding) {
                lifecycleOwner = viewLifecycleOwner
                setFragment(this@RecordMainFragment)
                setViewModel(this@RecordMainFragment.viewModel)
                setTeamStatsLevel(this@RecordMainFragment.viewModel.i18nProperties)
                setTabSelection(this@RecordMainFragment.viewModel.gameProperties)
            }

            initUi()
        }
        // Set again on every call because each new view has its own lifecycle owner.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        snackbar = MessageSnackbar(binding.root, binding.root.context)
        // Observers are attached before the menus are localized, so render and side effects are
        // connected when initLocalizedMenus runs.
        initObservers()

        viewModel.initLocalizedMenus()

        // 배너
        displayBanner()

        // 포그라운드 인앱 FCM 처리
        consumeFcmData { fcmData ->
            binding.webView.post(ShowInAppFcmRunnable(this, fcmData))
        }
    }

    /**
     * Logs the search-field event with category, action, label and environment, then opens the
     * search screen.
     */
    fun openRecordSearch() {
        Firebase.analytics.logEvent(
            AnalyticsAction.active_seach_field.name
        ) {

            param(
                "category",
                AnalyticsCategory.stats_search.name
            )

            param(
                "action",
                AnalyticsAction.active_seach_field.name
            )

            // The label joins the enum name and the game name without a separator, e.g.
            // active_search_field_ followed by the game name.
            param(
                "label",
                "${AnalyticsLabel.active_search_field_.name}${viewModel.gameProperties.selectedGame.name}"
            )

            param(
                "event_value",
                "env_${viewModel.gameProperties.getEnvironment(false)}"
            )
        }

        // Goes through navigateSafe, not navigate, to open the search screen.
        findNavController().navigateSafe(
            ActionOnlyNavDirections(R.id.toRecordSearchActivity)
        )
    }
}

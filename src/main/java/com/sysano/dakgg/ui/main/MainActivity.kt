/*
 * Hosts the app's bottom navigation bar and a nested service graph whose start destination follows
 * the stored game, or the game carried by a notification. onCreate inflates the binding, shows a
 * landing sheet while a first-run flag is set, then wires the view model flows, the navigation
 * graph and a hidden badge view in the bar. Tab taps go through the companion handlers, which
 * record in the view model whether the service tab was chosen and recolor the background. View
 * model side effects drive tab switches, graph rebuilds and outside links, and notification data
 * reaches the view model through the intent extra "fcmData" in onResume.
 */
package com.sysano.dakgg.ui.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.sysano.dakgg.R
import com.sysano.dakgg.common.ads.AdManager
import com.sysano.dakgg.common.databinding.bindImageRoundCenterCrop
import com.sysano.dakgg.common.extensions.getThemeColor
import com.sysano.dakgg.data.Game
import com.sysano.dakgg.ui.intro.NotificationPresent
import com.sysano.dakgg.ui.main.dock.SelectServiceBottomFragment
import com.sysano.dakgg.ui.main.record.web.RecordMainLandingBottomFragment
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MainActivityBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.AppLogger
import org.orbitmvi.orbit.viewmodel.observe
import main.MainUiState
import main.NavDestination
import app.i18n.FirstRunProperties
import app.i18n.I18nProperties
import util.orFalse

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    companion object {

        /**
         * Returns true only for the notice and setting tabs, after recoloring and navigating to
         * the tab's destination. For the service tab and any other item it returns false, which by
         * the BottomNavigationView listener contract leaves the tapped item unselected;
         * onSelectServiceClick navigates to the service tab itself.
         */
        fun onNavItemSelected(activity: MainActivity, navController: NavHostFragment, item: MenuItem): Boolean {
            // Updated before the branch, so the flag is true only when the service item was
            // tapped, even though that path then returns false.
            activity.viewModel.serviceTabSelected.update { item.itemId == R.id.nav_service }
            when (item.itemId) {
                R.id.nav_service -> {
                }

                R.id.nav_noti,
                R.id.nav_setting,
                -> {
                    // These tabs use background_02; onSelectServiceClick sets background_01 when
                    // moving to the service tab.
                    activity.binding.coordinatorLayout.setBackgroundColor(activity.getThemeColor(R.attr.background_02))
                    NavigationUI.onNavDestinationSelected(item, navController.navController)
                    return true
                }

                else -> {
                }
            }
            return false
        }

        fun onNavItemReselected(item: MenuItem) {
            when (item.itemId) {
                R.id.nav_service -> {
                }

                else -> {
                }
            }
        }
    }


    @Inject
    lateinit var appFirstRunProperties: FirstRunProperties

    @Inject
    lateinit var i18nProperties: I18nProperties

    private val viewModel by viewModels<MainViewModel>()
    /**
     * Set in onCreate and read by the companion handlers and the collectors, so none of them may
     * run before onCreate.
     */
    internal lateinit var binding: MainActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = MainActivityBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@MainActivity
            viewModel = this@MainActivity.viewModel
            activity = this@MainActivity
        }
        setContentView(binding.root)


        // The flag is cleared right after the sheet is shown, so later launches skip it.
        if (appFirstRunProperties.isFirstRun2) {
            RecordMainLandingBottomFragment().show(supportFragmentManager, "")

            appFirstRunProperties.isFirstRun2 = false
        }

        // The badge collector looks up the view that setBadge adds, and collection only begins
        // once the activity reaches STARTED, which comes after onCreate has returned and setBadge
        // has run.
        initObservers()
        initUi()
        setBadge()
    }

    override fun onResume() {
        super.onResume()
        val handleFcmData: (NotificationPresent) -> Unit = { fcmData ->
            viewModel.handleFcmData(fcmData)
        }
        // Without the extra, getParcelable yields null and the handler is not called.
        intent.extras?.getParcelable<NotificationPresent>("fcmData")?.let(handleFcmData)

        // Removing the extra stops a later onResume on the same intent from passing the same
        // notification to the view model again.
        intent.removeExtra("fcmData")
    }

    /**
     * If another tab is selected, this switches to the service tab with background_01. If the bar
     * already marks the service tab selected, it opens the service picker sheet instead and passes
     * the cached badge visibility under "NEW_VISIBILITY_KEY".
     */
    fun onSelectServiceClick() {
        viewModel.serviceTabSelected.update { true }
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val serviceTab = binding.navigationView.menu.findItem(R.id.nav_service)
        val selectedTabId = binding.navigationView.selectedItemId
        val selectedTab = binding.navigationView.menu.findItem(selectedTabId)

        if (selectedTab != serviceTab) {
            binding.coordinatorLayout.setBackgroundColor(getThemeColor(R.attr.background_01))

            NavigationUI.onNavDestinationSelected(serviceTab, navHostFragment.navController)
        } else {
            SelectServiceBottomFragment().apply {
                arguments = Bundle().apply {
                    putInt("NEW_VISIBILITY_KEY", badgeVisibility)
                }
            }.show(supportFragmentManager, "")
        }
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // Collection restarts at each STARTED and is cancelled at STOPPED, so values emitted
            // while stopped are applied on return.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navDestination.collect {
                    // Only Secondary destinations refresh the tab titles.
                    if (it is NavDestination.Secondary) {
                        updateLanguage()
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.badgeCount.collect {
                    // Walks from the bar to its menu view, then to the first item view, then to
                    // the badge frame added by setBadge; the !! throws if that frame is absent.
                    val v: FrameLayout = ((binding.navigationView.getChildAt(0) as BottomNavigationMenuView)
                        .getChildAt(0) as BottomNavigationItemView)
                        .findViewById<FrameLayout>(R.id.notification_btn_badge)!!
                    // For example, a count of 3 shows the badge, while 0 or a negative count hides
                    // it.
                    if (it > 0) {
                        v.visibility = View.VISIBLE
                    } else {
                        v.visibility = View.GONE
                    }
                    // Cached so onSelectServiceClick can pass the current state to the picker
                    // sheet.
                    badgeVisibility = v.visibility
                }
            }
        }
        // Ties state and side-effect collection to this activity's lifecycle; side effects are
        // dispatched by handleSideEffect.
        viewModel.observe(this, state = ::reduce, sideEffect = ::handleSideEffect)
    }

    /**
     * Builds the graph from nav_main, points the nested service graph at the stored game's screen
     * and sets it with a null "fcmData". It then hooks the bottom bar and calls navigateToService,
     * which sets an equal graph and binds the service button image.
     */
    private fun initUi() {
        val fragmentManager = supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val navController = fragmentManager.navController
        val inflater = navController.navInflater
        val navGraph = inflater.inflate(R.navigation.nav_main)
        // The cast assumes the nav_service node is a nested NavGraph; any other node type throws
        // ClassCastException.
        val mainGraph = navGraph.findNode(R.id.nav_service) as NavGraph
        mainGraph.applyStartDestination(viewModel.gameProperties.currentGame())
        // setGraph must come after applyStartDestination; a change made to the graph afterwards
        // would not affect the destination already created. The start destination gets the
        // "fcmData" key here: setting an equal graph again below does not navigate anew.
        navController.setGraph(navGraph, bundleOf("fcmData" to null))

        binding.navigationView.apply {
            // setupWithNavController keeps the checked item in step with destination changes; the
            // selection listener set below replaces the one it installs, so taps go through
            // onNavItemSelected.
            setupWithNavController(fragmentManager.navController)
            setOnItemReselectedListener { item ->
                onNavItemReselected(item)
            }
            setOnItemSelectedListener {
                onNavItemSelected(
                    this@MainActivity,
                    fragmentManager,
                    it,
                )
            }
        }
        navigateToService()

        // Titles are also refreshed whenever a Secondary destination is emitted.
        updateLanguage()
    }

    /**
     * Sets the start destination of the service graph for the given game.
     */
    private fun NavGraph.applyStartDestination(game: Game) {
        // For example, Game.TFT starts at nav_tft, while LOR, ER, PUBG, MAPLE and ALL all start at
        // nav_record; any other value keeps the start destination from the graph resource.
        when (game) {
            Game.ESPORTS -> setStartDestination(R.id.nav_esports)
            Game.TFT -> setStartDestination(R.id.nav_tft)
            Game.LOL -> setStartDestination(R.id.nav_lol)
            Game.VAL -> setStartDestination(R.id.nav_valo)
            Game.LOR,
            Game.ER,
            Game.PUBG,
            Game.MAPLE,
            Game.ALL,
            -> setStartDestination(R.id.nav_record)

            else -> {
            }
        }
    }

    private fun reduce(state: MainUiState) {
    }

    private fun handleSideEffect(sideEffect: MainSideEffect) {
        when (sideEffect) {
            is MainSideEffect.OnDisplaySelectedService -> handleOnDisplaySelectedService()
            is MainSideEffect.OnInAppFCMReceived -> {
                // The service tab is selected first, so the rebuilt graph for the notification's
                // game opens inside that tab.
                moveToServiceFragment()
                navigateToService(sideEffect)
            }

            is MainSideEffect.OnOutLinkFCMReceived -> handleOnOutLinkFCMReceived(sideEffect)
            is MainSideEffect.OnGnbNotiLoad -> moveToNotiFragment()
            is MainSideEffect.OnGnbSettingLoad -> moveToSettingFragment()
            is MainSideEffect.OnError -> AppLogger.appLog("#### handleSideEffect Error : ${sideEffect.msg}")
        }
    }

    /**
     * The notice tab is opened before the outside link is launched, so the user is on that tab
     * when they return.
     */
    private fun handleOnOutLinkFCMReceived(sideEffect: MainSideEffect.OnOutLinkFCMReceived) {
        if (sideEffect.moveToNotiScreen) {
            moveToNotiFragment()
        }
        startActivity(sideEffect.intent)
    }

    /**
     * Navigating through NavigationUI does not fire the bar's selection listener, so neither the
     * background color nor the serviceTabSelected flag set in onNavItemSelected changes here; the
     * same holds for the two helpers below.
     */
    private fun moveToNotiFragment() {
        val fragmentManager = supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val notiTab = binding.navigationView.menu.findItem(R.id.nav_noti)
        NavigationUI.onNavDestinationSelected(notiTab, fragmentManager.navController)
    }

    private fun moveToServiceFragment() {
        val fragmentManager = supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val serviceTab = binding.navigationView.menu.findItem(R.id.nav_service)
        NavigationUI.onNavDestinationSelected(serviceTab, fragmentManager.navController)
    }

    private fun moveToSettingFragment() {
        val fragmentManager = supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val settingTab = binding.navigationView.menu.findItem(R.id.nav_setting)
        NavigationUI.onNavDestinationSelected(settingTab, fragmentManager.navController)
    }


    /**
     * Rebuilds the service graph for the game now stored in gameProperties, with no notification
     * data.
     */
    private fun handleOnDisplaySelectedService() {
        AdManager.adUnitId = ""
        navigateToService()
    }

    /**
     * Rebinds the service button image, rebuilds the graph with the chosen start destination and
     * sets it with the notification, or null, under "fcmData".
     */
    private fun navigateToService(fcmData: MainSideEffect.OnInAppFCMReceived? = null) {
        binding.ibSelectService.bindImageRoundCenterCrop(viewModel.gameProperties.currentGame().enableDrawable)
        val fragmentManager = supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val navController = fragmentManager.navController
        val inflater = navController.navInflater
        val navGraph = inflater.inflate(R.navigation.nav_main)
        val mainGraph = navGraph.findNode(R.id.nav_service) as NavGraph
        // The notification's game overrides the stored one. For example, with LOL stored and a VAL
        // notification the graph starts at nav_valo, while the button image still shows the stored
        // game's drawable.
        val game = fcmData?.game ?: viewModel.gameProperties.currentGame()
        mainGraph.applyStartDestination(game)

        // Captured before setGraph so the check below can tell whether setGraph moved to a new
        // entry.
        val shown = navController.currentBackStackEntry
        navController.setGraph(navGraph, bundleOf("fcmData" to fcmData))
        // An equal graph set again does not navigate anew, so a notification for the game shown
        // opens that game's screen again with its data.
        if (fcmData != null && navController.currentBackStackEntry == shown) {
            // popUpTo the start destination, inclusive, removes the existing instance so the new
            // one carrying the notification replaces it instead of stacking on top.
            navController.navigate(mainGraph.startDestinationId, bundleOf("fcmData" to fcmData),
                NavOptions.Builder().setPopUpTo(mainGraph.startDestinationId, true).build())
        }
    }

    @SuppressLint("InflateParams", "WrongConstant")
    private fun setBadge() {
        val bottomNavigationView = binding.navigationView
        // The actual BottomNavigationMenuView is at index 0 in BottomNavigationView
        val bottomNavMenu: BottomNavigationMenuView = bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
        // The badge is attached to the first item view of the menu
        val notificationBadge: BottomNavigationItemView = bottomNavMenu.getChildAt(0) as BottomNavigationItemView
        // Inflated with the menu view as parent only for layout params, then added to the first
        // item view explicitly. It starts GONE until a positive badge count arrives.
        val view = LayoutInflater.from(this).inflate(R.layout.badge_notification_new, bottomNavMenu, false)
        view.visibility = View.GONE
        notificationBadge.addView(view)
    }

    /**
     * Tab titles come from the i18n map through I18nProperties.getNonEmptyString with the key
     * paths below; the service tab title is not touched.
     */
    internal fun updateLanguage() {
        binding.navigationView.menu.findItem(R.id.nav_noti).title = I18nProperties.getNonEmptyString(
            i18nProperties.getI18nMap(), "common", "menu", "notice", "home",
        )
        binding.navigationView.menu.findItem(R.id.nav_setting).title = I18nProperties.getNonEmptyString(
            i18nProperties.getI18nMap(), "common", "menu", "setting", "home",
        )
    }

    /**
     * Copies the base configuration and pins fontScale to 1.0, so the system font size setting
     * does not scale this activity's text. applyOverrideConfiguration must be called before
     * resources are first used, which attachBaseContext satisfies.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        val configuration = Configuration(newBase?.resources?.configuration)
        configuration.fontScale = 1.0F
        applyOverrideConfiguration(configuration)
    }

    /**
     * Stays GONE until the badge collector first runs, and is read by onSelectServiceClick.
     */
    internal var badgeVisibility: Int = View.GONE

    /**
     * After the default back handling, the service tab is flagged as selected whatever destination
     * back led to.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val fragmentManager = supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val startDest = fragmentManager.navController.currentDestination?.id
            ?.equals(fragmentManager.navController.graph.startDestinationId).orFalse()
        viewModel.serviceTabSelected.update { true }
    }
}

/*
 * Hosts a home screen that inflates a data-bound layout tied to its own view model, a main view
 * model shared across the navigation graph and six menu items. On view creation it sets up the
 * Beacon help library and subscribes to UI state and side effects. Two banner ads follow the
 * lifecycle: they are resumed and reloaded on each resume, paused on stop, and destroyed when the
 * binding is cleared.
 */
package com.sysano.dakgg.ui.main.valo.home

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import beacon.Beacon
import com.sysano.dakgg.R
import app.databinding.ValoMainBindingBase as FragmentValoHomeBinding
import com.sysano.dakgg.domain.util.I18nCountry
import com.sysano.dakgg.ui.main.valo.VALOMainViewModel
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.melvinia.beacon.SDKInitException
import com.melvinia.beacon.ui.BeaconActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import logging.AppLogger
import org.orbitmvi.orbit.viewmodel.observe
import app.i18n.FirstRunProperties
import com.sysano.dakgg.common.util.autoCleared
import app.valo.home.VALOHomeMenu
import app.valo.home.VALOHomeUiState
import valohome.VALOHomeSideEffect

@AndroidEntryPoint
class VALOHomeFragment : Hilt_VALOHomeFragment() {

    @Inject
    lateinit var appFirstRunProperties: FirstRunProperties

    private val viewModel: VALOHomeViewModel by viewModels()
    /**
     * Scoped to the nav_valo graph, so destinations in that graph share this instance.
     */
    private val valoMainViewModel: VALOMainViewModel by hiltNavGraphViewModels(R.id.nav_valo)
    /**
     * The lambda given to autoCleared calls onAdDestroy, which destroys both ad views.
     */
    private var binding: FragmentValoHomeBinding by autoCleared { onAdDestroy() }

    private fun handleSideEffect(effect: VALOHomeSideEffect) {
        when (effect) {
            // requireContext throws if the fragment is not attached when the effect arrives.
            VALOHomeSideEffect.OpenFaq -> BeaconActivity.open(requireContext())
        }
    }

    private fun initBeacon() {
        // This runs on every onViewCreated, and clear is called before attributes and the ID are
        // set again.
        Beacon.getInstance().clear()
        Beacon.addAttributes(
            mapOf(
                "OS" to Build.VERSION.RELEASE,
                "APP_VERSION" to "1.14.10",
                "DEVICE" to Build.BRAND + "_" + Build.MODEL
            )
        )

        // KO gets its own ID, and every other country gets the shared one.
        val beaconId = when (i18nProperties.getCountry()) {
            I18nCountry.KO -> "YOUR_KO_BEACON_ID"
            else -> "YOUR_BEACON_ID"
        }

        if (beaconId.isEmpty()) {
            throw SDKInitException("A Beacon ID is required to initialize the library")
        }
        Beacon.getInstance().setBeaconId(beaconId)
        Beacon.getInstance().setLogsEnabled(false)
    }

    private fun initObservers() {
        // Sends states to render and effects to handleSideEffect while the view lifecycle is at
        // least CREATED.
        viewModel.observe(
            viewLifecycleOwner,
            Lifecycle.State.CREATED,
            ::render,
            ::handleSideEffect
        )
    }

    @SuppressLint("VisibleForTests")
    private fun onAdLoad() {
        // Each view gets its own listener, so a failure hides only that banner. A new AdRequest is
        // built for each load.
        binding.adViewMain.apply {
            adListener = BannerAdListener(this)
            loadAd(AdRequest.Builder().build())
        }
        binding.adViewContent.apply {
            adListener = BannerAdListener(this)
            loadAd(AdRequest.Builder().build())
        }
    }

    private fun onAdDestroy() {
        binding.adViewMain.destroy()
        binding.adViewContent.destroy()
    }

    private fun render(state: VALOHomeUiState) {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated with the fragment's own layoutInflater and no parent.
        binding = FragmentValoHomeBinding.inflate(layoutInflater).also {
            // Using the view lifecycle means bound observers stop when the view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
            it.setLocalization(viewModel.i18nProperties)
            it.setHomeViewModel(viewModel)
            it.setMainViewModel(valoMainViewModel)
            // Each slot gets a menu item built from menuProperties under the key shown, for
            // example the ValItem slot gets the favorite entry.
            it.setValItem(VALOHomeMenu.Factory.create(menuProperties, "favorite"))
            it.setFeedbackItem(VALOHomeMenu.Factory.create(menuProperties, "leaderboard"))
            it.setHomeItem(VALOHomeMenu.Factory.create(menuProperties, "agent"))
            it.setAgentItem(VALOHomeMenu.Factory.create(menuProperties, "agentComps"))
            it.setLeaderboardItem(VALOHomeMenu.Factory.create(menuProperties, "patch"))
            it.setSubItem(VALOHomeMenu.Factory.create(menuProperties, "shop"))
        }
        return binding.root
    }

    /**
     * Ads are requested on every resume. Each onStop pauses them, so a return to the foreground
     * resumes and loads them again.
     */
    override fun onResume() {
        super.onResume()
        binding.adViewMain.resume()
        binding.adViewContent.resume()
        onAdLoad()
    }

    /**
     * Pausing here, not destroying, keeps the ad views reusable whenever the screen stops being
     * visible.
     */
    override fun onStop() {
        super.onStop()
        binding.adViewMain.pause()
        binding.adViewContent.pause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Beacon is set up before the observers start, so an OpenFaq effect arrives only after the
        // ID has been set.
        initBeacon()
        initObservers()
    }

    companion object {
        const val TAG = "ma_008"
    }

    // Shows the banner once loaded and hides it when loading fails.
    class BannerAdListener(private val adView: AdView) : AdListener() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
            AppLogger.logger.error(adError.message)
            // GONE hides the failed banner and removes it from the layout entirely.
            adView.visibility = View.GONE
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            adView.visibility = View.VISIBLE
        }
    }
}

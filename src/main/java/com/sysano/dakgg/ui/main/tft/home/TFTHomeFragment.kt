/*
 * Builds the TFT home screen by inflating a data-bound layout that gets two view models, string
 * data and per-section visibility states. After the view exists, it requests the banner and native
 * ads, configures the shared Beacon help SDK and starts observing both view models. Both view
 * models are shared through the TFT main back stack entry. The ads are destroyed along with the
 * binding. Beacon is set up before the observers start, so a LoadFaq side effect always finds it
 * configured.
 */
package com.sysano.dakgg.ui.main.tft.home

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.sysano.dakgg.R
import app.databinding.TftMainBindingBase as FragmentTftHomeBinding
import com.sysano.dakgg.domain.util.I18nCountry
import com.sysano.dakgg.ui.main.tft.TFTMainViewModel
import com.google.android.gms.ads.AdRequest
import com.melvinia.beacon.SDKInitException
import com.melvinia.beacon.ui.BeaconActivity
import dagger.hilt.android.AndroidEntryPoint
import com.sysano.dakgg.common.util.autoCleared
import beacon.Beacon as BeaconConfig
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe
import app.i18n.FirstRunProperties
import tft.LoadState
import tfthome.HomeState as TFTHomeUiState
import tfthome.HomeSideEffect as TFTHomeSideEffect
import app.visibility.VisibilityState
import javax.inject.Inject

@AndroidEntryPoint
class TFTHomeFragment(

) : Hilt_TFTHomeFragment() {
    companion object {
        const val TAG = "ma_004"
    }

    /**
     * Assigned in onCreateView, and onAdDestroy is passed to autoCleared as the callback for when
     * the binding is cleared.
     */
    private var binding: FragmentTftHomeBinding by autoCleared { onAdDestroy() }

    @Inject
    lateinit var appFirstRunProperties: FirstRunProperties

    // Both view models are scoped to the TFT main navigation back stack entry
    private val tftMainBackStackEntry by lazy { findNavController().getBackStackEntry(R.id.tftMainFragment) }
    /**
     * HiltViewModelFactory builds the view model for the back stack entry, so it lives as long as
     * that entry and is shared with other fragments that use the same entry.
     */
    private val tftMainViewModel: TFTMainViewModel by viewModels(
        ownerProducer = { tftMainBackStackEntry },
        factoryProducer = { HiltViewModelFactory(requireActivity(), tftMainBackStackEntry) }
    )

    private val homeBackStackEntry by lazy { findNavController().getBackStackEntry(R.id.tftMainFragment) }
    private val viewModel: TFTHomeViewModel by viewModels(
        ownerProducer = { homeBackStackEntry },
        factoryProducer = { HiltViewModelFactory(requireActivity(), homeBackStackEntry) }
    )

    /**
     * Releases both ad views and whatever ads they hold.
     */
    private fun onAdDestroy() {
        binding.bannerAd.destroy()
        binding.nativeAd.destroy()
    }

    /**
     * Each listener is attached before its loadAd call, so the load's success or failure callback
     * reaches it. Every call sends a new request for each view.
     */
    @SuppressLint("VisibleForTests")
    private fun onAdLoad() {
        binding.bannerAd.adListener = BannerAdListener(binding)
        binding.nativeAd.adListener = NativeAdListener(binding)

        binding.bannerAd.loadAd(AdRequest.Builder().build())
        binding.nativeAd.loadAd(AdRequest.Builder().build())
    }

    private fun render(state: TFTHomeUiState) {

    }

    /**
     * Only LoadFaq does anything: it opens the Beacon help screen. Every other effect is ignored.
     */
    private fun handleSideEffect(effect: TFTHomeSideEffect) {
        when(effect) {
            TFTHomeSideEffect.LoadFaq -> {
                BeaconActivity.open(requireContext())
            }
            else -> {

            }
        }
    }

    /**
     * Clears the shared Beacon instance, then sets the device attributes, a country-specific ID
     * and dark mode off on it.
     */
    private fun initBeacon() {


        BeaconConfig.getInstance().clear()

        // DEVICE joins brand and model with an underscore. For example, BRAND "google" and MODEL
        // "Pixel 7" give "google_Pixel 7".
        val deviceAttributes = mapOf(
            "OS" to Build.VERSION.RELEASE,
            "APP_VERSION" to "1.14.10",
            "DEVICE" to "${Build.BRAND}_${Build.MODEL}"
        )


        BeaconConfig.setDeviceAttributes(deviceAttributes)

        //region Beacon ID
        val beaconId = when(i18nProperties.getCountry()) {
            I18nCountry.KO -> "YOUR_BEACON_ID_KO"
            else -> "YOUR_BEACON_ID"
        }
        //endregion

        if (beaconId.isEmpty()) {
            throw SDKInitException("A Beacon ID is required to initialize the library")
        } else {
            BeaconConfig.getInstance().setBeaconId(beaconId)
        }

        BeaconConfig.getInstance().setUseDarkMode(false)
    }

    /**
     * Both observations are bound to the view lifecycle at CREATED. They run from view creation
     * until the view is destroyed.
     */
    private fun initObservers() {
        val gettingGlobalReportFlow = tftMainViewModel.gettingGlobalReportFlow
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                gettingGlobalReportFlow.collect { state ->
                    when(state) {
                        is LoadState.Idle -> {
                        }
                        else -> {
                        }
                    }
                }
            }
        }

        // Orbit sends each state to render and each side effect to handleSideEffect.
        viewModel.observe(
            viewLifecycleOwner,
            lifecycleState = Lifecycle.State.CREATED,
            state = ::render,
            sideEffect = ::handleSideEffect
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Setting lifecycleOwner lets the layout's bound observable fields update with the view
        // lifecycle.
        binding = FragmentTftHomeBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            setHomeViewModel(this@TFTHomeFragment.viewModel)
            setViewModel(this@TFTHomeFragment.tftMainViewModel)
            setStringMap(this@TFTHomeFragment.i18nProperties)

            // Each home section gets a VisibilityState from menuProperties under its own key. For
            // example, "meta" feeds the team comp section and "widget" the banner.
            setFavoriteState(VisibilityState.of(this@TFTHomeFragment.menuProperties, "favorite"))
            setTeamCompState(VisibilityState.of(this@TFTHomeFragment.menuProperties, "meta"))
            setDeckState(VisibilityState.of(this@TFTHomeFragment.menuProperties, "decks"))
            setPatchNoteState(VisibilityState.of(this@TFTHomeFragment.menuProperties, "patch"))
            setSetReportState(VisibilityState.of(this@TFTHomeFragment.menuProperties, "setReport"))
            setBannerState(VisibilityState.of(this@TFTHomeFragment.menuProperties, "widget"))

        }

        return binding.root
    }

    /**
     * Runs in order: ad requests first, then Beacon setup, then the observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ads are requested once per view; autoCleared's onClear destroys them with the view.
        onAdLoad()
        initBeacon()
        initObservers()
    }
}

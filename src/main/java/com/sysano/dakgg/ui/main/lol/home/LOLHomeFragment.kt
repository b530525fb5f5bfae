/*
 * Shows the home screen for the LOL section and ties its data-bound layout to two view models
 * shared across the nav_lol graph. onCreateView inflates the layout, binds both view models and
 * the menu items, and keeps the binding. onViewCreated then sets up the Beacon session and starts
 * collecting state and side effects on the view lifecycle. Each onResume requests two banner ads,
 * and their listeners show or hide each ad view depending on the load result.
 */
package com.sysano.dakgg.ui.main.lol.home

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import beacon.Beacon
import com.sysano.dakgg.R
import com.sysano.dakgg.domain.util.I18nCountry
import com.sysano.dakgg.ui.main.lol.LOLMainViewModel
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.melvinia.beacon.SDKInitException
import com.melvinia.beacon.ui.BeaconActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BaseBinding
import homemodel.HomeSideEffect
import homemodel.HomeState
import app.menu.StatusItem
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.AppLogger
import org.orbitmvi.orbit.viewmodel.observe
import app.i18n.FirstRunProperties
import com.sysano.dakgg.common.util.autoCleared

@AndroidEntryPoint
class LOLHomeFragment : Hilt_LOLHomeFragment() {

	companion object {
		const val TAG = "ma_050"
	}

	@Inject
	lateinit var appFirstRunProperties: FirstRunProperties

	/**
	 * The binding is stored through autoCleared, with onAdDestroy passed as its callback;
	 * onAdDestroy reads this same binding to tear down both ad views.
	 */
	private var binding by autoCleared<BaseBinding> { onAdDestroy() }

	/**
	 * Both view models are scoped to the nav_lol navigation graph, so they are shared with
	 * other screens in that graph.
	 */
	private val lolMainViewModel: LOLMainViewModel by hiltNavGraphViewModels(R.id.nav_lol)

	private val viewModel: LOLHomeViewModel by hiltNavGraphViewModels(R.id.nav_lol)

	/**
	 * OpenBeacon launches BeaconActivity with requireContext(), so the fragment has to be attached
	 * when the effect arrives.
	 */
	private fun handleSideEffect(sideEffect: HomeSideEffect) {
		when (sideEffect) {
			HomeSideEffect.OpenBeacon -> BeaconActivity.open(requireContext())
		}
	}

	/**
	 * Clears the Beacon singleton first, so session data and the ID from an earlier view are
	 * replaced rather than merged.
	 */
	private fun initBeacon() {
		Beacon.getInstance().clear()

		val androidVersion = Build.VERSION.RELEASE
		// For example, brand "google" and model "Pixel 7" give "google_Pixel 7".
		val deviceName = Build.BRAND + "_" + Build.MODEL
		Beacon.setSessionData(
			mapOf(
				Pair("OS", androidVersion),
				Pair("APP_VERSION", "1.14.10"),
				Pair("DEVICE", deviceName)
			)
		)

		// Only KO gets its own ID; every other country uses the default one.
		val beaconID = when (i18nProperties.currentCountry()) {
			I18nCountry.KO -> "YOUR_BEACON_ID_KO"
			else -> "YOUR_BEACON_ID"
		}

		// An empty ID throws SDKInitException, which is not caught here and propagates out of
		// onViewCreated.
		if (beaconID.isEmpty()) {
			throw SDKInitException("A Beacon ID is required to initialize the library")
		} else {
			Beacon.getInstance().setBeaconId(beaconID)
			Beacon.getInstance().setDebugMode(false)
		}
	}

	private fun initObservers() {

		val mainSideEffects = lolMainViewModel.effects
		// Captures the view owner once, so the launched scope and repeatOnLifecycle both follow
		// the same view lifecycle.
		val lifecycleOwner = viewLifecycleOwner
		lifecycleOwner.lifecycleScope.launch {
			lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
				mainSideEffects.collect {
					// Side effects of the main view model need no action on this screen.
					when (it) {
						else -> {
						}
					}
				}
			}
		}

		// Routes each HomeState to render and each HomeSideEffect to handleSideEffect while the
		// view lifecycle is at least CREATED.
		viewModel.observe(
			viewLifecycleOwner,
			Lifecycle.State.CREATED,
			state = ::render,
			sideEffect = ::handleSideEffect
		)
	}

	/**
	 * Needs the binding to still hold the layout, since both ad views are reached through it.
	 */
	private fun onAdDestroy() {
		binding.apply {
			firstAdView.destroy()
			secondAdView.destroy()
		}
	}

	@SuppressLint("VisibleForTests")
	private fun onAdLoad() {
		// Listeners are attached before loadAd, so the result of each request reaches a listener
		// that toggles that view's visibility.
		binding.apply {
			firstAdView.adListener = FirstAdListener(this)
			secondAdView.adListener = SecondAdListener(this)
			firstAdView.loadAd(AdRequest.Builder().build())
			secondAdView.loadAd(AdRequest.Builder().build())
		}
	}

	private fun render(state: HomeState) {
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// Inflates with no parent and no attach; the fragment attaches the returned root. Setting
		// lifecycleOwner ties binding updates to the view lifecycle.
		binding = DataBindingUtil.inflate<BaseBinding>(layoutInflater, R.layout.fragment_lol_home, null, false).apply {
			lifecycleOwner = viewLifecycleOwner
			setHomeViewModel(this@LOLHomeFragment.viewModel)
			setMainViewModel(lolMainViewModel)
			setBannerData(i18nProperties)
			setChampionItem(StatusItem.find(menuProperties, "favorite"))
			setBannerItem(StatusItem.find(menuProperties, "aram"))
			setMenuItem(StatusItem.find(menuProperties, "champions"))
			setAramItem(StatusItem.find(menuProperties, "ranking"))
			setRankingItem(StatusItem.find(menuProperties, "patchNote"))
		}
		return binding.root
	}

	/**
	 * Logs and hides the first ad view when loading fails, and shows it once an ad loads.
	 */
	class FirstAdListener(private val binding: BaseBinding) : AdListener() {
		override fun onAdFailedToLoad(adError: LoadAdError) {
			AppLogger.error(adError.message)
			binding.firstAdView.visibility = View.GONE
		}

		override fun onAdLoaded() {
			super.onAdLoaded()
			binding.firstAdView.visibility = View.VISIBLE
		}
	}

	/**
	 * Does the same as FirstAdListener, but for secondAdView.
	 */
	class SecondAdListener(private val binding: BaseBinding) : AdListener() {
		override fun onAdFailedToLoad(adError: LoadAdError) {
			AppLogger.error(adError.message)
			binding.secondAdView.visibility = View.GONE
		}

		override fun onAdLoaded() {
			super.onAdLoaded()
			binding.secondAdView.visibility = View.VISIBLE
		}
	}

	override fun onResume() {
		super.onResume()
		// Ads are requested on every resume and destroyed with the view, so each visible period
		// gets fresh requests.
		onAdLoad()
	}

	/**
	 * initBeacon runs before initObservers, so Beacon is configured before any OpenBeacon effect
	 * can open BeaconActivity.
	 */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initBeacon()
		initObservers()
	}
}

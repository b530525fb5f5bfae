/*
 * Runs the onboarding screen: it shows localized texts, asks for notification permission on
 * Android 13+, and reacts to game choice and game start actions from OnBoardingViewModel. onCreate
 * picks a country from the system locale and stores it in the view model's i18n properties before
 * onCreateView reads any localized string. Game actions flow from the view model's state into the
 * binding, and a start action saves the game as JSON, navigates to main and finishes the activity.
 * When the view is destroyed without notification permission, push is stored as off in Firestore
 * for the user's uid2.
 */
package com.sysano.dakgg.ui.intro.onboarding

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.sysano.dakgg.R
import com.sysano.dakgg.domain.repository.remote.firebase.FireStoreKey
import com.sysano.dakgg.domain.util.I18nCountry
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentOnboardingBinding
import kotlinx.coroutines.launch
import logging.AppLogger
import app.ui.onboarding.OnBoardingAction
import app.i18n.FirebaseUidProperties
import app.i18n.GameProperties
import app.i18n.I18nProperties.Companion.getNonEmptyString
import extensions.updateUserData
import com.sysano.dakgg.common.util.autoCleared
import com.sysano.dakgg.common.util.navigateSafe

@AndroidEntryPoint
class OnBoardingFragment : Hilt_OnBoardingFragment() {

    lateinit var firebaseProperties: FirebaseUidProperties
    /**
     * Assigned in onCreateView, and the private setter keeps writes inside this fragment, so it
     * may only be read while the view exists.
     */
    var binding: FragmentOnboardingBinding by autoCleared(this)
        private set
    private val viewModel by viewModels<OnBoardingViewModel>()
    /**
     * Reads each text from the nested i18n map by a key path, so it depends on the country set in
     * onCreate; game names use the "long" variant for KO and "short" for every other country, e.g.
     * EN reads ("lol", "name", "short").
     */
    fun initUi() {
        binding.setText(viewModel.i18nProperties.i18nMap.getNonEmptyString("landing", "guide", "title"))
        binding.tvSubTitle.text = viewModel.i18nProperties.i18nMap.getNonEmptyString("landing", "guide", "subTitle")
        binding.startButton.text = viewModel.i18nProperties.i18nMap.getNonEmptyString("common", "start")
        val key = when (viewModel.i18nProperties.i18nCountry) {
            com.sysano.dakgg.domain.util.I18nCountry.KO -> "long"
            else -> "short"
        }
        binding.tvEsports.text = viewModel.i18nProperties.i18nMap.getNonEmptyString("esports", "name", key)
        binding.tvTft.text = viewModel.i18nProperties.i18nMap.getNonEmptyString("tft", "name", key)
        binding.tvEr.text = viewModel.i18nProperties.i18nMap.getNonEmptyString("er", "name", key)
        binding.tvLol.text = viewModel.i18nProperties.i18nMap.getNonEmptyString("lol", "name", key)
        binding.tvLor.text = viewModel.i18nProperties.i18nMap.getNonEmptyString("lor", "name", key)
        binding.tvMaple.text = viewModel.i18nProperties.i18nMap.getNonEmptyString("maple", "name", key)
        binding.tvPubg.text = viewModel.i18nProperties.i18nMap.getNonEmptyString("pubg", "name", key)
        binding.tvVal.text = viewModel.i18nProperties.i18nMap.getNonEmptyString("val", "name", key)
    }

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment is started; a denial is handled later in onDestroyView instead of here.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) {
            // The grant result is not used
        }

    fun initViewModel() {
        val gameState = viewModel.getGameState()
        val lifecycleOwner = viewLifecycleOwner
        // Uses the view's lifecycle so collection stops with the view, and repeatOnLifecycle
        // restarts the collector each time the view returns to STARTED.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                gameState.collect {
                    when (it) {
                        is OnBoardingAction.OnGameChoice -> {
                            AppLogger.log("game: ${it.game}")
                            binding.setGame(it.game)
                        }
                        is OnBoardingAction.OnGameStart -> {
                            // The chosen game is saved before navigation and before the activity
                            // is finished.
                            GameProperties(requireActivity()).gameProperty =
                                Gson().toJson(it.game)
                            findNavController().navigateSafe(ActionOnlyNavDirections(R.id.action_onBoarding_to_main))
                            // Finishing the hosting activity means onboarding cannot be reached
                            // with back after a game is started.
                            requireActivity().finish()
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Takes the user's top preferred system locale and ignores any app-level locale override.
        val locale = Resources.getSystem().configuration.locales[0]
        val countryStatus =
            when { // pick the country from the system locale language, English by default
                I18nCountry.KO.code.contains(locale.language) -> I18nCountry.KO
                I18nCountry.EN.code.contains(locale.language) -> I18nCountry.EN
                I18nCountry.JA.code.contains(locale.language) -> I18nCountry.JA
                else -> I18nCountry.EN
            }
        viewModel.i18nProperties.setI18nCountry(countryStatus.toString())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Setting lifecycleOwner lets the bound view model data update the views only while the
        // view is alive.
        binding = FragmentOnboardingBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@OnBoardingFragment.viewModel)
        }
        initUi()

        // Runs on every view creation, so a user who has not granted permission is asked again
        // each time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // 33+
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, including the one after navigating to main, so a permission
        // still missing then turns push off for the user's uid2.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // 33+
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Notification permission is missing: store push as turned off
                Firebase.firestore.updateUserData(viewModel.firebaseProperties.uid2, mapOf(
                    Pair(FireStoreKey.GlobalAlarm.IsPushOn.key, false)
                ))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called here because viewLifecycleOwner, which initViewModel needs, exists only after
        // onCreateView returns.
        initViewModel()
    }
}

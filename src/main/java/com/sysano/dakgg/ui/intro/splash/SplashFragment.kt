/*
 * Shows the splash screen while the view model starts the app, then leaves it once a success
 * result arrives. onCreateView inflates the binding and gives it the view model. onViewCreated
 * then sets up collection of splashState and calls appStart. On a success, two view-model flags
 * are set, and moveToNextActivity either navigates to the settings destination or opens the main
 * activity with any notification extras and finishes the host activity.
 */
package com.sysano.dakgg.ui.intro.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.ActivityNavigator
import androidx.navigation.fragment.findNavController
import com.sysano.dakgg.R
import com.sysano.dakgg.application.DakggApplication
import app.databinding.SplashBinding as FragmentSplashBinding
import com.sysano.dakgg.ui.intro.NotificationPresent
import dagger.hilt.android.AndroidEntryPoint
import com.sysano.dakgg.common.util.autoCleared
import com.sysano.dakgg.common.util.navigateSafe
import app.navigation.ApiResult
import app.navigation.ToMainActivityDirections
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.i18n.FirstRunProperties

@AndroidEntryPoint
@SuppressLint("CustomSplashScreen")
class SplashFragment : Hilt_SplashFragment() {

    @Inject
    lateinit var appFirstRunProperties: FirstRunProperties

    private val viewModel: SplashViewModel by viewModels()

    private var binding : FragmentSplashBinding by autoCleared()

    private fun initViewModel() {
        val splashState = viewModel.splashState
        val owner = viewLifecycleOwner
        // Collection runs only while the view lifecycle is at least STARTED and is cancelled below
        // it, so navigation is never attempted from a stopped or destroyed view.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                splashState.collect { result ->
                    when (result) {
                        is ApiResult.Success -> {
                            // Both flags are set before moveToNextActivity, so they hold even when
                            // that call returns early.
                            viewModel.i18nProperties.loaded = true
                            viewModel.menuProperties.appOpenAdShown = true

                            moveToNextActivity()
                        }
                        is ApiResult.Error -> {

                        }
                        is ApiResult.Empty -> {

                        }
                        else -> {

                        }
                    }
                }
            }
        }
    }

    private fun moveToNextActivity() {
        // A late success can arrive while the fragment is leaving; findNavController and
        // requireActivity below need an attached fragment.
        if (isDetached || isRemoving) {
            return
        }

        // On first run only the settings destination is opened, and the host activity is not
        // finished.
        if (appFirstRunProperties.isFirstRun) {
            findNavController()
                .navigateSafe(ActionOnlyNavDirections(R.id.action_splash_to_settings))
        } else {
            val extras = ActivityNavigator.Extras.Builder()
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .build()
            // Forward the notification payload, if the activity was started with one
            val extraString = requireActivity().intent?.extras?.let {
                NotificationPresent(
                    gameCode =  it.getString("gameCode") ?: "",
                    targetType =  it.getString("targetType") ?: "",
                    target =  it.getString("target") ?: "",
                    isAppInBackground = (requireActivity().application as DakggApplication).wasAppInBackground()
                )
            }
            with(findNavController()) {
                val directions = ToMainActivityDirections(extraString)
                navigateSafe(directions, extras = extras)
            }
            // Finishing the host after navigating keeps the splash out of the back stack.
            requireActivity().finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Setting lifecycleOwner lets LiveData bound in the layout follow the view lifecycle.
        binding = FragmentSplashBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SplashFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        with(viewModel) {
            // When the stored calbeVikPropVersion is empty, shop data is reset before appStart
            // runs.
            if(calbeVikProperties.calbeVikPropVersion.isEmpty()) {
                calbeVikProperties.resetShopData()
            }

            appStart()
        }

    }
}

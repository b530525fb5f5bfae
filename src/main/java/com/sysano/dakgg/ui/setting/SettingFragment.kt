/*
 * Drives the settings screen. It binds the screen to SettingViewModel, turns that model's side
 * effects into navigation to the language picker or the terms and privacy pages, and shows version
 * and update status from a Play Core update query. The view model shared with the activity gets
 * two flows. A successful language pick is reported to it, and its Secondary navigation events
 * re-run initUi so labels are rebuilt. On each resume the help-desk settings are reset with device
 * attributes and a country-specific ID.
 */
package com.sysano.dakgg.ui.setting

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.databinding.SettingBindingBase
import com.sysano.dakgg.R
import com.sysano.dakgg.common.util.autoCleared
import com.sysano.dakgg.common.util.navigateSafe
import app.i18n.FirebaseUidProperties
import app.i18n.I18nProperties
import app.i18n.MenuProperties
import com.sysano.dakgg.domain.util.I18nCountry
import com.sysano.dakgg.ui.main.MainViewModel
import com.sysano.dakgg.ui.setting.agreement.TermsActivity
import com.sysano.dakgg.ui.setting.agreement.model.TermsInfo
import com.sysano.dakgg.ui.setting.language.SelectLanguageActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.melvinia.beacon.SDKInitException
import com.melvinia.beacon.ui.BeaconActivity
import dagger.hilt.android.AndroidEntryPoint
import main.NavDestination
import javax.inject.Inject
import kotlinx.coroutines.launch
import setting.SettingSideEffect
import setting.TermsNavDirections
import org.orbitmvi.orbit.viewmodel.observe
import logging.AppLogger
import beacon.Beacon as HelpDesk

@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment() {
    /**
     * Scoped to this fragment; supplies the side effects handled in handleSideEffect.
     */
    private val viewModel: SettingViewModel by viewModels()
    /**
     * Shared with the host activity, so language-change reports and navigation events reach other
     * screens.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Assigned in onCreateView and read by initUi, so initUi must only run while the view exists.
     */
    private var binding: SettingBindingBase by autoCleared()
    /**
     * Registered as a field initializer because AndroidX requires registration before the fragment
     * is started. Only RESULT_OK from the language picker triggers onLanguageChanged; a cancelled
     * pick changes nothing.
     */
    private val startForResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                mainViewModel.onLanguageChanged()
            }
        }

    /**
     * Hilt injects these lateinit fields during attach, before onCreateView reads them.
     */
    @Inject
    lateinit var firebaseProperties: FirebaseUidProperties

    @Inject
    lateinit var i18nProperties: I18nProperties

    @Inject
    lateinit var menuProperties: MenuProperties

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lifecycle owner is set to the view's lifecycle so bound observables stop updating
        // once the view is destroyed.
        binding =
            SettingBindingBase.inflate(layoutInflater).apply {
                lifecycleOwner = viewLifecycleOwner
                setViewModel(viewModel)
                setLocalization(i18nProperties)
            }

        // Runs after binding is assigned, because initUi reads binding.
        initUi()
        return binding.root
    }

    override fun onResume() {
        // The help-desk setup is repeated on every resume, so a language changed elsewhere picks
        // the matching ID when the screen returns.
        super<Hilt_SettingFragment>.onResume()
        initBeacon()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarted when the view starts again. Only
            // Secondary events act; every other event is ignored.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel.events.collect {
                    when (it) {
                        is NavDestination.Secondary -> initUi()

                        else -> Unit
                    }
                }
            }
        }
        // Side effects are delivered only while the view lifecycle is active.
        viewModel.observe(viewLifecycleOwner, sideEffect = ::handleSideEffect)
    }

    private fun handleSideEffect(sideEffect: SettingSideEffect) {
        when(sideEffect) {
            is SettingSideEffect.OpenLanguage -> {
                val intent = Intent(requireActivity(), SelectLanguageActivity::class.java)
                startForResult.launch(intent)
            }
            is SettingSideEffect.TermsOfService -> {
                // Only KO selects the Korean URL; every other country falls back to EN.
                val urlInfo = when(i18nProperties.i18nCountry) {
                    I18nCountry.KO -> TermsActivity.TermsUrl.KO
                    else -> TermsActivity.TermsUrl.EN
                }
                // The title comes from the i18n path common/menu/setting/term and is paired with
                // the chosen URL for the terms destination.
                val termsInfo = TermsInfo(
                    I18nProperties.getNonEmptyString(i18nProperties.i18nMap, "common", "menu", "setting", "term"),
                    urlInfo.url
                )
                findNavController().navigateSafe(TermsNavDirections(termsInfo))
            }
            is SettingSideEffect.PrivacyPolicy -> {
                val urlInfo = when(i18nProperties.i18nCountry) {
                    I18nCountry.KO -> TermsActivity.PrivacyUrl.KO
                    else -> TermsActivity.PrivacyUrl.EN
                }
                // Same flow as the terms case, using the privacy path and privacy URLs.
                val termsInfo = TermsInfo(
                    I18nProperties.getNonEmptyString(i18nProperties.i18nMap, "common", "menu", "setting", "privacy"),
                    urlInfo.url
                )
                findNavController().navigateSafe(TermsNavDirections(termsInfo))
            }
        }
    }

    private fun initBeacon() {
        // Clearing first means attributes and the ID from an earlier resume do not carry over.
        HelpDesk.getSettings().clear()

        HelpDesk.addUserAttributes(
            mapOf(
                Pair("OS", Build.VERSION.RELEASE),
                Pair("APP_VERSION", "1.14.10"),
                Pair("DEVICE", "${Build.BRAND}_${Build.MODEL}"),
            )
        )

        // Chosen by country the same way as the terms URLs: KO or everything else.
        val beaconId: String = when(i18nProperties.i18nCountry) {
            I18nCountry.KO -> "<BEACON_ID_KO>"
            else -> "<BEACON_ID_EN>"
        }

        // An empty ID aborts with SDKInitException, which onResume does not catch.
        if (beaconId.isEmpty()) throw SDKInitException("A Beacon ID is required to initialize the library")
        HelpDesk.getSettings().setBeaconId(beaconId)
        HelpDesk.getSettings().setLogsEnabled(false)
    }

    /**
     * Also called again on Secondary events, so each call starts a new update query and reassigns
     * the click listeners.
     */
    fun initUi() {
        val settingBinding = binding
        settingBinding.languageBodyText.text = i18nProperties.i18nCountry.label
        settingBinding.setLocalization(i18nProperties)

        //업데이트 정보 리스너
        val appUpdateManager = AppUpdateManagerFactory.create(requireContext())
        // The query completes asynchronously, and its listeners write to the settingBinding
        // captured above.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // Example: with UPDATE_AVAILABLE and IMMEDIATE allowed, the header is shown, versionText
        // gets the "update" string and status gets "nowInfo" plus " 1.14.10". Any other result
        // shows "info 1.14.10" and "currently".
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                settingBinding.headerText.visibility = View.VISIBLE
                settingBinding.versionText.text =
                    I18nProperties.getNonEmptyString(i18nProperties.i18nMap, "common", "menu", "setting", "version", "update")
                settingBinding.versionStatusText.text =
                    I18nProperties.getNonEmptyString(i18nProperties.i18nMap, "common", "menu", "setting", "version", "nowInfo") + " 1.14.10"
            } else {
                settingBinding.versionText.text =
                    I18nProperties.getNonEmptyString(i18nProperties.i18nMap, "common", "menu", "setting", "version", "info") + " 1.14.10"
                settingBinding.versionStatusText.text =
                    I18nProperties.getNonEmptyString(i18nProperties.i18nMap, "common", "menu", "setting", "version", "currently")
            }
        }

        // A failed query shows the same text as the no-update case and logs the throwable.
        appUpdateInfoTask.addOnFailureListener {
            settingBinding.versionText.text = I18nProperties.getNonEmptyString(i18nProperties.i18nMap, "common", "menu", "setting", "version", "info") + " 1.14.10"
            settingBinding.versionStatusText.text =
                I18nProperties.getNonEmptyString(i18nProperties.i18nMap, "common", "menu", "setting", "version", "currently")

            AppLogger.instance.logThrowable(it)
        }

        // Opens the help-desk screen configured by initBeacon.
        binding.feedbackText.setOnClickListener {
            BeaconActivity.open(requireContext())
        }
        // Tapping the title navigates to the alarm destination.
        binding.titleText.setOnClickListener {
            findNavController().navigateSafe(
                ActionOnlyNavDirections(R.id.toAlarmActivity)
            )
        }
        binding.storeButton.setOnClickListener {
            // Builds the store listing URL for the package id; the replace drops any ".debug" part
            // of that id.
            val uri = "https://play.google.com/store/apps/details?id=${"com.sysano.dakgg".replace(".debug", "")}"
            val intent = Intent(
                Intent.ACTION_VIEW, Uri.parse(uri)
            )
            // With no app to handle ACTION_VIEW the error is logged instead of crashing the
            // screen.
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                AppLogger.instance.logMessage(e.stackTraceToString())
            }
        }
    }

    companion object {
        /**
         * The hub SuccessHandler's kind 2, R8's form of the version listener that initUi sets
         * itself (nothing builds that kind).
         */
        @JvmStatic
        fun onUpdateInfoLoaded(settingBinding: SettingBindingBase, fragment: SettingFragment, appUpdateInfo: AppUpdateInfo) {
            // Reads the fragment's injected field, so the fragment must already be attached and
            // injected.
            val i18nProperties = fragment.i18nProperties
            // Same decision and strings as the success listener in initUi.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                settingBinding.headerText.visibility = View.VISIBLE
                settingBinding.versionText.text =
                    I18nProperties.getNonEmptyString(i18nProperties.i18nMap, "common", "menu", "setting", "version", "update")
                settingBinding.versionStatusText.text =
                    I18nProperties.getNonEmptyString(i18nProperties.i18nMap, "common", "menu", "setting", "version", "nowInfo") + " 1.14.10"
            } else {
                settingBinding.versionText.text =
                    I18nProperties.getNonEmptyString(i18nProperties.i18nMap, "common", "menu", "setting", "version", "info") + " 1.14.10"
                settingBinding.versionStatusText.text =
                    I18nProperties.getNonEmptyString(i18nProperties.i18nMap, "common", "menu", "setting", "version", "currently")
            }
        }
    }
}

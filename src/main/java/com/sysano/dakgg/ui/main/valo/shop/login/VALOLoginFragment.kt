/*
 * Lets the user pick a game server and sign in through a web-view activity, then hands the
 * returned access token to the view model to load the shop. initUi wires the server picker and the
 * login button, and registers the result callback that turns the token and chosen server into a
 * region and launches the fetch. The view model answers through side effects: on success the tab
 * history is redirected to the selected sub-menu, and on failure a message is shown and web
 * cookies are cleared. A banner ad is loaded on every resume, paused on stop and destroyed once
 * login completes.
 */
package com.sysano.dakgg.ui.main.valo.shop.login

import app.viewmodel.state.ValoServerAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.sysano.dakgg.R
import com.sysano.dakgg.common.alarm.AlarmManager
import app.databinding.ValoLoginBinding as FragmentValoLoginBinding
import com.sysano.dakgg.domain.repository.remote.valo.VALORepository
import com.sysano.dakgg.ui.main.common.controller.TabPositionController
import com.sysano.dakgg.ui.main.valo.VALOMainViewModel
import com.sysano.dakgg.ui.main.valo.shop.daily.dock.VALOServerDockFragment
import com.sysano.dakgg.ui.main.valo.shop.login.web.VALOWebViewLoginActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import app.i18n.I18nProperties as I18nText
import javax.inject.Inject
import logging.AppLogger
import app.menu.MenuPresent
import app.menu.SnbPresent
import org.orbitmvi.orbit.viewmodel.observe
import app.ui.common.MessageSnackbar
import com.sysano.dakgg.common.util.autoCleared
import app.shop.VALOLoginSideEffect
import app.shop.VALOLoginUiState

@AndroidEntryPoint
class VALOLoginFragment
    : Hilt_VALOLoginFragment()
{
    companion object {
        const val TAG = "ma_valo_login"
    }

    @Inject
    lateinit var alarmManager: AlarmManager

    private var customSnackbar: MessageSnackbar? = null

    private var binding: FragmentValoLoginBinding by autoCleared(this) { onAdDestroy() }

    // Both view models are scoped to the nav_valo navigation graph, so every destination in that
    // graph shares the same instances.
    private val valoMainViewModel: VALOMainViewModel by hiltNavGraphViewModels(R.id.nav_valo)
    private val viewModel: VALOLoginViewModel by hiltNavGraphViewModels(R.id.nav_valo)

    override fun onMenuSelected(menu: MenuPresent, target: String) {
    }

    // initUi and initObservers run here rather than in onViewCreated, so the result launcher is
    // registered before the fragment starts.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentValoLoginBinding.inflate(layoutInflater)
            .apply {
                lifecycleOwner = viewLifecycleOwner
            }

        initUi()
        initObservers()

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val contentView = requireActivity().findViewById<View>(android.R.id.content)
        // The snackbar is anchored to the activity's content root rather than this fragment's
        // layout, so it spans the whole window.
        customSnackbar = MessageSnackbar(contentView!!, binding.root.context)
    }

    private fun initUi() {
        binding.apply {
            setLocale(i18nProperties)
            setViewModel(this@VALOLoginFragment.viewModel)
            // Each server pairs a lowercase code with a display name looked up in the i18n map
            // under val/shop/server/<code>.
            val kr = ValoServerAdapter.ValoServer("kr", I18nText.getNonEmptyString(i18nProperties.getI18nMap(), "val", "shop", "server", "kr"))
            val na = ValoServerAdapter.ValoServer("na", I18nText.getNonEmptyString(i18nProperties.getI18nMap(), "val", "shop", "server", "na"))
            val eu = ValoServerAdapter.ValoServer("eu", I18nText.getNonEmptyString(i18nProperties.getI18nMap(), "val", "shop", "server", "eu"))
            val ap = ValoServerAdapter.ValoServer("ap", I18nText.getNonEmptyString(i18nProperties.getI18nMap(), "val", "shop", "server", "ap"))
            val serverList = listOf(kr, na, eu, ap)
            // The first entry, kr, is the default selection until the user picks another in the
            // dock.
            setCallback(serverList.first())
            valoLoginTopContainer.setOnClickListener {
                val serverListJson = Gson().toJson(serverList)
                // The current selection is serialized with the full list so the dock can show
                // which server was chosen last.
                val lastServerJson = Gson().toJson(callback)
                val dockFragment = VALOServerDockFragment()
                dockFragment.arguments = Bundle().apply {
                    putString("VALO_SERVER_LIST_KEY", serverListJson)
                    putString("LAST_VALO_SERVER_ITEM_KEY", lastServerJson)
                }
                // A tap in the dock replaces the binding's callback, which the login result later
                // reads to pick the region.
                dockFragment.setServerOnClickListener { server -> setCallback(server) }
                dockFragment.show(childFragmentManager, "VALOServerDockFragment")
            }
            // registerForActivityResult must be called before the fragment is started, so the
            // launcher is created here instead of inside the click listener.
            val resultLauncher = activityResultLauncher()
            loginButton.setOnClickListener {
                val intent = Intent(activity, VALOWebViewLoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                resultLauncher.launch(intent)
            }
        }
    }

    private fun activityResultLauncher(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if(result.resultCode == Activity.RESULT_OK && result.data != null) {
                // The result is used only when the activity returned RESULT_OK with a non-null
                // ACCESS_TOKEN_KEY extra; any other result does nothing.
                result.data?.let { data ->
                    data.getStringExtra("ACCESS_TOKEN_KEY")?.let {
                        AppLogger.d("valo access token received")
                        binding.adView.destroy()

                        val dailyShopProperties = viewModel.calbeVikProperties

                        // store API server code
                        dailyShopProperties.dailyShopServerCode = binding.callback?.serverCode?.uppercase() ?: "KR"

                        val accessToken = "Bearer $it"

                        // server code (load)
                        val regionStr = binding.callback?.serverCode ?: "KR"
                        // Matching ignores case, so the lowercase codes from the picker map onto
                        // the enum; for example, "ap" gives Region.AP, and any unknown code falls
                        // back to Region.KR.
                        val region = when {
                            regionStr.equals(VALORepository.Region.KR.name, true) -> VALORepository.Region.KR
                            regionStr.equals(VALORepository.Region.EU.name, true) -> VALORepository.Region.EU
                            regionStr.equals(VALORepository.Region.AP.name, true) -> VALORepository.Region.AP
                            regionStr.equals(VALORepository.Region.NA.name, true) -> VALORepository.Region.NA
                            else -> VALORepository.Region.KR
                        }

                        // The fetch runs in the view model's scope: it outlives this screen, which the
                        // shop tab replaces once the lists are stored.
                        viewModel.viewModelScope.launch { viewModel.fetchShop(accessToken, region) }
                    }

                }
            }
        }
    }

    private fun initObservers() {
        // render is empty; this screen reacts only to side effects, collected while the view
        // lifecycle is at least CREATED.
        viewModel.observe(
            viewLifecycleOwner,
            Lifecycle.State.CREATED,
            state = ::render,
            sideEffect = ::handleSideEffect
        )
    }

    private fun render(state: VALOLoginUiState) {}

    private fun handleSideEffect(sideEffect: VALOLoginSideEffect) {
        val isLoginSuccess = sideEffect == VALOLoginSideEffect.LoginSuccess.INSTANCE
        if(isLoginSuccess) {
            alarmManager.alarmPreferences.refresh()
            val tabPositionController = valoMainViewModel.tabPositionController
            // The top history entry is only peeked here; the stack is changed below, and only when
            // that entry's menu is an SnbPresent.
            tabPositionController.peekHistory()?.let {
                when(val iMenu = it.menu) {
                    is SnbPresent -> {
                        tabPositionController.findGroup(iMenu.lnbOrder)?.let{ group ->
                            val snb = group.subMenu?.getOrNull(it.menu.order)
                            if (snb is SnbPresent) {
                                val changedCurrentMenu = TabPositionController.CurrentMenu(snb.target, it.menu.withTarget(snb.target), tabPositionController.i18nCountry)
                                // The top entry is swapped for one built with the sub-menu's
                                // target, so the history reflects the menu that postMenuChange is
                                // about to show.
                                if(tabPositionController.historyStack.isNotEmpty()) {
                                    tabPositionController.historyStack.pop()
                                    tabPositionController.historyStack.push(changedCurrentMenu)
                                }

                                tabPositionController.postMenuChange(snb) {
                                    tabPositionController.sendCurrentMenuInfo(snb, snb.target, true)
                                }
                            }
                        }
                    }
                }
            }
            // Once login has succeeded, the banner on this screen is no longer needed.
            onAdDestroy()
        }
        else if(sideEffect == VALOLoginSideEffect.LoginFailure.INSTANCE) {
            customSnackbar?.showMessage(I18nText.getNonEmptyString(viewModel.i18nProperties.getI18nMap(), "val", "shop", "login", "fail"))
            // Clearing WebView cookies makes the next web login start without the failed session;
            // null means no completion callback is requested.
            CookieManager.getInstance().removeAllCookies(null)
        }
    }

    override fun onResume() {
        super.onResume()
        // An ad is requested again on every resume, after onStop paused the previous one.
        binding.adView.resume()
        onAdLoad()
    }

    // Pausing here pairs with resume in onResume, so the ad does no work while the screen is not
    // visible.
    override fun onStop() {
        super.onStop()
        binding.adView.pause()
    }

    private fun onAdDestroy() {
        binding.adView.destroy()
    }

    private fun onAdLoad() {
        binding.apply {
            // A fresh listener is set on each load; it hides the view when a request fails, so no
            // empty slot remains, and shows it when an ad arrives.
            adView.adListener = object: AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    AppLogger.e(adError.message)
                    adView.visibility = View.GONE
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    adView.visibility = View.VISIBLE
                }
            }
            // A new request is sent on every call, and onResume makes this call each time the
            // screen comes back.
            adView.loadAd(AdRequest.Builder().build())
        }
    }


}

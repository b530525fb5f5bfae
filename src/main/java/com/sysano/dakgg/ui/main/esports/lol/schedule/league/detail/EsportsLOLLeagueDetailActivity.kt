/*
 * Shows a league detail web page inside a WebView. onCreate inflates the data binding and attaches
 * the view model, then reads the league from the navigation arguments. From these it builds a URL
 * that depends on the language, loads that URL, and subscribes to the Orbit state. render closes
 * the screen when the state carries RetryAction, and side effects are ignored. attachBaseContext
 * fixes the font scale at 1.0 before any layout is inflated.
 */
package com.sysano.dakgg.ui.main.esports.lol.schedule.league.detail

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.navArgs
import app.databinding.LeagueDetailBinding
import app.i18n.I18nProperties
import app.ui.common.MessageSnackbar
import com.sysano.dakgg.domain.util.I18nCountry
import dagger.hilt.android.AndroidEntryPoint
import landalor.LandaLorAction
import landalor.LandaLorDetailArgs
import landalor.LandaLorDetailUiState as EsportsLOLLeagueDetailUiState
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe
import web.callback.CallbackWebViewClient
import web.callback.WebJsBridge

@AndroidEntryPoint
class EsportsLOLLeagueDetailActivity : Hilt_EsportsLOLLeagueDetailActivity() {
    private val viewModel: EsportsLOLLeagueDetailViewModel by viewModels()
    private lateinit var binding: LeagueDetailBinding
    /**
     * This is lazy because binding is only assigned in onCreate, so the snackbar must not be
     * touched before then.
     */
    private val customSnackbar by lazy { MessageSnackbar(binding.root, binding.root.context) }

    @Inject
    lateinit var i18nProperties: I18nProperties
    private val navArgs: LandaLorDetailArgs by navArgs()

    private fun initUi(url: String) {
        binding.title.text =
            I18nProperties.getNonEmptyString(i18nProperties.getI18nMap(), "esports", "leagueDetail", "title")
        val webJsBridge =
            WebJsBridge({ customSnackbar.showMessage(it) }, null)
        binding.webView.apply {
            addJavascriptInterface(webJsBridge, "android")
            webViewClient = CallbackWebViewClient(
                null,
                { startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(it) }) },
                "https://esports-stats.example",
                null, null, null, null
            )
            setBackgroundColor(Color.TRANSPARENT)
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // The game name and the app version are appended to the WebView's own user agent, so
            // the page sees both.
            settings.userAgentString += " STATSMOBILE/${viewModel.gameProperties.game.name}/${viewModel.menuProperties.appInfo.version}"
            loadUrl(url)
        }
    }

    private fun initObservers() {
        viewModel.observe(
            lifecycleOwner = this@EsportsLOLLeagueDetailActivity,
            state = this@EsportsLOLLeagueDetailActivity::render,
            sideEffect = this@EsportsLOLLeagueDetailActivity::handleSideEffect
        )
    }

    private fun handleSideEffect(sideEffect: Void?) {
    }

    private fun render(state: EsportsLOLLeagueDetailUiState) {
        when (state.action) {
            LandaLorAction.DefaultAction -> {}
            LandaLorAction.RetryAction -> {
                finish()
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        // Keep the layout independent of the system font size
        applyOverrideConfiguration(Configuration(newBase?.resources?.configuration).apply {
            fontScale = 1.0f
        })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LeagueDetailBinding.inflate(this.layoutInflater).apply {
            lifecycleOwner = this@EsportsLOLLeagueDetailActivity
            this.viewModel = this@EsportsLOLLeagueDetailActivity.viewModel
            setContentView(root)
        }
        // Without a league the method returns here, so no page loads and no observers are set.
        val league = navArgs.league ?: return
        initUi(
            url = "https://esports-stats.example/esports/${
                when (viewModel.i18nProperties.i18nCountry) {
                    I18nCountry.KO -> I18nCountry.KO
                    I18nCountry.JA, I18nCountry.EN -> I18nCountry.EN
                }.name.lowercase()
            }/league/${league.leagueId}"
        )
        initObservers()
    }
}

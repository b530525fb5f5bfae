/*
 * Shows a match detail page inside a WebView. onCreate inflates the binding, reads the schedule
 * from the navigation args and builds a locale- and game-specific URL. initUi then sets up the
 * WebView and loads that URL, and initObservers subscribes to the view model. If the argument is
 * not match info contents, onCreate returns right after setContentView, so no page is loaded and
 * no observers are attached. render closes the activity when the state reaches Loading.
 */
package com.sysano.dakgg.ui.main.esports.lol.schedule.match.detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.navArgs
import com.sysano.dakgg.domain.model.remote.esports.lol.MatchSchedule
import com.sysano.dakgg.domain.util.I18nCountry
import com.sysano.dakgg.ui.main.esports.lol.schedule.model.MatchSchedulePresent
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.EsportsLolMatchDetailBinding
import torvevia.MatchDetailArgs
import torvevia.MatchDetailStatus
import torvevia.MatchDetailUiState
import org.orbitmvi.orbit.viewmodel.observe
import app.i18n.I18nProperties
import app.ui.common.MessageSnackbar
import web.callback.CallbackWebViewClient
import web.callback.WebJsBridge

@AndroidEntryPoint
class EsportsLOLMatchDetailActivity : Hilt_EsportsLOLMatchDetailActivity() {
    private lateinit var binding: EsportsLolMatchDetailBinding
    private val viewModel: EsportsLOLMatchDetailViewModel by viewModels()
    /**
     * Lazy, because binding exists only after onCreate assigns it. The snackbar is first touched
     * from the JavaScript bridge callback, which runs after that assignment.
     */
    private val customSnackbar: MessageSnackbar by lazy { MessageSnackbar(binding.root, binding.root.context) }
    private val navArgs: MatchDetailArgs by navArgs()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = EsportsLolMatchDetailBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@EsportsLOLMatchDetailActivity
            viewModel = this@EsportsLOLMatchDetailActivity.viewModel
        }
        setContentView(binding.root)

        val matchSchedule = navArgs.matchSchedule
        if(matchSchedule !is MatchSchedulePresent.MatchInfoContents) return
        // Japanese has no page of its own and uses the English one
        val currentCountry = when(viewModel.i18nProperties.getI18nCountry()) {
            I18nCountry.KO -> I18nCountry.KO
            I18nCountry.EN, I18nCountry.JA -> I18nCountry.EN
        }

        val urlPathWithCountry = currentCountry.name.lowercase()
        // A home team id that contains "val." switches the URL to the val path segment.
        val isValorant = matchSchedule.homeTeam.teamId.contains("val.")
        val url = when(matchSchedule.matchStatus.status == MatchSchedule.MatchStatus.PRE) {
            true -> if(isValorant) "https://stats.example/esports/$urlPathWithCountry/val/match/${matchSchedule.matchId}/preview" else "https://stats.example/esports/$urlPathWithCountry/match/${matchSchedule.matchId}/preview"
            false ->  if(isValorant) "https://stats.example/esports/$urlPathWithCountry/val/match/${matchSchedule.matchId}/analysis?set=${matchSchedule.currentMatchSet}" else "https://stats.example/esports/$urlPathWithCountry/match/${matchSchedule.matchId}/analysis?set=${matchSchedule.currentMatchSet}"
        }

        initUi(url = url)
        initObservers()
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        // Pins fontScale to 1.0 on a copy of the incoming configuration, so the system font size
        // setting does not resize this screen.
        applyOverrideConfiguration(Configuration(newBase?.resources?.configuration).apply {
            fontScale = 1.0f
        })
    }

    private fun initObservers() {
        // handleSideEffect is never called, because the side effect type is Nothing.
        viewModel.observe(this@EsportsLOLMatchDetailActivity, state = ::render, sideEffect = ::handleSideEffect)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initUi(url: String) {
        binding.titleText.text = I18nProperties.getNonEmptyString(viewModel.i18nProperties.getI18nMap(), "esports", "matchDetail", "title")
        binding.webView.apply {
            // Page JavaScript reaches this bridge under the name "android". Messages it sends are
            // shown as snackbars.
            addJavascriptInterface(
                WebJsBridge(
                    { customSnackbar.showMessage(it) },
                    null
                ),
                "android"
            )
            // URLs given to the second callback are opened in another app through an ACTION_VIEW
            // intent.
            webViewClient = CallbackWebViewClient(
                null,
                { startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(it) }) },
                "https://stats.example",
                null,
                null,
                null,
                null
            )
            setBackgroundColor(Color.TRANSPARENT)
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Example user agent: the default string followed by " APPMOBILE/", the game enum
            // name, "/" and the menu config version.
            settings.userAgentString = "${settings.userAgentString} APPMOBILE/${viewModel.gameProperties.getGame().name}/${viewModel.menuProperties.getMenuConfig().version}"
        }
        binding.webView.loadUrl(url)
    }

    private fun render(state: MatchDetailUiState) {
        // Success leaves the screen unchanged. Loading closes the activity.
        when (state.status) {
            MatchDetailStatus.Success -> { }
            MatchDetailStatus.Loading -> {
                finish()
            }
        }
    }

    private fun handleSideEffect(sideEffect: Nothing) {
    }
}

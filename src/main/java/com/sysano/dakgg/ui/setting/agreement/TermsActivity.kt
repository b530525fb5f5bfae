/*
 * Shows a web page with a title in a WebView. The page address and title come from the navigation
 * arguments. The setup runs only when the intent carries extras and the info argument is non-null;
 * otherwise the WebView stays unconfigured and blank. Tapping the image view closes the screen,
 * and onDestroy clears the WebView cache and destroys it.
 */
package com.sysano.dakgg.ui.setting.agreement

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.navigation.navArgs
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BasePanelBinding
import app.i18n.GameProperties
import app.i18n.MenuProperties
import javax.inject.Inject
import logging.AppLogger
import navargs.TermsNavArgs

@AndroidEntryPoint
class TermsActivity : Hilt_TermsActivity() {
	enum class TermsUrl(val url: String) {
		KO("https://portal.example/about/agreement"),
		EN("https://portal.example/en/about/agreement")
	}

	enum class PrivacyUrl(val url: String) {
		KO("https://portal.example/about/privacy"),
		EN("https://portal.example/en/about/privacy")
	}

	@Inject
	lateinit var menuProperties: MenuProperties
	@Inject
	lateinit var gameProperties: GameProperties

	private lateinit var binding: BasePanelBinding

	private val navArgs by navArgs<TermsNavArgs>()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = BasePanelBinding.inflate(layoutInflater).also { setContentView(it.root) }

		if (intent.extras != null) {
			navArgs.info?.let {
				initUi(it.url, it.title)
			}
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		// Passing true also removes the cached files on disk, not only the in-memory cache.
		binding.webView.clearCache(true)
		binding.webView.destroy()
	}

	@SuppressLint("SetJavaScriptEnabled")
	private fun initUi(url: String, title: String) {
		AppLogger.info("receive:$url")
		binding.titleText.text = title
		binding.imageView.setOnClickListener {
			finish()
		}

		binding.webView.apply {
			webViewClient = WebViewClient()
			setBackgroundColor(Color.TRANSPARENT)
			settings.javaScriptEnabled = true
			settings.domStorageEnabled = true
			// Appends " PORTALMOBILE/<game name>/<menu config version>" to the existing user agent
			// instead of replacing it.
			settings.userAgentString =
				settings.userAgentString + " PORTALMOBILE/${gameProperties.getGame().name}/${menuProperties.getMenuConfig().version}"
			loadUrl(url)
		}
	}
}

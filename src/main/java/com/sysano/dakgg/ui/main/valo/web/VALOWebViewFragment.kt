/*
 * Shows the VALO game's web pages in a WebView and drives it from menu selections, view-model side
 * effects and calls made by page JavaScript. The binding and its WebView are created once and kept
 * when the view is recreated, so the WebView is set up only the first time onCreateView runs, and
 * onDestroy releases it. URLs the page reports through the bridge are converted to a language URL
 * and pushed onto the shared tab position controller, unless they match the first tab or the top
 * history entry. Loading progress reaches the main view model only while displayLoadingProgress is
 * true.
 */
package com.sysano.dakgg.ui.main.valo.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.sysano.dakgg.R
import com.sysano.dakgg.common.extensions.getThemeColor
import com.sysano.dakgg.data.Game
import com.sysano.dakgg.ui.main.valo.VALOMainViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.WebViewBinding2 as WebViewBinding
import kotlinx.coroutines.launch
import logging.AppLogger
import app.ui.valo.MenuEvent
import org.orbitmvi.orbit.viewmodel.observe
import sideeffect.VALOWebViewSideEffect
import app.ui.common.MessageSnackbar
import web.callback.CallbackWebViewClient
import web.callback.WebJsBridge

@AndroidEntryPoint
class VALOWebViewFragment : Hilt_VALOWebViewFragment() {
    private lateinit var binding : WebViewBinding
    private var customSnackbar: MessageSnackbar? = null

    /**
     * Gate for forwarding progress: stopAndLoadUrl and a client callback set it, while
     * cancelWebViewLoading and clearWebView clear it.
     */
    private var displayLoadingProgress: Boolean = false

    private val viewModel: VALOWebViewViewModel by viewModels()
    /**
     * Scoped to the nav_valo navigation graph, so this instance is shared with the other
     * destinations in that graph.
     */
    private val valoMainViewModel: VALOMainViewModel by hiltNavGraphViewModels(R.id.nav_valo)

    private var isWebViewVisible: Boolean = false
    /**
     * The first lambda shows a message in the snackbar if one exists, and the second receives a
     * URL from the page.
     */
    private val androidBridge by lazy { WebJsBridge(
        { message ->
            customSnackbar?.showMessage(message)
        },
        { url ->
            val tabPositionController = valoMainViewModel.tabPositionController
            // Only valid URLs are rewritten for the current game and country; anything else is
            // used unchanged.
            val languageUrl = if (URLUtil.isValidUrl(url)) Game.getLanguageUrl(
                    tabPositionController.gameProperties.current(),
                    tabPositionController.i18nCountry,
                    url
                ) else url
            var isMatchedTarget = false
            // Move only when the page is neither the first tab's target nor the last history entry
            if(languageUrl != tabPositionController.findGroup(0)?.target) {
                if(tabPositionController.historyStack.isNotEmpty()){
                    // For example, if the top history entry's target localizes to a path that
                    // languageUrl ends with, the page already shows that entry, so no duplicate
                    // history entry is pushed.
                    isMatchedTarget = languageUrl.endsWith(viewModel.i18nProperties.localizeUrl(tabPositionController.gameProperties.current(),tabPositionController.historyStack.peek().target))
                }
                if(!isMatchedTarget){
                    tabPositionController.moveTo(languageUrl,true,true)
                }
            }
        }
    )}

    /**
     * Lazy, so the view model is first read when the client is built in initUi.
     */
    private val startUrl by lazy { viewModel.gameProperties.current().homeUrl }

    /**
     * Receives the start URL; one callback stops loading and another turns progress display on.
     */
    private val valoWebViewClient by lazy { CallbackWebViewClient(
        null,
        {
            cancelWebViewLoading()
        },
        startUrl,
        {
            displayLoadingProgress = true
        },
        null,
        null,
        null
    )}

    fun initUi(){
        binding.webView.run {
            setBackgroundColor(requireActivity().getThemeColor(R.attr.background_01))
            // One bridge object is exposed to page scripts under two JavaScript names.
            addJavascriptInterface(androidBridge,"android" )
            addJavascriptInterface(androidBridge,"localNavigationBarURL" )

            webViewClient = valoWebViewClient
            settings.run {
                textZoom = 100
                javaScriptEnabled = true
                domStorageEnabled = true
                // Appends the game name and current menu version to the default user agent.
                userAgentString += " DAKGGMOBILE/${viewModel.gameProperties.current().name}/${viewModel.menuProperties.currentMenu().version}"
            }
            setInitialScale(250)
            webChromeClient = object : WebChromeClient(){
                override fun onJsAlert(
                    view: WebView?,
                    url: String?,
                    message: String?,
                    result: JsResult?
                ): Boolean {
                    // Cancelling the result dismisses the alert without a dialog, and returning
                    // true marks it as handled.
                    result?.cancel()
                    return true
                }

                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // Progress from blank clearing loads is ignored, so they never move the
                    // progress bar.
                    if(view?.url != CLEAR_URL && displayLoadingProgress){
                        valoMainViewModel.updateProgressBar(newProgress,true)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding outlives the view, so the loaded page survives view recreation and initUi
        // runs only on the first inflation.
        return (if(this::binding.isInitialized) binding else{
            binding=WebViewBinding.inflate(layoutInflater).apply {
                lifecycleOwner=viewLifecycleOwner

            }
            initUi()
            binding
        }).root
    }

    override fun onMenuSelected(target: String) {
        // The menu target is localized for the current game before it is loaded.
        stopAndLoadUrl(viewModel.i18nProperties.localizeUrl(viewModel.gameProperties.current(), target))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The snackbar is anchored on the activity's content view, not on this fragment's view.
        customSnackbar = MessageSnackbar(requireActivity().findViewById<View>(android.R.id.content)!!,binding.root.context)
        initObservers()
        // Runs after initObservers, so the observers are registered first.
        viewModel.handleI18n()
    }

    private fun initObservers() {
        val sideEffectsView = valoMainViewModel.sideEffectsView
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // With CREATED, collection keeps running while the view exists, even when the fragment
            // is not started.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                sideEffectsView.collect { event ->
                    when(event) {
                        is MenuEvent.MenuOpen  -> {
                            // Stops the current load; the retained WebView stays usable for the
                            // next menu selection.
                            cancelWebViewLoading()
                        }
                        else -> {

                        }
                    }
                }
            }
        }
        viewModel.observe(viewLifecycleOwner, Lifecycle.State.CREATED, sideEffect = ::handleSideEffect)
    }

    private fun handleSideEffect(effect: VALOWebViewSideEffect) {
        when(effect){
            is VALOWebViewSideEffect.Clear ->{
                binding.webView.loadUrl(CLEAR_URL)
            }
            is VALOWebViewSideEffect.MenuChanged ->{
                when{
                    // Ignored while the fragment is hidden; otherwise it reloads the top history
                    // target, and does nothing when the history is empty.
                    isVisible.not()-> return
                    else -> valoMainViewModel.tabPositionController.peekHistory()?.apply {
                        stopAndLoadUrl(target)
                    }
                }
            }
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        isWebViewVisible = menuVisible
    }

    override fun onDestroy() {
        // The retained WebView is released with the fragment.
        if (this::binding.isInitialized) binding.webView.destroy()
        super.onDestroy()
    }

    private fun cancelWebViewLoading(){
        displayLoadingProgress = false
        // Cancels any pending finish-progress job in the main view model as well as the load
        // itself.
        valoMainViewModel.finishProgressJob?.cancel()
        binding.webView.run {
            stopLoading()
        }
    }

    private fun clearWebView(){
        displayLoadingProgress = false
        valoMainViewModel.finishProgressJob?.cancel()
        binding.webView.run {
            stopLoading()
            loadUrl(CLEAR_URL)
        }
    }

    private fun stopAndLoadUrl(url: String){
        AppLogger.debug("valorant webView loadUrl: $url")
        binding.webView.run {
            displayLoadingProgress = true
            // Shows the bar at 1 right away, before the first onProgressChanged arrives.
            valoMainViewModel.updateProgressBar(1, true)
            // Stops any load still in flight so its progress and content do not mix with the new
            // URL.
            stopLoading()
            loadUrl(url)
        }
    }

    companion object{
        const val TAG = "com.sysano.dakgg.ui.main.valo.web.VALOWebViewFragment"
        /**
         * Loaded to blank the page, and onProgressChanged excludes it from progress.
         */
        private const val CLEAR_URL = "about:blank"
    }
}

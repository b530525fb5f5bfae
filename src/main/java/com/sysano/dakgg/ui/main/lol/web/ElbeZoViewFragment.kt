/*
 * Builds one WebView per fragment instance, reuses it across view recreation, and loads the
 * localized URL of each menu passed to onMenuSelected. URLs from the JavaScript bridge and from
 * the web view client go to LOLMainViewModel.selectLnbSnbTab, and load progress goes to its
 * updateProgressBar. The binding is never cleared with the view; only onDestroy releases the
 * WebView.
 */
package com.sysano.dakgg.ui.main.lol.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.WebPageBaseBinding
import app.ui.common.MessageSnackbar
import com.sysano.dakgg.R
import com.sysano.dakgg.ui.base.BaseFragment
import com.sysano.dakgg.ui.main.lol.LOLMainSideEffect
import com.sysano.dakgg.ui.main.lol.LOLMainViewModel
import kotlinx.coroutines.launch
import web.callback.CallbackWebViewClient
import web.callback.WebJsBridge

/**
 * The LoL main screen's web page: shows the page of the selected menu; links outside the game's
 * site and the page's navigation bar go back to the main screen's view model. BaseFragment's Hilt
 * base injects it (it has no field of its own).
 */
class ElbeZoViewFragment : BaseFragment() {
    private lateinit var binding: WebPageBaseBinding
    // Made on first use: a pager page's view has no parent yet in onViewCreated, and a snackbar needs one.
    private val snackbar by lazy { MessageSnackbar(binding.root, binding.root.context) }

    // Both view models live in the LoL graph (nav_lol), shared with the main screen.
    private val viewModelEntry = lazy(ElbeZoViewFragmentHiltNavGraphViewModels1(this))
    /**
     * Each view model gets its store owner and its factory from one shared entry lazy:
     * viewModelEntry here, and mainEntry for LOLMainViewModel.
     */
    val viewModel: ElbeZoViewViewModel by createViewModelLazy(
        ElbeZoViewViewModel::class, ElbeZoViewFragmentHiltNavGraphViewModels2(viewModelEntry),
        factoryProducer = ElbeZoViewFragmentHiltNavGraphViewModels3(this, viewModelEntry)
    )
    private val mainEntry = lazy(ElbeZoViewFragmentHiltNavGraphViewModels4(this))
    private val lolMainViewModel: LOLMainViewModel by createViewModelLazy(
        LOLMainViewModel::class, ElbeZoViewFragmentHiltNavGraphViewModels5(mainEntry),
        factoryProducer = ElbeZoViewFragmentHiltNavGraphViewModels6(this, mainEntry)
    )

    /**
     * Built on first use in initUi; the snackbar itself is only created when the page first sends
     * a message.
     */
    private val androidBridge by lazy {
        WebJsBridge({ message -> snackbar.showMessage(message) }, { url -> lolMainViewModel.selectLnbSnbTab(url) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding and its page are kept across view recreation.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lol_web_view, container, false)
            initUi()
        }
        return binding.root
    }

    private fun initUi() {
        binding.webView.run {
            // The same bridge object is exposed under two JavaScript names, so page scripts reach
            // it as either window.android or window.localNavigationBarURL.
            addJavascriptInterface(androidBridge, "android")
            addJavascriptInterface(androidBridge, "localNavigationBarURL")
            // Pages outside the game's site go to the main view model, which opens them outside.
            webViewClient = CallbackWebViewClient(null, { url -> lolMainViewModel.selectLnbSnbTab(url) },
                viewModel.gameProperties.game.homeUrl, null, null, null, null)
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // Every step from 0 to 100 is forwarded, and the visible flag is always true
                    // here.
                    lolMainViewModel.updateProgressBar(newProgress, true)
                }
            }
            settings.textZoom = 100
            // JavaScript must be on for the page and for the two interfaces added above.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // initUi runs once per binding, so the suffix is appended to the platform default only
            // once; running it again would add a second suffix.
            settings.userAgentString = viewModel.userAgent(settings.userAgentString)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // CREATED keeps collecting for the view's whole life; the collection is cancelled when
            // the view is destroyed, and a new one starts with the next view.
            owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                lolMainViewModel.effects.collect {
                    // Only halted: choosing the same game again keeps this fragment, so its WebView is destroyed with it.
                    if (it is LOLMainSideEffect.DestroyWebView) binding.webView.stopLoading()
                }
            }
        }
    }

    override fun onDestroy() {
        // Guarded because a fragment destroyed before its first onCreateView has no binding to
        // destroy.
        if (::binding.isInitialized) binding.webView.destroy()
        super.onDestroy()
    }

    override fun onMenuSelected(target: String) {
        binding.webView.run {
            // Needs binding, so onMenuSelected must not come before the first onCreateView; the
            // current load stops before the new URL starts.
            stopLoading()
            loadUrl(viewModel.pageUrl(target))
        }
    }
}

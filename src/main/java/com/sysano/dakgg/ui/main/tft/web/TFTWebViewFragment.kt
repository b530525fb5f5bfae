/*
 * Hosts one WebView for the selected game's web pages, driven by two view models that are shared
 * across the tftMainFragment navigation graph. onCreateView inflates the binding once and
 * configures the WebView through initUi. onViewCreated then creates the snackbar and starts
 * collecting the main load state and this view model's side effects. Loads go through
 * stopAndLoadUrl, which sets displayLoadingProgress so WebChromeClient progress reaches the shared
 * progress bar. The visual-state callback, cancelWebViewLoading and clearWebView clear that flag
 * again.
 */
package com.sysano.dakgg.ui.main.tft.web

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.sysano.dakgg.R
import com.sysano.dakgg.common.extensions.getThemeColor
import com.sysano.dakgg.ui.main.tft.TFTMainViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.WebBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe
import tftweb.WebViewSideEffect as TFTWebViewSideEffect
import app.ui.common.MessageSnackbar
import tft.LoadState
import web.callback.CallbackWebViewClient
import web.callback.WebJsBridge

@AndroidEntryPoint
class TFTWebViewFragment : Hilt_TFTWebViewFragment() {
    companion object {
        const val TAG = "TFTWebViewFragment"
        private const val CLEAR_URL = "about:blank"
    }

    /**
     * Both view models are scoped to the tftMainFragment graph, so other fragments in that graph
     * receive the same instances.
     */
    private val viewModel: TFTWebViewViewModel by hiltNavGraphViewModels(R.id.tftMainFragment)
    private val tftMainViewModel: TFTMainViewModel by hiltNavGraphViewModels(R.id.tftMainFragment)

    // 메인 초기 접속 주소
    private val startUrl: String by lazy { viewModel.gameProperties.selectedGame().homeUrl }

    // 웹뷰 로딩 progress bar 표시 제어를 위한 플래그 (페이지 로딩시에만 progress bar 표시)
    private var displayLoadingProgress = false

    // 웹뷰 화면이 노출 중인지 여부
    private var isWebViewVisible = false

    // 사용자 정의 스낵바
    private var customSnackbar: MessageSnackbar? = null

    /**
     * Page to open after about:blank has been loaded; only clearWebView sets it, and the client
     * callback that receives CLEAR_URL reads it.
     */
    private var destUrl: String? = null
    /**
     * Inflated once and kept for the fragment's whole life, even if its view is recreated;
     * onDestroy destroys the WebView inside it.
     */
    private lateinit var binding: WebBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is already set here because onCreateView runs first. The !! throws if the
        // activity has no content view.
        customSnackbar = MessageSnackbar(
            anchorView = requireActivity().findViewById<View>(android.R.id.content)!!,
            context = binding.root.context
        )
        initObservers()

        // I18n 데이터 초기화
        viewModel.handleI18n()
    }

    private fun handleSideEffect(sideEffect: TFTWebViewSideEffect) {
        when (sideEffect) {
            is TFTWebViewSideEffect.CountryChanged -> {
                // Side effects are collected even while the page is hidden, so a hidden page
                // ignores country changes. Otherwise it reloads the target of the entry
                // peekHistory returns, and does nothing on null.
                if (!isVisible) return
                tftMainViewModel.tabPositionController.peekHistory()?.let {
                    stopAndLoadUrl(url = it.target)
                }
            }

            is TFTWebViewSideEffect.UrlRefreshed -> {
                val webView = binding.containerWebActivityWebView
                if (sideEffect.url
                        .startsWith(prefix = "http://webapp.example")
                ) {
                    webView.loadUrl("http://webapp.example")
                } else {
                    stopAndLoadUrl(url = sideEffect.url, isWebViewRefreshing = false)
                }
            }
        }
    }

    /**
     * 최초 뷰에 대한 기본 UI 설정
     */
    fun initUi() {
        val webView = binding.containerWebActivityWebView
        // 백그라운드 설정
        webView.setBackgroundColor(requireActivity().getThemeColor(R.attr.background_01))

        // addJavascriptInterface() 를 호출해 android 라는 인터페이스로 안드로이드 코드를 javascript 와 연결
        webView.addJavascriptInterface(androidBridge, "android")

        // 사용자가 웹뷰에서 링크를 클릭했을 때 발생하는 이벤트
        webView.webViewClient = tftWebViewClient

        // textZoom 100 keeps page text at the page's own size whatever the system font scale. The
        // user agent becomes "<default> SAMPLEAPP/<game name>/<menu version>".
        webView.settings.apply {
            // androidWebViewUserAgent 에 시스템 정보와 앱 정보 추가
            textZoom = 100
            javaScriptEnabled = true
            domStorageEnabled = true
            userAgentString =
                "${webView.settings.userAgentString} SAMPLEAPP/${viewModel.gameProperties.selectedGame().name}/${viewModel.menuProperties.currentMenu().version}"
        }
        // Starts the page at 250 percent zoom.
        webView.setInitialScale(250)

        webView.webChromeClient = object : WebChromeClient() {
            // JavaScript Alert 팝업은 표시하지 않고 취소
            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                // Cancelling the result and returning true tells the WebView the alert was
                // handled, so no dialog appears.
                result?.cancel()
                return true
            }

            // 로딩 프로그레스에 대한 이벤트 처리
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Progress is forwarded only while the flag is on and the page is not about:blank,
                // so blank loads from clearWebView never move the bar.
                if (view?.url != CLEAR_URL && displayLoadingProgress)
                    tftMainViewModel.updateProgress(newProgress, true)
            }
        }
    }

    private fun initObservers() {
        val loadState = tftMainViewModel.loadState
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection runs in the view lifecycle scope while that lifecycle is at least
            // CREATED. States other than Idle are ignored.
            owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                loadState.collect {
                    when (it) {
                        is LoadState.Idle -> {
                            // The Idle state halts any load in progress; the WebView itself is
                            // released when the fragment is destroyed.
                            cancelWebViewLoading()
                        }
                        else -> {
                        }
                    }
                }
            }
        }
        // Side effects are also received at CREATED, not only when resumed, which is why
        // handleSideEffect checks isVisible itself.
        viewModel.observe(lifecycleOwner = viewLifecycleOwner, lifecycleState = Lifecycle.State.CREATED, sideEffect = ::handleSideEffect)
    }

    /**
     * 기존 웹 페이지 로딩 중단과 전달된 Url 로 페이지 로딩을 실행
     * @param url 로딩할 페이지 주소
     * @param isWebViewRefreshing 현재 사용되지 않음 (default: true)
     */
    private fun stopAndLoadUrl(url: String, isWebViewRefreshing: Boolean = true) {
        val webView = binding.containerWebActivityWebView
        // Progress is set to 1 right away so the bar shows before the first onProgressChanged
        // arrives.
        displayLoadingProgress = true
        tftMainViewModel.updateProgress(1, true)

        webView.apply {
            stopLoading()
            loadUrl(url)
        }
    }

    // 선택된 메뉴의 페이지 로딩
    override fun onMenuSelected(target: String) = stopAndLoadUrl(url = viewModel.i18nProperties.menuUrl(viewModel.gameProperties.selectedGame(), target))

    /**
     * The blank page clears the old content first. destUrl is loaded afterwards by the client
     * callback, and the bar is hidden meanwhile.
     */
    private fun clearWebView(dest: String) {
        destUrl = dest
        displayLoadingProgress = false
        tftMainViewModel.updateProgress(0, false)
        binding.containerWebActivityWebView.apply {
            stopLoading()
            loadUrl(CLEAR_URL)
        }
    }

    /**
     * The flag is cleared before stopLoading, so progress events arriving after the stop do not
     * reach the shared bar.
     */
    private fun cancelWebViewLoading() {
        displayLoadingProgress = false
        tftMainViewModel.updateProgress(0, false)
        binding.containerWebActivityWebView.apply {
            stopLoading()
        }
        tftMainViewModel.updateProgress(0, false)
    }

    /**
     * Exposed to page JavaScript as "android". Its message callback goes through customSnackbar,
     * which is null until onViewCreated, so earlier messages are dropped by the safe call.
     */
    private val androidBridge: WebJsBridge by lazy {
        WebJsBridge(
            { customSnackbar?.showMessage(message = it) },
            null
        )
    }

    /**
     * Created lazily when initUi assigns it. The second callback opens the given URL in a Custom
     * Tab instead of this WebView.
     */
    private val tftWebViewClient: CallbackWebViewClient by lazy {
        CallbackWebViewClient(
            null,
            { url ->
                CustomTabsIntent.Builder()
                    .build()
                    .also { it.launchUrl(requireContext(), Uri.parse(url)) }
                true
            },
            startUrl,
            {
                // Traced with destUrl equal to startUrl: startUrl is loaded, then clearWebView
                // stores startUrl + "/" and loads blank again. On the next blank report
                // "startUrl/" is loaded, which differs from startUrl, so the chain ends.
                if (it == CLEAR_URL)
                    destUrl?.let {
                        binding.containerWebActivityWebView.loadUrl(it)
                        if (it == startUrl)
                            clearWebView("$startUrl/")
                    }
            },
            {
                if (it != CLEAR_URL) {
                    // Request id 0 is the only id posted, so onComplete matches on 0. Once the
                    // page's visual state is ready, progress stops being forwarded, but the bar's
                    // last value is not reset.
                    binding.containerWebActivityWebView.postVisualStateCallback(0, object : WebView.VisualStateCallback() {
                        override fun onComplete(requestId: Long) {
                            if (requestId == 0L)
                                displayLoadingProgress = false
                        }
                    })
                }
            },
            null,
            null
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Skipping inflation on view recreation keeps the same WebView, with its page and
        // settings, across the fragment's view lifecycles.
        if (!this::binding.isInitialized) {
            binding = WebBinding.inflate(layoutInflater).apply {
                lifecycleOwner = viewLifecycleOwner
            }
            initUi()
        }

        return binding.root
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        isWebViewVisible = menuVisible
        // Hiding the page halts any load and resets progress, so a background tab never drives the
        // shared progress bar; ViewPager2 hides a page before it is added, when there is nothing to halt.
        if (!menuVisible && view != null) cancelWebViewLoading()
    }

    override fun onDestroy() {
        // The WebView is destroyed here rather than in onDestroyView because the binding outlives
        // each view.
        if (this::binding.isInitialized) binding.containerWebActivityWebView.destroy()
        super.onDestroy()
    }
}

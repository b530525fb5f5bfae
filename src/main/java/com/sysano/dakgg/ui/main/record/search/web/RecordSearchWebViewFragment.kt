/*
 * Shows a game search page in a WebView, using the URL passed in the fragment arguments, with a
 * native ad shown in a container when one is available. onCreateView inflates the binding and
 * routes back presses through the WebView history. onViewCreated configures and loads the WebView,
 * starts loading the ad, and renders every ad the view model's adState emits while the view is
 * started. The ad lives in the view model's state and is destroyed in onDestroyView.
 */
package com.sysano.dakgg.ui.main.record.search.web

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import coil.load
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.imageview.ShapeableImageView
import common.CoroutineDispatchers
import app.databinding.WebViewBinding as FragmentRecordSearchWebViewBinding
import app.databinding.NativeAdBinding5 as NativeAdLayoutAltBinding
import app.databinding.NativeAdLayoutBinding
import kotlinx.coroutines.launch
import logging.AppLogger
import app.firebase.BackPressHelper
import com.sysano.dakgg.common.util.autoCleared
import web.callback.CallbackWebViewClient
import java.util.Locale

class RecordSearchWebViewFragment : Hilt_RecordSearchWebViewFragment() {

    private val viewModel by viewModels<RecordSearchWebViewViewModel>()
    private var binding by autoCleared<FragmentRecordSearchWebViewBinding>()
    
    /**
     * Because this is lazy, it is read once per fragment instance and then reused across view
     * recreation.
     */
    private val startUrl by lazy { viewModel.gameProperties.currentGame().homeUrl }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Back steps through the WebView history first; when there is none left, it finishes the
        // whole activity rather than only popping this fragment.
        BackPressHelper.registerBackCallback(this) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else requireActivity().finish()
        }
        binding = FragmentRecordSearchWebViewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Destroy the current ad and clear it, retrying until the swap succeeds
        viewModel.mutableAdState.apply {
            while (true) {
                val oldState = value

                oldState?.destroy()

                // If another writer changes the value between the read and the swap, the loop
                // reads and destroys that ad too, and it ends only once null is stored.
                if (compareAndSet(oldState, null)) {
                    break
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument falls back to an empty string rather than failing.
        initUi(arguments?.getString(SEARCH_URL_KEY) ?: "")
        initObservers()
    }

    private fun initObservers() {
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so the
            // current ad is rendered again.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.adState.collect { ad ->
                    binding.frameContainer.visibility = View.GONE
                    binding.frameContainer.removeAllViews()

                    val drawable = ad?.images?.getOrNull(0)?.drawable ?: return@collect
                    binding.frameContainer.visibility = View.VISIBLE
                    binding.frameContainer.addView(
                        setAdView(
                            ad,
                            drawable,
                        )
                            .root
                    )
                }
            }
        }
    }

    private fun initUi(url: String) {
        AppLogger.log("receive:$url")

        binding.webView.apply {
            // The client opens links through an ACTION_VIEW intent, and each of the four
            // predicates reports whether the fragment is still attached.
            webViewClient = CallbackWebViewClient(
                null,
                { startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(it))) },
                startUrl,
                { isAdded },
                { isAdded },
                { isAdded },
                { isAdded }
            )
            settings.textZoom = 100
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Appends a token with the current game's name and the version info to the default
            // user agent.
            settings.userAgentString =
                "${settings.userAgentString} DAKGGMOBILE/${viewModel.gameProperties.currentGame().name}/${viewModel.menuProperties.versionInfo().version}"
            loadUrl(url)
        }
        // Runs on the given dispatcher within the view lifecycle scope, so it is cancelled with
        // the view, and the loaded ad reaches the UI through adState.
        viewLifecycleOwner.lifecycleScope.launch(CoroutineDispatchers.dispatcher) { viewModel.loadSmallAd(requireActivity()) }
    }

    // The configured ad type picks which native ad layout is inflated
    private fun setAdView(nativeAd: NativeAd, image: Drawable): ViewDataBinding {
        val binding: ViewDataBinding
        val adView: NativeAdView
        val imageView: ShapeableImageView
        // The match ignores case, so "a" and "A" both pick the first layout, and any other value
        // picks the alternate one.
        if (viewModel.menuProperties.nativeAdType.uppercase(Locale.ROOT) == "A") {
            val adBinding = NativeAdLayoutBinding.inflate(layoutInflater)
            binding = adBinding
            adBinding.setAd(nativeAd)
            adView = adBinding.adView
            adView.headlineView = adBinding.headline
            adView.bodyView = adBinding.body
            adView.callToActionView = adBinding.callToAction
            imageView = adBinding.image
        } else {
            val adBinding = NativeAdLayoutAltBinding.inflate(layoutInflater)
            binding = adBinding
            adBinding.setAd(nativeAd)
            adView = adBinding.adView
            adView.headlineView = adBinding.headline
            adView.bodyView = adBinding.body
            adView.callToActionView = adBinding.callToAction
            imageView = adBinding.image
        }
        // The image and asset views are attached before setNativeAd, which is called last.
        imageView.load(image)
        adView.imageView = imageView
        adView.setNativeAd(nativeAd)
        return binding
    }

    companion object {
        const val TAG = "RecordSearchWebViewFragment"
        /**
         * The key under which the page URL is read from the arguments in onViewCreated.
         */
        private const val SEARCH_URL_KEY = "SEARCH_URL_KEY"
    }

}

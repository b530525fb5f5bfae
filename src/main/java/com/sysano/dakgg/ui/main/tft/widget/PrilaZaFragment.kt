/*
 * Lets the user switch an overlay service (PrilaZaService) on and off with a single switch,
 * keeping the switch in step with whether the service is running. Turning it on first checks the
 * overlay permission; without it, the switch is reset and the system permission screen opens. With
 * permission, the view model loads a full-screen ad, and the resulting side effect shows it with
 * startWidget as its callback, which starts the service with the display-cutout insets. On each
 * resume the switch is reset to off, a local receiver is registered and a ping is sent
 * synchronously; a pong turns the switch on and a stop message turns it off.
 */
package com.sysano.dakgg.ui.main.tft.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.sysano.dakgg.R
import com.sysano.dakgg.common.ads.AdManager
import com.sysano.dakgg.common.extensions.dpToPx
import com.sysano.dakgg.service.widget.tft.PrilaZaService
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.GuideWidgetBindingBase
import app.i18n.I18nProperties
import app.menu.MenuPresent
import org.orbitmvi.orbit.viewmodel.observe
import app.device.VerticalImageSpan
import com.sysano.dakgg.common.util.autoCleared
import app.listeners2.AdState as TFTWidgetSideEffect
import app.listeners2.PrilaZaUiState as TFTWidgetUiState

@AndroidEntryPoint
class PrilaZaFragment : Hilt_PrilaZaFragment() {

    /**
     * Used by the receiver and the switch callbacks, so those may only run while the view exists,
     * which holds between onResume and onPause.
     */
    private var binding : GuideWidgetBindingBase by autoCleared()

    /**
     * getBackStackEntry throws if tftMainFragment is not on the navigation back stack, so the
     * first use of viewModel requires that entry.
     */
    private val backStackEntry by lazy { findNavController().getBackStackEntry(R.id.tftMainFragment) }

    /**
     * The view model lives in the tftMainFragment entry's store, so it outlives this fragment and
     * is shared with anything else scoped to that entry.
     */
    private val viewModel: PrilaZaViewModel by createViewModelLazy(
        PrilaZaViewModel::class,
        storeProducer = { backStackEntry.viewModelStore },
        factoryProducer = { HiltViewModelFactory(requireActivity(), backStackEntry) }
    )
    /**
     * Returns an empty Rect below Android P, or when the window has no insets yet or no cutout.
     */
    private fun getCutoutSafeArea(): Rect {
        val result = Rect()

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return result

        val windowInsets = requireActivity().window.decorView.rootWindowInsets ?: return result
        val cutout = windowInsets.displayCutout ?: return result

        result.set(
            cutout.safeInsetLeft,
            cutout.safeInsetTop,
            cutout.safeInsetRight,
            cutout.safeInsetBottom
        )

        return result
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to container; the view model's i18nProperties is handed to
        // the binding for its text.
        binding = GuideWidgetBindingBase.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@PrilaZaFragment.viewModel.i18nProperties)
        }
        initUi()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
    }

    // ==================== Broadcast Receiver ====================
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (context == null || intent == null) return
            // Any other action is ignored.
            when (intent.action) {
                "SERVICE_STOP" -> {
                    // Setting isChecked in code still fires widgetSwitchListener, but isPressed is
                    // false then, so it neither starts nor stops anything.
                    binding.widgetSwitch.isChecked = false
                }

                "SERVICE_ACTION_PONG" -> {
                    binding.widgetSwitch.isChecked = true
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        unregisterBroadcast()
    }

    /**
     * Paired with onPause so the receiver is only registered while the fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        registerBroadcast()
    }

    // ==================== MVI Observers ====================
    private fun initObservers() {
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = ::render,
            sideEffect = ::handleSideEffect
        )
    }

    private fun render(state: TFTWidgetUiState) {

    }

    override fun onMenuSelected(menu: MenuPresent, target: String) {
        when(menu.target){

            else ->{

            }
        }
    }
    // ==================== SideEffect 처리 ====================
    private fun handleSideEffect(sideEffect: TFTWidgetSideEffect?) {
        // Only OnFullScreenAdLoad is handled; null and every other side effect are ignored.
        when (sideEffect) {
            is TFTWidgetSideEffect.OnFullScreenAdLoad -> {
                AdManager.showInterstitial(requireActivity(), sideEffect.interstitialAd) {
                    startWidget()
                }
            }

            else -> Unit
        }
    }

    // ==================== UI 초기화 ====================
    private fun initUi() {
        // Captured so the posted task works on this binding instance.
        val guideBinding = binding
        guideBinding.guideContent3Text.apply {
            // Posted to the view's queue so the span is applied after the current pass, once the
            // text view has its text.
            post {
                applyGuideIcon(guideBinding)
            }
        }

        binding.widgetSwitch.apply {
            // Set before the listener is attached so this initial value triggers nothing.
            isChecked = false
            setOnCheckedChangeListener(widgetSwitchListener)
        }
    }

    /**
     * 스위치 체크 변화 리스너
     */
    private val widgetSwitchListener = CompoundButton.OnCheckedChangeListener { b, isChecked ->
        if (b.isPressed) {
            // Runs only for user touches (isPressed), so isChecked changes made in code elsewhere
            // are ignored here.
            if (isChecked) {
                if (hasOverlayPermission()) {
                    viewModel.loadFullScreenAd(requireActivity())
                } else {
                    // Unchecked because the service cannot run until the permission is granted.
                    b.isChecked = false
                    requestOverlayPermission()
                }
            } else {
                requireActivity().stopService(
                    Intent(requireContext(), PrilaZaService::class.java)
                )
            }
        }
    }

    private fun hasOverlayPermission(): Boolean {
        return Settings.canDrawOverlays(requireActivity())
    }

    private fun requestOverlayPermission() {
        Toast.makeText(
            context,
            I18nProperties.getNonEmptyString(viewModel.i18nProperties.getStringMap(), "tft", "widget", "confirmOverlay"),
            Toast.LENGTH_SHORT
        ).show()

        // Opens the overlay settings page for this package. The result callback is empty; the
        // switch is re-synced by registerBroadcast when the fragment resumes again.
        Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:${requireContext().packageName}")
        ).also { startForResult.launch(it) }
    }

    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires.
     */
    private val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult -> }

    /**
     * 위젯 서비스 시작
     */
    private fun startWidget() {
        binding.widgetSwitch.isChecked = true

        requireActivity().startService(
            Intent(requireContext(), PrilaZaService::class.java).apply {
                // Rect is Parcelable, so the safe-area insets travel as an intent extra.
                putExtra("widget_cutout_safe_area", getCutoutSafeArea())
            }
        )
    }

    private fun registerBroadcast() {
        // The listener is detached while resetting to off, so the reset cannot trigger a start or
        // stop.
        binding.widgetSwitch.apply {
            setOnCheckedChangeListener(null)
            isChecked = false
            setOnCheckedChangeListener(widgetSwitchListener)
        }

        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(
                receiver,
                IntentFilter().apply {
                    addAction("SERVICE_ACTION_PONG")
                    addAction("SERVICE_STOP")
                }
            )
        // sendBroadcastSync delivers the ping on this thread before returning. A running service
        // that replies with SERVICE_ACTION_PONG turns the switch back on; otherwise it stays off.
        LocalBroadcastManager.getInstance(requireActivity())
            .sendBroadcastSync(Intent("SERVICE_ACTION_PING"))
    }

    private fun unregisterBroadcast() {
        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(receiver)
    }

    companion object {
        const val TAG = "ma_005"

        /**
         * Replaces the placeholder token in the third guide text with an icon drawn inline.
         */
        private fun applyGuideIcon(binding: GuideWidgetBindingBase) {
            val textView = binding.guideContent3Text
            // Both the width and the height of the icon are 18dp.
            val sizePx = 18.dpToPx().toInt()
            val strokeWidthPx = 18.dpToPx().toInt()

            val spannable = SpannableStringBuilder(textView.text)

            // mutate() lets setBounds change this drawable without affecting other users of the
            // same resource; if the drawable is missing, nothing is changed.
            val drawable = ContextCompat.getDrawable(
                textView.context,
                R.drawable.baseline_list_alt_24
            )?.mutate() ?: return

            drawable.setBounds(0, 0, sizePx, strokeWidthPx)

            // indexOf returns -1 when the token is absent, and the text is then left as is.
            val startIndex = textView.text.indexOf(
                "{{tft_widget_guide_left_icon}}"
            )

            if (startIndex > -1) {
                val span = VerticalImageSpan(drawable)
                // 30 is the length of "{{tft_widget_guide_left_icon}}" (2 + 26 + 2). For example,
                // a token at index 5 has span 5..35, which hides the whole token behind the image.
                spannable.setSpan(
                    span,
                    startIndex,
                    startIndex + 30,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                textView.setText(spannable, TextView.BufferType.SPANNABLE)
            }
        }
    }
}

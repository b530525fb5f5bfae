/*
 * Shows the native ad view once an ad loads. If loading fails, it logs the error and sets the view
 * to GONE, so an empty native slot takes no layout space.
 */
package com.sysano.dakgg.ui.main.tft.home

import android.view.View
import app.databinding.TftMainBindingBase as FragmentTftHomeBinding
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import logging.AppLogger

class NativeAdListener(private val binding: FragmentTftHomeBinding) : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        AppLogger.error(adError.message)
        binding.nativeAd.visibility = View.GONE
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        binding.nativeAd.visibility = View.VISIBLE
    }
}

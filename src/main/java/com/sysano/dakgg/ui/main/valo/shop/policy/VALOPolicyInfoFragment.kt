/*
 * Inflates a data-binding layout, hands it the i18nProperties value and returns its root as the
 * fragment view; onCreateView builds the binding and onResume flushes it.
 */
package com.sysano.dakgg.ui.main.valo.shop.policy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.SkinDetailBinding as FragmentPolicyInfoBinding
import com.sysano.dakgg.common.util.autoCleared

class VALOPolicyInfoFragment : Hilt_VALOPolicyInfoFragment() {
    companion object {
        const val TAG = "ma_016"
    }

    private var binding: FragmentPolicyInfoBinding by autoCleared()

    private fun initUi() {
        binding.detail = i18nProperties
    }

    private fun initObservers() {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPolicyInfoBinding.inflate(layoutInflater)
        // Ties binding observation to the view lifecycle rather than the fragment's, so updates
        // stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        initUi()
        initObservers()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Applies pending binding changes now instead of on the next frame.
        binding.executePendingBindings()
    }
}

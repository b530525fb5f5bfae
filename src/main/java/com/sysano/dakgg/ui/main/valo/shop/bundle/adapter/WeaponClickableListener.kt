package com.sysano.dakgg.ui.main.valo.shop.bundle.adapter

import app.databinding.WeaponBundleBinding

/**
 * Callback taking a clickable flag.
 */
class WeaponClickableListener constructor(
    private val binding: WeaponBundleBinding
) : (Boolean) -> Unit {
    // Makes the weapon views clickable again, whatever the result
    override fun invoke(isClickable: Boolean) {
        binding.logo1.isClickable = true
        binding.content.isClickable = true
    }
}

/*
 * Enumerates the six kinds of row a bundle list entry can be.
 */
package com.sysano.dakgg.ui.main.valo.shop.bundle.adapter

enum class BundleItemType {
    BundleThemeHeader,
    BundleTitle,
    BundleWeapon,
    BundleLargeBannerAd,
    BundleMediumBannerAd,
    BundleLogout;

    companion object
}

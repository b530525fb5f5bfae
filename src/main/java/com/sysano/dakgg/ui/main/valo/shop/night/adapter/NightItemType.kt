/*
 * Enumerates seven row kinds: title, weapon, skin download, two banner ad sizes, logout and
 * not-open.
 */
package com.sysano.dakgg.ui.main.valo.shop.night.adapter

enum class NightItemType {
    NightTitle,
    NightWeapon,
    NightSkinListDownload,

    NightLargeBannerAd,
    NightMediumBannerAd,

    NightLogout,
    NightNotOpen;

    companion object
}

/*
 * Names the eight row kinds that the weapon detail list distinguishes.
 */
package com.sysano.dakgg.ui.main.valo.shop.detail.adapter

enum class WeaponItemType {
    WeaponHeader,
    WeaponImage,
    WeaponBannerAd,
    WeaponDividerItem,
    WeaponDescLabel,
    WeaponLevel,
    WeaponVideo,
    WeaponChroma;

    companion object
}

/*
 * Enumerates the four inventory row kinds: weapon, medium banner ad, logout and empty.
 */
package com.sysano.dakgg.ui.main.valo.shop.inventory.adapter

internal enum class InventoryItemType {
    Weapon,

    MediumBannerAd,

    Logout, Empty;

    companion object {

    }
}

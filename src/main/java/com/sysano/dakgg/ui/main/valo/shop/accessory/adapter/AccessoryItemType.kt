/*
 * Lists the row kinds the accessory list shows, including two banner ad sizes.
 */
package com.sysano.dakgg.ui.main.valo.shop.accessory.adapter

enum class AccessoryItemType {
    AccessoryTitle,
    AccessoryItem,
    AccessoryLargeBannerAd,
    AccessoryMediumBannerAd,
    AccessoryLogout,
    ;


    companion object
}

/*
 * Names the five wishlist row kinds: title, weapon, two banner ads and empty.
 */
package com.sysano.dakgg.ui.main.valo.shop.wishlist.adapter

enum class WishlistItemType {
    WishlistTitle,
    WishlistWeapon,
    WishlistLargeBannerAd,
    WishlistMediumBannerAd,
    WishlistEmpty;

    companion object
}

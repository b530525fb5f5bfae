/*
 * Declares an empty state class and one side effect that carries the whole list of wishlist rows
 * to show.
 */
package com.sysano.dakgg.ui.main.valo.shop.wishlist

import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOWishlistPresent

/** The wishlist keeps no state of its own: its rows come as one side effect per load. */
class VALOWishlistState

sealed class VALOWishlistSideEffect {
    data class UpdateList(val list: List<VALOWishlistPresent>) : VALOWishlistSideEffect()
}

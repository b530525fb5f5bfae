/*
 * Declares what the skin ranking screen renders and emits: a state with a load phase, date text
 * and rows; navigation side effects; and the mapping from a chosen skin to its nav direction.
 */
package com.sysano.dakgg.ui.main.valo.shop.ranking

import androidx.navigation.NavDirections
import app.ui.valo.ToValoWeaponDetail
import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinPresent
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOSkinRankingListPresent

sealed class LoadState {
    object Loading : LoadState()
    object Loaded : LoadState()
}

/** The skin ranking screen: the ranking's date line and the rows shown (all, or those matching the search). */
data class VALOSkinRankingUiState(
    val cacheTime: String = "",
    val loadState: LoadState = LoadState.Loading,
    val rankings: List<VALOSkinRankingListPresent> = emptyList(),
) {
    /**
     * Reads rankings again on every access, so items always equals rankings.
     */
    val items get() = rankings
}

sealed class VALOSkinRankingSideEffect {
    object None : VALOSkinRankingSideEffect()

    /** Opens the detail of [destination]. */
    data class Navigate(val destination: VALOWeaponSkinPresent) : VALOSkinRankingSideEffect()
}

/**
 * Always passes true as the second argument of ToValoWeaponDetail.
 */
fun VALOWeaponSkinPresent.toNavDirections(): NavDirections = ToValoWeaponDetail(this, true)

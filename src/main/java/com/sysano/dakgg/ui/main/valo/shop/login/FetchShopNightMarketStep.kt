/*
 * Resolves the store snapshot's bonus stores through fetchNightMarket, forwarding the skin, offer,
 * level-name and tier lookups unchanged.
 */
package com.sysano.dakgg.ui.main.valo.shop.login

import app.model.ExtendedVALOWeaponSkin
import app.model.ValoContentTier
import app.model.ValoOffers
import app.model.ValoPlayStore
import kotlinx.coroutines.flow.first

/**
 * Returns the flow's first emission; first() throws NoSuchElementException if the flow completes
 * empty.
 */
internal suspend inline fun VALOLoginViewModel.fetchShopNightMarketStep(
    dailyShop: ValoPlayStore,
    itemsByUuid: Map<String, ExtendedVALOWeaponSkin>,
    offers: ValoOffers,
    levelNames: Map<String, String>,
    contentTiers: List<ValoContentTier>
): Any? {
    // Only the bonus-store part of dailyShop reaches fetchNightMarket.
    val bonusStores = dailyShop.valoBonusStores
    // Runs the flow and hands back its terminal value
    return fetchNightMarket(bonusStores, itemsByUuid, offers, levelNames, contentTiers).first()
}

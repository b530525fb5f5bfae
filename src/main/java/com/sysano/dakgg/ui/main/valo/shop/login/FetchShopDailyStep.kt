/*
 * Resolves the daily shop's single-item skin panel through fetchDailyShop, forwarding the skin,
 * offer, level-name and tier lookups, and suspends until that flow's first emission.
 */
package com.sysano.dakgg.ui.main.valo.shop.login

import app.model.ExtendedVALOWeaponSkin
import app.model.ValoContentTier
import app.model.ValoOffers
import app.model.ValoPlayStore
import kotlinx.coroutines.flow.first

internal suspend inline fun VALOLoginViewModel.fetchShopDailyStep(
    itemsByUuid: Map<String, ExtendedVALOWeaponSkin>,
    levelNames: Map<String, String>,
    dailyShop: ValoPlayStore,
    offers: ValoOffers,
    contentTiers: List<ValoContentTier>
): Any? {
    // fetchDailyShop receives this list alone, not the rest of dailyShop.
    val skinUuids = dailyShop.dailyShopSkinsPanelLayout.singleItemList

    // Runs the flow and hands back its terminal value
    return fetchDailyShop(
        skinUuids, itemsByUuid, offers, levelNames, contentTiers
    ).first()

}

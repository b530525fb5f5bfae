/*
 * Resolves the bundles of a store snapshot through the view model's fetchBundle flow, forwarding
 * the skin, offer, level-name and tier lookups unchanged.
 */
package com.sysano.dakgg.ui.main.valo.shop.login

import app.model.ExtendedVALOWeaponSkin
import app.model.ValoContentTier
import app.model.ValoOffers
import app.model.ValoPlayStore
import kotlinx.coroutines.flow.first

/**
 * Suspends for one emission; if the flow completes without emitting, first() throws
 * NoSuchElementException.
 */
internal suspend inline fun VALOLoginViewModel.fetchShopBundleStep(
    dailyShop: ValoPlayStore,
    itemsByUuid: Map<String, ExtendedVALOWeaponSkin>,
    offers: ValoOffers,
    levelNames: Map<String, String>,
    contentTiers: List<ValoContentTier>
): Any? {
    val bundles = dailyShop.valoBundles
    // Runs the flow and hands back its terminal value
    return fetchBundle(bundles, itemsByUuid, offers, levelNames, contentTiers).first()
}

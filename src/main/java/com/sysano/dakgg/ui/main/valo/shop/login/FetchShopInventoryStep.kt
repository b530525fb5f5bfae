/*
 * Resolves inventory entries through fetchInventory with the skin, offer, level-name and tier
 * lookups.
 */
package com.sysano.dakgg.ui.main.valo.shop.login

import app.model.ExtendedVALOWeaponSkin
import app.model.ValoContentTier
import app.model.ValoOffers
import app.model.ValoPlayerInventory
import kotlinx.coroutines.flow.first

/**
 * Takes the inventory list directly rather than a store snapshot; if the flow completes without
 * emitting, first() throws.
 */
internal suspend inline fun VALOLoginViewModel.fetchShopInventoryStep(
    inventory: List<ValoPlayerInventory>,
    itemsByUuid: Map<String, ExtendedVALOWeaponSkin>,
    offers: ValoOffers,
    levelNames: Map<String, String>,
    contentTiers: List<ValoContentTier>
): Any? {
    // Runs the flow and hands back its terminal value
    return fetchInventory(inventory, itemsByUuid, offers, levelNames, contentTiers).first()
}

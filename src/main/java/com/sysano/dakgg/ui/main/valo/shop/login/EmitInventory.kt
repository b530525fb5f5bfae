/*
 * Builds one JSON array of offer items from the player's owned entitlements and emits it. Prices
 * and tiers are resolved the same way as for the daily shop, and no discount is applied.
 */
package com.sysano.dakgg.ui.main.valo.shop.login

import com.sysano.dakgg.domain.model.remote.valo.ContentTierType
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import mapper.toOfferItem
import app.model.ExtendedVALOWeaponSkin
import app.model.ValoContentTier
import app.model.ValoOffers
import app.model.ValoPlayerInventory

internal suspend fun FlowCollector<String>.emitInventory(
    entitlements: List<ValoPlayerInventory>,
    itemsByUuid: Map<String, ExtendedVALOWeaponSkin>,
    valoOffers: ValoOffers,
    levelNames: Map<String, String>,
    levels: List<ValoContentTier>
) {
    // toSet drops repeated skins, so several entitlements that resolve to an equal skin produce a
    // single entry; the order in which skins were first seen is kept.
    emit(Gson().toJson(entitlements.mapNotNull { itemsByUuid[it.skinLevelUuid] }.toSet()
        .map { item ->
            val uuid = item.levels.firstOrNull()?.levelUuid ?: ""
            val price = valoOffers.offersMap.getOrDefault(uuid, 0)
            toOfferItem(
                item = item,
                price = price,
                tier = levels.firstOrNull {
                    it.contentTierUuid == levelNames.getOrDefault(uuid, "")
                }?.contentTierType ?: ContentTierType.Select,
                discountPrice = 0,
                discountPercent = 0
            )
        })
    )
}

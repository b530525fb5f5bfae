/*
 * Turns a list of skin uuids into one JSON array of offer items and emits it to the flow
 * collector. Uuids missing from itemsByUuid are dropped, and the rest keep their order.
 */
package com.sysano.dakgg.ui.main.valo.shop.login

import com.sysano.dakgg.domain.model.remote.valo.ContentTierType
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import mapper.toOfferItem
import app.model.ExtendedVALOWeaponSkin
import app.model.ValoContentTier
import app.model.ValoOffers

internal suspend fun FlowCollector<String>.emitDailyShop(
    uuids: List<String>,
    itemsByUuid: Map<String, ExtendedVALOWeaponSkin>,
    valoOffers: ValoOffers,
    levelNames: Map<String, String>,
    levels: List<ValoContentTier>
) {
    emit(Gson().toJson(uuids.mapNotNull { itemsByUuid[it] }.map { item ->
        val uuid = item.levels.firstOrNull()?.levelUuid ?: ""
        // Price and tier are looked up by the skin's first level uuid. A missing offer gives a
        // price of 0, and an unmatched tier falls back to Select.
        val price = valoOffers.offersMap.getOrDefault(uuid, 0)
        toOfferItem(
            item = item,
            price = price,
            tier = levels.firstOrNull { it.contentTierUuid == levelNames.getOrDefault(uuid, "") }
                ?.contentTierType
                ?: ContentTierType.Select,
            discountPrice = 0,
            discountPercent = 0
        )
    }))
}

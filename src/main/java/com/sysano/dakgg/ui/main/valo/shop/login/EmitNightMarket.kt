/*
 * Emits the night market as one JSON array of offer items, pairing each resolved skin with its
 * base price, its tier and the store's discounted price and percent.
 */
package com.sysano.dakgg.ui.main.valo.shop.login

import com.sysano.dakgg.domain.model.remote.valo.ContentTierType
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import mapper.toOfferItem
import app.model.ExtendedVALOWeaponSkin
import app.model.ValoContentTier
import app.model.ValoDiscount
import app.model.ValoOffers
import app.model.VALOBonusStores

internal suspend fun FlowCollector<String>.emitNightMarket(
    nightMarket: VALOBonusStores,
    itemsByUuid: Map<String, ExtendedVALOWeaponSkin>,
    valoOffers: ValoOffers,
    levelNames: Map<String, String>,
    levels: List<ValoContentTier>
) {
    val uuids = nightMarket.valoBonusStoreList
    // Indexes the discounts by level uuid; if two store entries share a uuid, associate keeps the
    // last one.
    val discounts = uuids.associate {
        it.levelUuid to ValoDiscount(
            it.discountedPrice,
            it.discountPercent
        )
    }
    emit(Gson().toJson(uuids.mapNotNull { itemsByUuid[it.levelUuid] }.map { item ->
        val uuid = item.levels.firstOrNull()?.levelUuid ?: ""
        val price = valoOffers.offersMap.getOrDefault(uuid, 0)
        // Discounts are looked up by the skin's first level uuid, so a skin with no matching store
        // entry gets 0 for both discount fields.
        val discountPrice = discounts[uuid]?.discountPrice ?: 0
        val discountPercent = discounts[uuid]?.discountPercent?.toInt() ?: 0
        toOfferItem(
            item = item,
            price = price,
            discountPrice = discountPrice,
            discountPercent = discountPercent,
            tier = levels.firstOrNull {
                it.contentTierUuid == levelNames.getOrDefault(uuid, "")
            }?.contentTierType ?: ContentTierType.Select
        )
    }))
}

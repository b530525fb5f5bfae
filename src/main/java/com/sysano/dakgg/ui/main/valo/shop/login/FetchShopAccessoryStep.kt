package com.sysano.dakgg.ui.main.valo.shop.login

import app.model.ValoPlayStore
import kotlinx.coroutines.flow.first

/**
 * Needs no skin, offer or tier lookups, unlike the other store steps.
 */
internal suspend inline fun VALOLoginViewModel.fetchShopAccessoryStep(
    dailyShop: ValoPlayStore
): Any? {
    val accessory = dailyShop.valoAccessoryStores

    // Runs the flow and hands back its terminal value
    return fetchAccessory(accessory).first()
}

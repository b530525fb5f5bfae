/*
 * Describes one weapon skin by content tier, icon, three localized names and theme; every field
 * has a default, giving a no-argument constructor.
 */
package com.sysano.dakgg.domain.model.remote.firestore

import androidx.annotation.Keep

@Keep
data class InventoryWeaponSkin(
    val contentTierUuid: String = "",
    val contentTierRank: Int = 0,
    val displayIcon: String = "",
    val displayEnName: String = "",
    val displayJpName: String = "",
    val displayKoName: String = "",
    val themeUuid: String = "",
)

package com.sysano.dakgg.domain.usecase.valo

import app.skin.StandardWeaponSkin
import com.sysano.dakgg.domain.repository.remote.firebase.FireStoreRepository

class VALOHitCountUseCase(
    private val repository: FireStoreRepository
) {
    suspend fun incrementHitCount(weaponUuid: String, skin: StandardWeaponSkin) {
        // Read then write with no transaction, so two concurrent hits on the same weapon can both
        // write the same incremented value.
        repository.getHashMap("ValSkin", weaponUuid) { valoDataMap ->
            if (valoDataMap == null) {
                // no document yet: create it with initial counters
                val data = hashMapOf<String, Any>(
                    "contentTierUuid" to skin.contentTierUuid,
                    "contentTierRank" to skin.contentTierRank,
                    "displayIcon" to skin.displayIcon,
                    "displayNameEn" to skin.displayEnName,
                    "displayNameJa" to skin.displayJpName,
                    "displayNameKo" to skin.displayKoName,
                    "hitCount" to 1,
                    "likeCount" to 0,
                    "themeUuid" to skin.themeUuid,
                    "price" to skin.price
                )
                // A new document starts with hitCount 1, so the visit that creates it is
                // counted.
                repository.setDocument("ValSkin", weaponUuid, data, null)
            } else {
                // Stored counters are read as Long; a missing hitCount counts as 0.
                val hitCount = (valoDataMap.getOrDefault("hitCount", 0L) as Long) + 1L
                val likeCount = valoDataMap.getOrDefault("likeCount", 0L) as Long
                val data = hashMapOf<String, Any>(
                    "hitCount" to hitCount,
                    "likeCount" to likeCount
                )
                repository.setDocument("ValSkin", weaponUuid, data, null)
            }
        }
    }
}

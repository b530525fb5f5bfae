/*
 * Saves a user's like or unlike of a weapon skin locally, then adjusts the like counter in the
 * remote ValSkin document keyed by the weapon uuid. The remote document is read through a
 * callback: when absent it is created with the skin's display fields, otherwise its counters are
 * rewritten. The write's outcome reaches the optional onResult.
 */
package com.sysano.dakgg.domain.usecase.valo

import app.skin.StandardWeaponSkin
import com.sysano.dakgg.data.model.local.valo.CalbeVikEntity
import com.sysano.dakgg.domain.repository.local.valo.CalbeVikRepository
import com.sysano.dakgg.domain.repository.remote.firebase.FireStoreRepository

class VALOLikeCountUseCase (
    private val localRepository: CalbeVikRepository,
    private val remoteRepository: FireStoreRepository
){
    suspend fun updateLikeCount(weaponUuid: String, skin: StandardWeaponSkin,isLiked:Boolean,onResult:((Boolean)->Unit)?) {
        // This insert runs before the remote read, so the local flag is set whatever the remote
        // step does.
        localRepository.insert(CalbeVikEntity(weaponUuid,isLiked))
        remoteRepository.getHashMap("ValSkin", weaponUuid) { valoDataMap ->
            if (valoDataMap == null) {
                // no document yet: create it with initial counters
                val data = hashMapOf<String, Any>(
                    "contentTierUuid" to skin.contentTierUuid,
                    "contentTierRank" to skin.contentTierRank,
                    "displayIcon" to skin.displayIcon,
                    "displayNameEn" to skin.displayEnName,
                    "displayNameJa" to skin.displayJpName,
                    "displayNameKo" to skin.displayKoName,
                    "hitCount" to 0,
                    "likeCount" to if (isLiked) 1 else 0,
                    "themeUuid" to skin.themeUuid,
                    "price" to skin.price
                )
                // On first creation likeCount starts at 1 when isLiked, so the like that
                // created the document is counted.
                remoteRepository.setDocument("ValSkin", weaponUuid, data) { onResult?.invoke(it) }
            } else {
                val hitCount = valoDataMap.getOrDefault("hitCount", 0L) as Long
                val likeCount = valoDataMap.getOrDefault("likeCount", 0L) as Long
                // Example: stored likeCount 4 becomes 5 when isLiked and 3 otherwise, while
                // hitCount is written back unchanged.
                val data = hashMapOf<String, Any>(
                    "hitCount" to hitCount,
                    "likeCount" to if(isLiked) likeCount + 1L else likeCount - 1L,
                )
                // onResult gets the Boolean the write reports; a null onResult is skipped by the
                // safe call.
                remoteRepository.setDocument("ValSkin", weaponUuid, data) { onResult?.invoke(it) }
            }
        }
    }
}

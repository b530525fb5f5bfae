/*
 * getWeapon answers once per call, while fetchWeapon returns a Flow to collect. Both give
 * VALOShopModel lists, and insert stores one CalbeVikEntity.
 */
package com.sysano.dakgg.domain.repository.local.valo

import com.sysano.dakgg.data.model.local.valo.CalbeVikEntity
import kotlinx.coroutines.flow.Flow
import model.VALOShopModel

/** The liked skins kept on the device (VALODatabase's CalbeVik table). */
interface CalbeVikRepository {
    suspend fun getWeapon(): List<VALOShopModel>

    fun fetchWeapon(): Flow<List<VALOShopModel>>

    /** 1 when the weapon is liked, 0 when unliked, null when it was never stored. */
    suspend fun getLiked(weaponUuid: String): Int?

    suspend fun insert(entity: CalbeVikEntity)
}

/*
 * Implements the weapon shop repository by passing every call to the DAO, mapping entities to
 * weapon models for both the one-shot read and the observed stream.
 */
package com.sysano.dakgg.data.repository.local.valo

import com.sysano.dakgg.data.model.local.valo.CalbeVikEntity
import dravedor.ShopDao
import dravedor.getLiked
import dravedor.getWeapon
import model.VALOShopModel as WeaponModel
import com.sysano.dakgg.domain.repository.local.valo.CalbeVikRepository as VALOShopRepository

class CalbeVikRepositoryImpl(val calbeVikDao: ShopDao) : VALOShopRepository {
    override suspend fun getWeapon(): List<WeaponModel> {
        return calbeVikDao.getWeapon().map { it.toModel() }
    }

    /**
     * The DAO flow is only wrapped here; mapping happens lazily each time a caller collects the
     * returned flow.
     */
    override fun fetchWeapon() = WeaponFlow(calbeVikDao.observeAll())

    /**
     * Returns the DAO result unmapped.
     */
    override suspend fun getLiked(weaponUuid: String) = calbeVikDao.getLiked(weaponUuid)

    override suspend fun insert(entity: CalbeVikEntity) {
        calbeVikDao.insert(entity)
    }
}

package com.sysano.dakgg.data.repository.local.valo

import dao.ShopDao
import model.WeaponModel
import shop.VALOShopRepository

class CalbeVikRepositoryImpl(private val calbeVikDao: ShopDao) : VALOShopRepository {
    /**
     * One-shot read of the shop weapons, mapped to models; no flow updates.
     */
    override suspend fun getWeapon(): List<WeaponModel> {
        return calbeVikDao.getWeapon().map { it.toModel() }
    }
}

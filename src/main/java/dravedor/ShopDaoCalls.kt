/*
 * Extension aliases over ShopDao: getLiked and isFavorite run the same isLiked query, and
 * getWeapon returns every row.
 */
package dravedor

import com.sysano.dakgg.data.model.local.valo.CalbeVikEntity

// The names under which the screens call ShopDao's queries.

/** 1 when liked, 0 when not, null when the weapon has no row. */
suspend fun ShopDao.getLiked(weaponUuid: String): Int? = isLiked(weaponUuid)

suspend fun ShopDao.isFavorite(weaponUuid: String): Int? = isLiked(weaponUuid)

suspend fun ShopDao.getWeapon(): List<CalbeVikEntity> = getAll()

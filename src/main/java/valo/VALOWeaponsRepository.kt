/*
 * Declares content lookups, each returning a Flow of Result2 that wraps either a full list or a
 * single item. Buddies and content tiers are listed without a locale, while weapon skins and every
 * single-item lookup take one. Buddies, player cards, titles and sprays all share the
 * ValoAccessory type, and bundle themes have their own.
 */
package valo

import app.model.VALOBundleTheme
import app.model.ValoAccessory
import app.model.ValoBuddy
import app.model.ValoContentTier
import app.model.ValoWeaponSkin
import app.result.Result2
import kotlinx.coroutines.flow.Flow

/** The game-content API (VALOWeaponsRepositoryImpl): the catalogue lists and one accessory or bundle theme by locale and uuid. */
interface VALOWeaponsRepository {
    fun getAllBuddies(): Flow<Result2<List<ValoBuddy>>>

    fun getAllContentTier(): Flow<Result2<List<ValoContentTier>>>

    fun getAllWeaponsSkins(locale: String): Flow<Result2<List<ValoWeaponSkin>>>

    fun getBuddy(locale: String, uuid: String): Flow<Result2<ValoAccessory>>

    fun getBundleSkinTheme(locale: String, uuid: String): Flow<Result2<VALOBundleTheme>>

    fun getPlayerCard(locale: String, uuid: String): Flow<Result2<ValoAccessory>>

    fun getPlayerTitle(locale: String, uuid: String): Flow<Result2<ValoAccessory>>

    fun getSpray(locale: String, uuid: String): Flow<Result2<ValoAccessory>>
}

/*
 * Loads the weapon skin catalogue in Korean, English and Japanese in parallel and merges the three
 * lists into one list of skins that carries all three display names, saved as Gson JSON in
 * calbeVikProperties. Each request runs as an async child of coroutineScope, and its Deferred is
 * also kept in a view model field. The function returns only after all three finish. A failed
 * request is logged and yields an empty list, so the merge still runs.
 */
package com.sysano.dakgg.ui.main.valo

import com.google.gson.Gson
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.last
import logging.AppLogger
import app.model.ExtendedVALOWeaponSkin
import app.model.ValoWeaponSkin
import app.result.Result2

suspend fun VALOMainViewModel.saveAllWeaponsSkins() {
    coroutineScope {
        _koreanSkinsDeferred = async {
            // The inner flow emits exactly one value, either the data or an empty list, so first()
            // takes it; a result that is neither Success nor Error would leave the flow empty and
            // make first() throw NoSuchElementException.
            flow {
                valoRemoteRepository.getAllWeaponsSkins("ko-KR").last().also {
                    if (it is Result2.Success) emit(it.data)
                    if (it is Result2.Error) {
                        AppLogger.error(it.error.message)
                        emit(emptyList())
                    }
                }
            }.first()
        }
        _englishSkinsDeferred = async {
            flow {
                valoRemoteRepository.getAllWeaponsSkins("en-US").last().also {
                    if (it is Result2.Success) emit(it.data)
                    if (it is Result2.Error) {
                        AppLogger.error(it.error.message)
                        emit(emptyList())
                    }
                }
            }.first()
        }
        _japaneseSkinsDeferred = async {
            flow {
                valoRemoteRepository.getAllWeaponsSkins("ja-JP").last().also {
                    if (it is Result2.Success) emit(it.data)
                    if (it is Result2.Error) {
                        AppLogger.error(it.error.message)
                        emit(emptyList())
                    }
                }
            }.first()
        }

        // The fields are copied to locals because Kotlin cannot smart-cast mutable properties
        // after a null check.
        val koreanSkinsDeferred: Deferred<List<ValoWeaponSkin>>? = _koreanSkinsDeferred
        val englishSkinsDeferred: Deferred<List<ValoWeaponSkin>>? = _englishSkinsDeferred
        val japaneseSkinsDeferred: Deferred<List<ValoWeaponSkin>>? = _japaneseSkinsDeferred

        if (koreanSkinsDeferred != null && englishSkinsDeferred != null && japaneseSkinsDeferred != null) {
            // awaitAll returns results in argument order, so index 0 is Korean, 1 is English and 2
            // is Japanese.
            val results = awaitAll(koreanSkinsDeferred, englishSkinsDeferred, japaneseSkinsDeferred)
            val koreanSkins = results[0]
            val englishSkins = results[1]
            val japaneseSkins = results[2]

            // Merge the three localized lists by position into one skin list
            val allWeaponSkinList = koreanSkins
                .mapIndexed { index, skin ->
                    ExtendedVALOWeaponSkin(
                        skin.weaponUuid,
                        koreanSkins.getOrNull(index)?.displayName ?: "",
                        englishSkins.getOrNull(index)?.displayName ?: "",
                        japaneseSkins.getOrNull(index)?.displayName ?: "",
                        skin.themeUuid,
                        skin.contentTierUuid,
                        skin.displayIcon,
                        skin.wallpaper,
                        skin.assetPath,
                        skin.chromas,
                        skin.levels
                    )
                }

            // Output length follows the Korean list and all non-name fields come from the Korean
            // entry; with 3 Korean skins and a failed English request, all 3 entries get an
            // English name of "".
            val newWeaponSkinList = Gson().toJson(allWeaponSkinList)
            calbeVikProperties.allWeaponSkinListString = newWeaponSkinList
        }
    }
}

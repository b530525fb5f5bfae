/*
 * Takes only the first player-title result from the weapons repository and emits its accessory.
 * When that result is an error, or the flow completes with no value, it emits a placeholder
 * accessory tagged PlayerTitle instead.
 */
package com.sysano.dakgg.ui.main.valo.shop.login

import com.sysano.dakgg.domain.model.remote.valo.AccessoryType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import logging.AppLogger
import app.model.ValoAccessory
import app.result.Result2 as ApiResult

internal suspend fun FlowCollector<ValoAccessory>.emitPlayerTitle(
    viewModel: VALOLoginViewModel,
    locale: String,
    uuid: String,
) {
    // A result that is neither Success nor Error falls to else and emits nothing.
    when (val playerTitleResult = viewModel.valoWeaponsRepository.getPlayerTitle(locale, uuid).firstOrNull()) {
        is ApiResult.Success -> emit(playerTitleResult.data)
        is ApiResult.Error -> {
            AppLogger.error(playerTitleResult.error.message)
            emit(ValoAccessory("", "", "", AccessoryType.PlayerTitle))
        }
        null -> emit(ValoAccessory("", "", "", AccessoryType.PlayerTitle))
        else -> Unit
    }
}

/*
 * Looks up a spray by locale and uuid through the weapons repository and emits it as an accessory.
 * An error and an empty flow both produce a fallback accessory copied from Spray(null), still
 * tagged Spray.
 */
package com.sysano.dakgg.ui.main.valo.shop.login

import com.sysano.dakgg.domain.model.remote.valo.AccessoryType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import logging.AppLogger
import app.model.ValoAccessory
import valo.model.Spray
import app.result.Result2 as ApiResult

internal suspend fun FlowCollector<ValoAccessory>.emitSpray(
    viewModel: VALOLoginViewModel,
    locale: String,
    uuid: String,
) {
    when (val sprayResult = viewModel.valoWeaponsRepository.getSpray(locale, uuid).firstOrNull()) {
        is ApiResult.Success -> emit(sprayResult.data)
        is ApiResult.Error -> {
            AppLogger.error(sprayResult.error.message)
            // The fallback takes its name, icon and uuid from Spray's own fields rather than
            // literal strings, so it follows whatever Spray(null) holds.
            val defaultSpray = Spray(null)
            emit(ValoAccessory(defaultSpray.displayName, defaultSpray.displayIcon, defaultSpray.uuid, AccessoryType.Spray))
        }
        null -> {
            val defaultSpray = Spray(null)
            emit(ValoAccessory(defaultSpray.displayName, defaultSpray.displayIcon, defaultSpray.uuid, AccessoryType.Spray))
        }
        else -> Unit
    }
}

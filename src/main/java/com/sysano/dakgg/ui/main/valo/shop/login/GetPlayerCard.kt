/*
 * Loads a player card for the given locale and id, emitting the card on success and otherwise a
 * PlayerCard accessory whose strings are all empty.
 */
package com.sysano.dakgg.ui.main.valo.shop.login

import logging.AppLogger
import app.model.ValoAccessory
import com.sysano.dakgg.domain.model.remote.valo.AccessoryType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

suspend fun FlowCollector<ValoAccessory>.getPlayerCard(viewModel: VALOLoginViewModel, locale: String, uuid: String) {
    val result = viewModel.valoWeaponsRepository.getPlayerCard(locale , uuid).firstOrNull()
    result?.onSuccess{
        emit(it)
    }
    // The elvis branch runs at least when result is null, that is, when the flow completed with no
    // value.
    result?.onError {
        AppLogger.log(it.message)
        emit(ValoAccessory("", "", "", AccessoryType.PlayerCard))
    }?: emit(ValoAccessory("", "", "", AccessoryType.PlayerCard))
}

/*
 * Fetches the player's inventory using the token, player id, extra header value and region,
 * emitting the list on success and logging the error message otherwise.
 */
package com.sysano.dakgg.ui.main.valo.shop.login

import logging.AppLogger
import com.sysano.dakgg.domain.repository.remote.valo.VALORepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

suspend fun FlowCollector<List<*>>.getPlayerInventory(
    viewModel: VALOLoginViewModel,
    uuid: String,
    token: String,
    puuid: String,
    riotHeader: String,
    region: VALORepository.Region
){
    // Only the first emission is collected; an empty flow emits nothing.
    val result = viewModel.valoRepository.getPlayerInventory(uuid, token , puuid ,riotHeader , region).firstOrNull()
    result?.onSuccess{
        emit(it)
    }
    result?.onError{
        AppLogger.log(it.message)
    }
}

/*
 * Requests the player's store through the view model's repository and emits it into the enclosing
 * flow when the request succeeds.
 */
package com.sysano.dakgg.ui.main.valo.shop.login

import app.model.ValoPlayStore
import com.sysano.dakgg.domain.repository.remote.valo.VALORepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

suspend fun FlowCollector<ValoPlayStore>.getPlayStore(
    viewModel: VALOLoginViewModel,
    uuid: String,
    token: String,
    puuid: String,
    region: VALORepository.Region
){
    // Only the first value is read; an empty flow leaves result null.
    val result = viewModel.valoRepository.getPlayerStore(uuid, token, puuid, region).firstOrNull()

    result?.onSuccess{
        emit(it)
    }

    result?.onError {
    }
}

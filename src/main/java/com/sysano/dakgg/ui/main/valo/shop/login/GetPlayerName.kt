/*
 * Resolves display names for one player id, emitting the repository's list on success and an empty
 * list on error or when the flow yields nothing.
 */
package com.sysano.dakgg.ui.main.valo.shop.login

import com.sysano.dakgg.domain.repository.remote.valo.VALORepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

suspend fun FlowCollector<List<app.model.ValoPlayerName>>.getPlayerName(viewModel: VALOLoginViewModel , uuid : String , token : String , puuid:String , region: VALORepository.Region) {
    // The repository takes a list of ids, so the single puuid is wrapped in a one-element list.
    val result = viewModel.valoRepository.getPlayerName(uuid , token , listOf(puuid) , region).firstOrNull()

    result?.onSuccess {
        emit(it)
    }

    result?.onError {
        emit(emptyList())
    }?: emit(emptyList())

}

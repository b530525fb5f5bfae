/*
 * Fetches offers for a region through the view model's repository, emits them into the enclosing
 * flow on success and only logs the message on error.
 */
package com.sysano.dakgg.ui.main.valo.shop.login

import logging.AppLogger
import app.model.ValoOffers
import com.sysano.dakgg.domain.repository.remote.valo.VALORepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

suspend fun FlowCollector<ValoOffers>.getOffers(
    viewModel: VALOLoginViewModel,
    uuid: String,
    token: String,
    region: VALORepository.Region
){
    // firstOrNull reads just one value and gives null if the flow completes empty, so nothing is
    // emitted then.
    val result = viewModel.valoRepository.getOffers(uuid, token, region).firstOrNull()
    result?.onSuccess{
        emit(it)
    }

    result?.onError{
        AppLogger.log(it.message)
    }
}

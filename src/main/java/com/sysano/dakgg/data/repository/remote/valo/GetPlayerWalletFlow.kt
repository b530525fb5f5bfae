/*
 * Fetches a player's wallet by name, tag and puuid from the region's data source and emits exactly
 * one Result, converting the response with toWallet.
 */
package com.sysano.dakgg.data.repository.remote.valo

import com.sysano.dakgg.domain.model.remote.Summary
import com.sysano.dakgg.domain.repository.remote.valo.VALORepository
import kotlinx.coroutines.flow.FlowCollector
import app.model.ValoPlayerWallet
import app.result.Result2 as Result

internal suspend fun FlowCollector<Result<ValoPlayerWallet>>.getPlayerWalletFlow(
    repository: VALORepositoryImpl,
    region: VALORepository.Region,
    name: String,
    tag: String,
    puuid: String
) = with(repository) {
    val api = getDataSource(region)
    emit(
        when (val result = api.getPlayerWallet(
            name,
            tag,
            puuid
        )) {
            is Result.Success -> try {
                // A throw from toWallet is reported as INTERNAL_CLIENT_ERROR. An API error is
                // rewrapped so that its type parameter becomes ValoPlayerWallet.
                Result.Success(result.data.toWallet())
            } catch (e: Exception) {
                Result.error(Summary.CODE.INTERNAL_CLIENT_ERROR, e.message ?: e.toString())
            }

            is Result.Error -> Result.Error(result.error)
        }
    )
}

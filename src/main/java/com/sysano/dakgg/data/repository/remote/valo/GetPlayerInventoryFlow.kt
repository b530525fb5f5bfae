/*
 * Loads a player's inventory using a puuid and token, then emits exactly one Result holding one
 * ValoPlayerInventory per entitlement, keeping only its item id.
 */
package com.sysano.dakgg.data.repository.remote.valo

import com.sysano.dakgg.domain.model.remote.Summary
import com.sysano.dakgg.domain.repository.remote.valo.VALORepository
import kotlinx.coroutines.flow.FlowCollector
import app.model.ValoPlayerInventory
import app.result.Result2 as Result

internal suspend fun FlowCollector<Result<List<ValoPlayerInventory>>>.getPlayerInventoryFlow(
    repository: VALORepositoryImpl,
    region: VALORepository.Region,
    name: String,
    tag: String,
    puuid: String,
    token: String
) = with(repository) {
    val api = getDataSource(region)
    emit(
        when (val result = api.getPlayerInventory(
            name,
            tag,
            puuid,
            token
        )) {
            is Result.Success -> try {
                // map keeps the entitlement order, and an empty entitlements list yields a
                // successful empty list rather than an error.
                Result.Success(result.data.entitlements.map { inventory ->
                    ValoPlayerInventory(inventory.itemID)
                })
            } catch (e: Exception) {
                // Any exception during mapping becomes INTERNAL_CLIENT_ERROR, using toString when
                // the exception has no message.
                Result.error(Summary.CODE.INTERNAL_CLIENT_ERROR, e.message ?: e.toString())
            }

            is Result.Error -> Result.Error(result.error)
        }
    )
}

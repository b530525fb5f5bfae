/*
 * Fetches a player's store from the region's data source and converts it with toStore. It emits a
 * success, an INTERNAL_CLIENT_ERROR if the conversion throws, or the API's own error.
 */
package com.sysano.dakgg.data.repository.remote.valo

import com.sysano.dakgg.domain.model.remote.Summary
import com.sysano.dakgg.domain.repository.remote.valo.VALORepository
import kotlinx.coroutines.flow.FlowCollector
import app.model.ValoPlayStore
import app.result.Result2 as Result

/**
 * Reads the store through getPlayStore and emits exactly one Result; unlike offers, no region
 * host is passed.
 */
internal suspend fun FlowCollector<Result<ValoPlayStore>>.getPlayerStoreFlow(
    repository: VALORepositoryImpl,
    region: VALORepository.Region,
    name: String,
    tag: String,
    puuid: String
) = with(repository) {
    val api = getDataSource(region)
    emit(
        when (val result = api.getPlayStore(
            name,
            tag,
            puuid
        )) {
            is Result.Success -> try {
                // The try covers only toStore, so an exception from getPlayStore propagates to the
                // flow collector instead of being emitted.
                Result.Success(result.data.toStore())
            } catch (e: Exception) {
                Result.error(Summary.CODE.INTERNAL_CLIENT_ERROR, e.message ?: e.toString())
            }

            is Result.Error -> Result.Error(result.error)
        }
    )
}

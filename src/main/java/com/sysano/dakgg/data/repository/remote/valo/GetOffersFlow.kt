/*
 * Fetches offers for a player from the region's data source and emits exactly one Result holding a
 * price map. A failure while mapping becomes an internal client error, and an API error is passed
 * through.
 */
package com.sysano.dakgg.data.repository.remote.valo

import com.sysano.dakgg.domain.model.remote.Summary
import com.sysano.dakgg.domain.repository.remote.valo.VALORepository
import kotlinx.coroutines.flow.FlowCollector
import app.model.ValoOffers
import app.result.Result2 as Result

internal suspend fun FlowCollector<Result<ValoOffers>>.getOffersFlow(
    repository: VALORepositoryImpl,
    region: VALORepository.Region,
    name: String,
    tag: String
) = with(repository) {
    // with(repository) makes repository the implicit receiver, so getDataSource and toPriceMap can
    // resolve against it.
    val api = getDataSource(region)
    emit(
        when (val result = api.getOffers(
            name,
            tag,
            region.host
        )) {
            is Result.Success -> try {
                // Only the conversion sits inside the try, so an exception thrown by getOffers
                // itself is not caught here.
                Result.Success(result.data.toPriceMap())
            } catch (e: Exception) {
                Result.error(Summary.CODE.INTERNAL_CLIENT_ERROR, e.message ?: e.toString())
            }

            is Result.Error -> Result.Error(result.error)
        }
    )
}

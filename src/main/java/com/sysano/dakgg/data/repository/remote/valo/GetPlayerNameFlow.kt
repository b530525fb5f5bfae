/*
 * Looks up names for the given names list through the region's data source, passing region.host.
 * It emits exactly one Result: either a list of ValoPlayerName built from each returned entry, or
 * an error.
 */
package com.sysano.dakgg.data.repository.remote.valo

import com.sysano.dakgg.domain.model.remote.Summary
import com.sysano.dakgg.domain.repository.remote.valo.VALORepository
import kotlinx.coroutines.flow.FlowCollector
import app.model.ValoPlayerName
import app.result.Result2 as Result

internal suspend fun FlowCollector<Result<List<ValoPlayerName>>>.getPlayerNameFlow(
    repository: VALORepositoryImpl,
    region: VALORepository.Region,
    name: String,
    tag: String,
    names: List<String>
) = with(repository) {
    val api = getDataSource(region)
    emit(
        when (val result = api.getPlayerName(
            name,
            tag,
            region.host,
            names
        )) {
            is Result.Success -> try {
                // Fields are passed by position in the order displayName, subject, gameName,
                // tagLine, so this order must match ValoPlayerName's constructor.
                Result.Success(result.data.map {
                    ValoPlayerName(
                        it.displayName,
                        it.subject,
                        it.gameName,
                        it.tagLine
                    )
                })
            } catch (e: Exception) {
                Result.error(Summary.CODE.INTERNAL_CLIENT_ERROR, e.message ?: e.toString())
            }

            is Result.Error -> Result.Error(result.error)
        }
    )
}

/*
 * Loads all buddies for the given key from the repository's data source and emits a single
 * Result2: the payload converted with toPairs, or the source's error passed through unchanged.
 */
package com.sysano.dakgg.data.repository.remote.valo

import app.result.Result2
import com.sysano.dakgg.domain.model.remote.Summary
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result2<*>>.getAllBuddies(
    repository: VALOWeaponsRepositoryImpl,
    key: String
) {
    emit(
        when (val data = repository.dataSource.getAllBuddies(key)){
            is Result2.Success -> {
                // A throw from toPairs becomes an INTERNAL_CLIENT_ERROR result instead of escaping
                // the flow.
                try {
                    Result2.Success(data.data.toPairs())
                } catch (e: Exception){
                    Result2.error(
                        Summary.CODE.INTERNAL_CLIENT_ERROR,
                        e.message ?: e.toString()
                    )
                }
            }
            is Result2.Error -> Result2.Error(data.error)
        }
    )
}

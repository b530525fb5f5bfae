/*
 * Fetches a bundle skin theme by key and subKey and emits one Result2: the response's inner data
 * object converted with toSummary, or the fetch error re-wrapped as a new Result2.Error.
 */
package com.sysano.dakgg.data.repository.remote.valo

import app.result.Result2
import com.sysano.dakgg.domain.model.remote.Summary
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result2<*>>.getBundleSkinTheme(
    repository: VALOWeaponsRepositoryImpl,
    key: String,
    subKey: String
) {
    emit(
        when (val data = repository.dataSource.getBundleSkinTheme(key, subKey)){
            is Result2.Success -> {
                // Exceptions from toSummary are reported as INTERNAL_CLIENT_ERROR.
                try {
                    Result2.Success(
                        data.data.data.toSummary()
                    )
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

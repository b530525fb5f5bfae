/*
 * Looks up a spray by key and subKey and emits one Result2 wrapping it as a ValoAccessory tagged
 * AccessoryType.Spray, or the data source's error.
 */
package com.sysano.dakgg.data.repository.remote.valo

import app.model.ValoAccessory
import app.result.Result2
import com.sysano.dakgg.domain.model.remote.Summary
import com.sysano.dakgg.domain.model.remote.valo.AccessoryType
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result2<*>>.getSpray(
    repository: VALOWeaponsRepositoryImpl,
    key: String,
    subKey: String
) {
    // Both branches produce a Result2 value for this one emit call, so a successful fetch and a
    // failed one reach the collector the same way.
    emit(
        when (val data = repository.dataSource.getSpray(key, subKey)){
            is Result2.Success -> {
                try {
                    Result2.Success(
                        data.data.data.let {
                            // The spray's fullTransparentIcon field goes into ValoAccessory's
                            // second argument, between displayName and uuid.
                            ValoAccessory(
                                it.displayName,
                                it.fullTransparentIcon,
                                it.uuid,
                                AccessoryType.Spray
                            )
                        }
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

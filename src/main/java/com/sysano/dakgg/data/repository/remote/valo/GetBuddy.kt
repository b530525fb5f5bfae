/*
 * Looks up one buddy by key and subKey and emits a single Result2 carrying it as a ValoAccessory
 * tagged AccessoryType.Buddy, or the data source's error.
 */
package com.sysano.dakgg.data.repository.remote.valo

import app.model.ValoAccessory
import app.result.Result2
import com.sysano.dakgg.domain.model.remote.Summary
import com.sysano.dakgg.domain.model.remote.valo.AccessoryType
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result2<*>>.getBuddy(
    repository: VALOWeaponsRepositoryImpl,
    key: String,
    subKey: String
) {
    emit(
        when (val data = repository.dataSource.getBuddy(key, subKey)){
            is Result2.Success -> {
                try {
                    Result2.Success(
                        data.data.data.let {
                            // Arguments are positional: displayName, then displayIcon as the
                            // image, then uuid, then the type tag, so their order must match
                            // ValoAccessory's parameter order.
                            ValoAccessory(
                                it.displayName,
                                it.displayIcon,
                                it.uuid,
                                AccessoryType.Buddy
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

/*
 * Looks up a player title by key and subKey and emits one Result2: the title as a ValoAccessory of
 * type PlayerTitle, or the fetch error re-wrapped.
 */
package com.sysano.dakgg.data.repository.remote.valo

import app.model.ValoAccessory
import app.result.Result2
import com.sysano.dakgg.domain.model.remote.Summary
import com.sysano.dakgg.domain.model.remote.valo.AccessoryType
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result2<*>>.getPlayerTitle(
    repository: VALOWeaponsRepositoryImpl,
    key: String,
    subKey: String
) {
    emit(
        when (val data = repository.dataSource.getPlayerTitle(key, subKey)){
            is Result2.Success -> {
                try {
                    Result2.Success(
                        data.data.data.let {
                            // Only displayName and uuid are read from the response; the second
                            // argument is a fixed empty string instead of a response field.
                            ValoAccessory(
                                it.displayName,
                                "",
                                it.uuid,
                                AccessoryType.PlayerTitle
                            )
                        }
                    )
                } catch (e: Exception){
                    // Mapping exceptions become INTERNAL_CLIENT_ERROR.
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

/*
 * Looks up a player card by key and subKey and emits one Result2, either the card as a
 * ValoAccessory of type PlayerCard or the data source's error unchanged.
 */
package com.sysano.dakgg.data.repository.remote.valo

import app.model.ValoAccessory
import app.result.Result2
import com.sysano.dakgg.domain.model.remote.Summary
import com.sysano.dakgg.domain.model.remote.valo.AccessoryType
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result2<*>>.getPlayerCard(
    repository: VALOWeaponsRepositoryImpl,
    key: String,
    subKey: String
) {
    emit(
        when (val data = repository.dataSource.getPlayerCard(key, subKey)){
            is Result2.Success -> {
                try {
                    Result2.Success(
                        data.data.data.let {
                            // The card's wideArt field fills the second, image position of
                            // ValoAccessory, alongside displayName, uuid and the PlayerCard tag.
                            ValoAccessory(
                                it.displayName,
                                it.wideArt,
                                it.uuid,
                                AccessoryType.PlayerCard
                            )
                        }
                    )
                } catch (e: Exception){
                    // Mapping failures become INTERNAL_CLIENT_ERROR rather than propagating.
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

/*
 * Sits between the entity flow and a model collector, mapping each emitted entity list to weapon
 * models before forwarding it.
 */
package com.sysano.dakgg.data.repository.local.valo

import com.sysano.dakgg.data.model.local.valo.CalbeVikEntity
import kotlinx.coroutines.flow.FlowCollector
import model.VALOShopModel as WeaponModel

class WeaponFlowCollector(private val downstream: FlowCollector<List<WeaponModel>>) :
    FlowCollector<List<CalbeVikEntity>> {
    override suspend fun emit(value: List<CalbeVikEntity>) {
        // Suspends until the downstream collector has handled the mapped list.
        downstream.emit(value.map { it.toModel() })
    }
}

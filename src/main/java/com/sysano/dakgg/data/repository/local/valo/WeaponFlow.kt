/*
 * Presents an entity flow as a flow of weapon models: collecting it collects the upstream and
 * routes each list through WeaponFlowCollector for mapping.
 */
package com.sysano.dakgg.data.repository.local.valo

import com.sysano.dakgg.data.model.local.valo.CalbeVikEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import model.VALOShopModel as WeaponModel

class WeaponFlow(private val upstream: Flow<List<CalbeVikEntity>>) :
    Flow<List<WeaponModel>> {
    /**
     * Each collect call starts its own upstream collection.
     */
    override suspend fun collect(
        collector: FlowCollector<List<WeaponModel>>
    ) = upstream.collect(WeaponFlowCollector(collector))
}

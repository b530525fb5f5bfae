/*
 * Adapts a collector of FCM domain models so it can receive stored FCM entity lists, converting
 * each element first.
 */
package com.sysano.dakgg.data.repository.local.fcm

import com.sysano.dakgg.data.model.local.fcm.FcmEntity
import com.sysano.dakgg.domain.model.fcm.FcmModel
import kotlinx.coroutines.flow.FlowCollector
import mapper.StringUtils

class FcmFlowCollector(private val downstream: FlowCollector<List<FcmModel>>) :
    FlowCollector<List<FcmEntity>> {
    override suspend fun emit(value: List<FcmEntity>) {
        // Element order is kept, and an empty entity list is forwarded as an empty model list.
        downstream.emit(value.map { StringUtils.toModel(it) })
    }
}

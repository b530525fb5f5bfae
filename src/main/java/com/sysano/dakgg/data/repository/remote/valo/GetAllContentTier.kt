package com.sysano.dakgg.data.repository.remote.valo

import app.result.Result2
import com.sysano.dakgg.domain.model.remote.Summary
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result2<*>>.getAllContentTier(
    repository: VALOWeaponsRepositoryImpl
) {
    emit(
        when (val data = repository.dataSource.getAllContentTier()) {
            is Result2.Success -> {
                // Only the mapping is guarded; a failed fetch already arrives as Result2.Error.
                try {
                    Result2.Success(
                        data.data.data.map {
                            it.toDomain()
                        }
                    )
                } catch (e: Exception) {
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

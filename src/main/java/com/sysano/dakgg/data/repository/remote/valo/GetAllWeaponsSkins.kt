package com.sysano.dakgg.data.repository.remote.valo

import app.result.Result2
import com.sysano.dakgg.domain.model.remote.Summary
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result2<*>>.getAllWeaponsSkins(
    repository: VALOWeaponsRepositoryImpl,
    key: String
) {
    emit(
        when (val data = repository.dataSource.getAllWeaponsSkins(key)){
            is Result2.Success -> {
                try {
                    Result2.Success(
                        data.data.data.map {
                            it.toDomain()
                        }
                    )
                } catch (e: Exception){
                    // If the exception's message is null, e.toString() supplies the text instead,
                    // which includes the class name.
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

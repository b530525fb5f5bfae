package com.sysano.dakgg.common.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.jvm.internal.Ref

fun <T> Flow<T>.throttleFirst(intervalMillis: Long): Flow<T> = flow {
    // Each collection gets its own timestamp, so collectors throttle independently.
    val lastEmitTime = Ref.LongRef()

    this@throttleFirst.collect(ThrottleEmitter<T>(
        lastEmitTime,
        intervalMillis,
        this
    ))
}

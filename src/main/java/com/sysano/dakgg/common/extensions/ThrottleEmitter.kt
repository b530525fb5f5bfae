package com.sysano.dakgg.common.extensions

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

// Passes a value on only when more than intervalMillis have passed since the last one passed on.
internal class ThrottleEmitter<T>(
    private val lastEmitTime: Ref.LongRef,
    private val intervalMillis: Long,
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val currentTime = System.currentTimeMillis()
        // The timestamp starts at zero, so the first value passes. A value exactly intervalMillis
        // later is dropped, and dropped values are never replayed.
        if (currentTime - lastEmitTime.element > intervalMillis) {
            // The time is recorded before the emit suspends, so the window counts from arrival.
            lastEmitTime.element = currentTime
            collector.emit(value)
        }
    }
}

/*
 * Adds two flow operators: throttleFirst passes a value only when enough time has gone by since
 * the last value it passed, and launchAndCollectIn runs collection only while a lifecycle owner is
 * at least started.
 */
package com.sysano.dakgg.common.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.jvm.internal.Ref

fun <T> Flow<T>.throttleFirst(intervalMillis: Long): Flow<T> = flow {
    // This is created inside flow, so each collection gets its own timestamp starting at 0. With a
    // 500 ms interval, values at 1000, 1300 and 1600 ms are passed, dropped and passed.
    val lastEmitTime = Ref.LongRef()

    this@throttleFirst.collect(ThrottleEmitter<T>(
        lastEmitTime,
        intervalMillis,
        this
    ))
}

/** Collects in the owner's scope while it is at least started; the returned job stops it. */
fun <T> Flow<T>.launchAndCollectIn(owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) { collect { action(it) } }
    }

// Stand-in for orbit-mvi (org.orbit-mvi:orbit-core), which no registry here serves: a container that
// holds a screen's state, runs its intents in the host's scope and hands on its side effects in
// the order they were posted. Only the members the project calls.
package org.orbitmvi.orbit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import java.util.concurrent.atomic.AtomicBoolean

interface Container<STATE : Any, SIDE_EFFECT : Any> {
    /** The current state; every reduction replaces it. */
    val stateFlow: StateFlow<STATE>

    /** Side effects, each delivered once and in order; those posted while nobody collects wait. */
    val sideEffectFlow: Flow<SIDE_EFFECT>

    /** Starts [transformer] as an intent of this container. */
    fun orbit(transformer: suspend SimpleSyntax<STATE, SIDE_EFFECT>.() -> Unit): Job
}

interface ContainerHost<STATE : Any, SIDE_EFFECT : Any> {
    val container: Container<STATE, SIDE_EFFECT>
}

/** The one [Container]: [onCreate] runs as the first intent when the container is first used. */
class RealContainer<STATE : Any, SIDE_EFFECT : Any>(
    initialState: STATE,
    private val scope: CoroutineScope,
    private val onCreate: (suspend SimpleSyntax<STATE, SIDE_EFFECT>.() -> Unit)? = null,
) : Container<STATE, SIDE_EFFECT> {
    private val state = MutableStateFlow(initialState)
    /**
     * The channel is unlimited, so posting a side effect never suspends here. Orbit-mvi's
     * container buffers side effects in a bounded channel by default, and posting there suspends
     * once that buffer is full and nobody collects.
     */
    private val sideEffects = Channel<SIDE_EFFECT>(Channel.UNLIMITED)
    private val reduceLock = Mutex()
    private val created = AtomicBoolean(false)

    override val stateFlow: StateFlow<STATE>
        get() = state.asStateFlow().also { create() }

    override val sideEffectFlow: Flow<SIDE_EFFECT>
        get() = sideEffects.receiveAsFlow().also { create() }

    override fun orbit(transformer: suspend SimpleSyntax<STATE, SIDE_EFFECT>.() -> Unit): Job {
        create()
        return launch(transformer)
    }

    private fun create() {
        if (created.compareAndSet(false, true)) onCreate?.let { launch(it) }
    }

    private fun launch(transformer: suspend SimpleSyntax<STATE, SIDE_EFFECT>.() -> Unit): Job =
        scope.launch { SimpleSyntax(this@RealContainer).transformer() }

    /** The state as it is now. */
    val currentState: STATE get() = state.value

    /** Applies [reducer] to the current state; reductions never interleave. */
    suspend fun reduce(reducer: SimpleContext<STATE>.() -> STATE) {
        reduceLock.withLock { state.value = SimpleContext(state.value).reducer() }
    }

    suspend fun postSideEffect(sideEffect: SIDE_EFFECT) {
        sideEffects.send(sideEffect)
    }
}

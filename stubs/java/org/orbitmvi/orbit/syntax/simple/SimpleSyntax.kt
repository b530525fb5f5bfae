// Stand-in for orbit-mvi's simple syntax (org.orbit-mvi:orbit-core, not served here): intent,
// reduce and postSideEffect over org.orbitmvi.orbit.RealContainer.
package org.orbitmvi.orbit.syntax.simple

import kotlinx.coroutines.Job
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.RealContainer

/** What an intent runs in: [state] always reads the container's current state. */
class SimpleSyntax<STATE : Any, SIDE_EFFECT : Any>(internal val orbitContainer: RealContainer<STATE, SIDE_EFFECT>) {
    val state: STATE get() = orbitContainer.currentState
}

/** What a reducer runs in: the state it replaces. */
data class SimpleContext<STATE : Any>(val state: STATE)

/** Runs [transformer] as an intent of this host's container. */
fun <STATE : Any, SIDE_EFFECT : Any> ContainerHost<STATE, SIDE_EFFECT>.intent(
    transformer: suspend SimpleSyntax<STATE, SIDE_EFFECT>.() -> Unit,
): Job = container.orbit(transformer)

suspend fun <STATE : Any, SIDE_EFFECT : Any> SimpleSyntax<STATE, SIDE_EFFECT>.reduce(
    reducer: SimpleContext<STATE>.() -> STATE,
) = orbitContainer.reduce(reducer)

suspend fun <STATE : Any, SIDE_EFFECT : Any> SimpleSyntax<STATE, SIDE_EFFECT>.postSideEffect(sideEffect: SIDE_EFFECT) =
    orbitContainer.postSideEffect(sideEffect)

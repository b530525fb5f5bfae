/*
 * Runs block in the caller's context and returns its result unchanged.
 */
package kotlinx.coroutines

import kotlin.coroutines.EmptyCoroutineContext

suspend fun <T> runInterruptible(block: () -> T): T {
            return withContext(EmptyCoroutineContext) { block() }
        }

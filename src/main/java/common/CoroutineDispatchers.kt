/*
 * IO, io and dispatcher are the same Dispatchers.IO, and Default is Dispatchers.Default.
 */
package common

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the app's background work runs on (called as IO, io, dispatcher and Default). */
object CoroutineDispatchers {
    @JvmField val IO: CoroutineDispatcher = Dispatchers.IO
    @JvmField val io: CoroutineDispatcher = Dispatchers.IO
    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.IO
    @JvmField val Default: CoroutineDispatcher = Dispatchers.Default
}

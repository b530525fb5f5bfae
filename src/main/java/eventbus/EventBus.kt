/*
 * Backed by a StateFlow that starts at null, so an equal value posted twice in a row is dropped
 * and collectors see only the latest value.
 */
package eventbus

import kotlinx.coroutines.flow.MutableStateFlow

/** Hands values to whoever collects [flow]; the latest value stays until the next one. */
class EventBus<T> {
    val flow = MutableStateFlow<T?>(null)

    fun post(value: T) {
        flow.value = value
    }
}

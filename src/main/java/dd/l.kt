package dd

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** The cold flow that `flow { }` builds, under the name the decompiled repositories and use cases create. */
class l<T>(block: suspend FlowCollector<T>.() -> Unit) : Flow<T> by flow(block)

/*
 * Delegates to the operator's flowCollect with the given collector, adding no context switch or
 * dispatch of its own.
 */
package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

suspend fun collectWithContextUndispatched(operator: ChannelFlowOperator<Any?, Any?>, 
            collector: FlowCollector<Any?>) {
        operator.flowCollect(collector)
    }

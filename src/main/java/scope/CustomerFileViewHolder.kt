/*
 * SupervisorJob keeps one child's failure from cancelling the scope or its siblings; such failures
 * reach handler instead.
 */
package scope

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/** A reducer's coroutine scope (under this name in the stored code): its failures go to [handler]. */
class CustomerFileViewHolder(handler: CoroutineExceptionHandler) : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + handler
}

/*
 * Supplies SendReplyUseCase from Koin on demand, as a Function0 that can be passed wherever a
 * factory lambda is expected.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.notification.reply

import app.conversation.SendReplyUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

internal class ConversationReplyServiceProvider(private val koinComponent: KoinComponent) : Function0<SendReplyUseCase> {
    override fun invoke(): SendReplyUseCase {
        // Falls back to the root scope when the component has no scope of its own.
        return (if (koinComponent is KoinScopeComponent) koinComponent.scope
                else koinComponent.getKoin().scopeRegistry.rootScope).get<SendReplyUseCase>()
    }
}

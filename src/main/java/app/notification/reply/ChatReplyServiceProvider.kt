/*
 * Resolves a SendChatMessageUseCase from Koin on every invoke, so callers can hold it as a lazy
 * factory lambda.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.notification.reply

import chat.usecase.SendChatMessageUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

internal class ChatReplyServiceProvider(private val koinComponent: KoinComponent) : 
    Function0<SendChatMessageUseCase> {
    override fun invoke(): SendChatMessageUseCase {
        // Uses the component's own scope when it is scoped, and otherwise the root scope.
        return (if (koinComponent is KoinScopeComponent) koinComponent.scope
                else koinComponent.getKoin().scopeRegistry.rootScope).get<SendChatMessageUseCase>()
    }
}

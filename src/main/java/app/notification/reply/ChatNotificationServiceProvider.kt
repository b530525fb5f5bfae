/*
 * Resolves a ChatNotificationDisplayer from Koin on each invoke; the opt-in is needed to read
 * scopeRegistry, which is an internal Koin API.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.notification.reply

import notification.ChatNotificationDisplayer
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

internal class ChatNotificationServiceProvider(private val koinComponent: KoinComponent) : 
    Function0<ChatNotificationDisplayer> {
    override fun invoke(): ChatNotificationDisplayer {
        // Scoped components resolve from their own scope, and all others from the root scope.
        return (if (koinComponent is KoinScopeComponent) koinComponent.scope
                else koinComponent.getKoin().scopeRegistry.rootScope).get<ChatNotificationDisplayer>()
    }
}

/*
 * Resolves a ConversationNotificationDisplayer from Koin each time it is invoked; the provider
 * keeps no reference, so every call performs a fresh lookup.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.notification.reply

import notification.ConversationNotificationDisplayer
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

internal class ConversationNotificationServiceProvider(private val koinComponent: KoinComponent) : 
    Function0<ConversationNotificationDisplayer> {
    override fun invoke(): ConversationNotificationDisplayer {
        // The root-scope lookup goes through scopeRegistry, which is why the file opts into
        // KoinInternalApi.
        return (if (koinComponent is KoinScopeComponent) koinComponent.scope
                else koinComponent.getKoin().scopeRegistry.rootScope).get<ConversationNotificationDisplayer>()
    }
}

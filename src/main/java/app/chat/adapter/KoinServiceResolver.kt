/*
 * Returns a StringResolver for a Koin component. It uses the component's own scope when the
 * component is a KoinScopeComponent, otherwise the global Koin container.
 */
package app.chat.adapter

import app.beacon.StringResolver
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

internal class KoinServiceResolver(val koinComponent: KoinComponent) : () -> StringResolver {
    override fun invoke(): StringResolver = (if (koinComponent is KoinScopeComponent) koinComponent.scope.get<StringResolver>() else koinComponent.getKoin().get<StringResolver>())
}

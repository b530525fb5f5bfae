/*
 * Looks up a StringResolver from the component's Koin scope if it has one, else from the global
 * container. ChatImageViewHolder calls it to fill its lazy stringResolver.
 */
package app.chat.adapter

import app.beacon.StringResolver
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

internal class ScopeServiceResolver(val koinComponent: KoinComponent) : () -> StringResolver {
    override fun invoke(): StringResolver = (if (koinComponent is KoinScopeComponent) koinComponent.scope.get<StringResolver>() else koinComponent.getKoin().get<StringResolver>())
}

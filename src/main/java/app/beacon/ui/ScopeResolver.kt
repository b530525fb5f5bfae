package app.beacon.ui

import app.beacon.StringResolver
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

internal class ScopeResolver(private val component: KoinComponent) :
    () -> StringResolver {
    // Resolve from the component's own scope if it has one, otherwise from the root scope
    override fun invoke(): StringResolver = when (component) {
        is KoinScopeComponent -> component.scope.get(StringResolver::class, null, null)
        else -> component.getKoin().get(StringResolver::class, null, null)
    }
}

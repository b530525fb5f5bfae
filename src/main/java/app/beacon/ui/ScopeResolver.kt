package app.beacon.ui

import app.beacon.StringResolver
import org.koin.core.component.KoinComponent as a_2
import org.koin.core.component.KoinScopeComponent as b_2

internal class ScopeResolver(private val component: a_2) :
    () -> StringResolver {
    // Resolve from the component's own scope if it has one, otherwise from the root scope
    override fun invoke(): StringResolver = when (component) {
        is b_2 -> component.scope.get(StringResolver::class, null, null)
        else -> component.getKoin().get(StringResolver::class, null, null)
    }
}

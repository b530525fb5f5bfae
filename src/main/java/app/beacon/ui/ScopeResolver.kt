package app.beacon.ui

import app.beacon.StringResolver
import ef.a_2
import ef.b_2

internal class ScopeResolver(private val component: a_2) :
    () -> StringResolver {
    // Resolve from the component's own scope if it has one, otherwise from the root scope
    override fun invoke(): StringResolver = when (component) {
        is b_2 -> component.scope.b(null, StringResolver::class, null)
        else -> component.koin.a.d.b(null, StringResolver::class, null)
    }
}

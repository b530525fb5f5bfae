/*
 * Returns the StringResolver from Koin, looked up in the owner's scope when the owner is a
 * KoinScopeComponent and otherwise in the root scope.
 */
package app.chat.rating

import app.beacon.StringResolver
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

@OptIn(KoinInternalApi::class)
internal class ChatRatingStringsProvider(
    private val owner: KoinComponent,
) : () -> StringResolver {
    override fun invoke(): StringResolver =
        (if (owner is KoinScopeComponent) owner.scope else owner.getKoin().scopeRegistry.rootScope)
            .get<StringResolver>()
}

/*
 * Returns the BeaconColors from Koin, looked up in the owner's scope when the owner is a
 * KoinScopeComponent and otherwise in the root scope.
 */
package app.chat.rating

import app.beacon.BeaconColors
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

@OptIn(KoinInternalApi::class)
internal class ChatRatingStyleProvider(
    private val owner: KoinComponent,
) : () -> BeaconColors {
    override fun invoke(): BeaconColors =
        (if (owner is KoinScopeComponent) owner.scope else owner.getKoin().scopeRegistry.rootScope)
            .get<BeaconColors>()
}

/*
 * Declares one call that exchanges a token for entitlements, delivered as a Flow of Result2.
 */
package valo

import app.model.ValoEntitlements
import app.result.Result2
import kotlinx.coroutines.flow.Flow

/** The entitlements token of a signed-in player (VALOAuthRepositoryImpl). */
interface VALOAuthRepository {
    fun getEntitlementsToken(token: String): Flow<Result2<ValoEntitlements>>
}

/*
 * Exchanges a token for a RiotAuth, wrapped in a Result2 inside a Flow.
 */
package riot

import app.auth.riot.RiotAuth
import app.result.Result2
import kotlinx.coroutines.flow.Flow

/** The signed-in player's uuid from the sign-in's user info (RiotAuthRepositoryImpl). */
interface RiotAuthRepository {
    fun getUserUuid(token: String): Flow<Result2<RiotAuth>>
}

package auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The sign-in's user info: the player's uuid ("sub") and the token id. */
@Serializable
data class RiotAuthResponse(
    @SerialName("sub") val playerUuid: String = "",
    val jti: String = "",
)

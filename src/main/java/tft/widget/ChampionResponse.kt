/*
 * Decodes one champion with kotlinx.serialization. Every field has a default, so a missing key
 * yields an empty string, 0 or an empty list, and the JSON key image_url maps to imageUrl.
 * Serializer exposes the generated serializer as a named object.
 */
package tft.widget

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A champion entry of the TFT deck API's `champions` map; absent keys fall back to empty values. */
@Serializable
data class ChampionResponse(
    @JvmField val key: String = "",
    @JvmField val cost: Int = 0,
    @JvmField val name: String = "",
    @SerialName("image_url") @JvmField val imageUrl: String = "",
    @JvmField val traits: List<String> = emptyList(),
) {
    /** The all-default champion (TeamCompsResponse's placeholder for an unknown key). */
    constructor(@Suppress("UNUSED_PARAMETER") marker: Any?) : this()

    object Serializer : KSerializer<ChampionResponse> by ChampionResponse.serializer()
}

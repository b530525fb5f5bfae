/*
 * One liked-skin row.
 */
package model

/** One row of the liked-skins table (CalbeVik) as the screens read it. */
data class VALOShopModel(val weaponUuid: String, val liked: Boolean) {
    /**
     * Alias of liked for callers that read isLike.
     */
    val isLike get() = liked
}

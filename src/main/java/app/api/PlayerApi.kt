/*
 * Every call returns its response wrapped in Result2. Calls about one player take that player's
 * puuid, while offers and names take a host instead.
 */
package app.api

import app.result.Result2
import valo.model.OffersResponse
import valo.model.PlayerInventoryResponse
import valo.model.PlayerNameResponse
import valo.model.PlayerStoreResponse
import valo.model.PlayerWalletResponse

/** One region's store data source (VALOKr/Eu/Na/ApDataSource): the player's access and entitlements tokens first. */
interface PlayerApi {
    suspend fun getPlayStore(accessToken: String, entitlementToken: String, puuid: String): Result2<PlayerStoreResponse>

    suspend fun getOffers(accessToken: String, entitlementToken: String, host: String): Result2<OffersResponse>

    /**
     * itemTypeId limits the inventory request to one item type.
     */
    suspend fun getPlayerInventory(accessToken: String, entitlementToken: String, puuid: String, itemTypeId: String): Result2<PlayerInventoryResponse>

    /**
     * Takes several puuids in one call and returns a list of name responses.
     */
    suspend fun getPlayerName(accessToken: String, entitlementToken: String, host: String, puuids: List<String>): Result2<List<PlayerNameResponse>>

    suspend fun getPlayerWallet(accessToken: String, entitlementToken: String, puuid: String): Result2<PlayerWalletResponse>
}

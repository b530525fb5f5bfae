/*
 * Declares the remote calls for offers, player inventory, player names, the player store and the
 * wallet. Each call takes an access token, an entitlement token and a Region, and returns a Flow
 * of Result2 wrapping the model for that call.
 */
package com.sysano.dakgg.domain.repository.remote.valo

import app.model.ValoOffers
import app.model.ValoPlayStore
import app.model.ValoPlayerInventory
import app.model.ValoPlayerName
import app.model.ValoPlayerWallet
import app.result.Result2
import kotlinx.coroutines.flow.Flow

interface VALORepository {

    /**
     * Each Region holds the host name for its region.
     */
    enum class Region(val host: String) {
        KR("pd.kr.a.pvp.net"),
        EU("pd.eu.a.pvp.net"),
        AP("pd.ap.a.pvp.net"),
        NA("pd.na.a.pvp.net");


    }

    fun getOffers(accessToken: String, entitlementToken: String, region: Region): Flow<Result2<ValoOffers>>

    /**
     * The parameter order here puts entitlementToken first and accessToken later, unlike
     * getOffers, so positional callers must follow each signature exactly.
     */
    fun getPlayerInventory(entitlementToken: String, puuid: String, accessToken: String, itemTypeId: String, region: Region): Flow<Result2<List<ValoPlayerInventory>>>

    /**
     * Takes a list of puuids and yields a list of ValoPlayerName results.
     */
    fun getPlayerName(accessToken: String, entitlementToken: String, puuids: List<String>, region: Region): Flow<Result2<List<ValoPlayerName>>>

    fun getPlayerStore(accessToken: String, entitlementToken: String, puuid: String, region: Region): Flow<Result2<ValoPlayStore>>

    fun getPlayerWallet(entitlementToken: String, puuid: String, accessToken: String, region: Region): Flow<Result2<ValoPlayerWallet>>
}

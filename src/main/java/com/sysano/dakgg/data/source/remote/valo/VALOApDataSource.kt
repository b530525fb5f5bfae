/*
 * Turns each VALOService call into a Result2, so callers of PlayerApi get a value rather than an
 * exception. Every method takes the same path: it calls the service with the caller's tokens and
 * shard, reads the response body, and wraps a non-null body in Result2.Success. A null body or any
 * thrown Exception becomes Result2.error instead. Every failure uses INTERNAL_CLIENT_ERROR, so
 * only the message tells "Body is null." apart from a thrown exception's text. The class keeps no
 * state besides the injected service, so the methods need no call order.
 */
package com.sysano.dakgg.data.source.remote.valo

import app.api.PlayerApi
import com.sysano.dakgg.data.api.remote.valo.VALOService
import com.sysano.dakgg.domain.model.remote.Summary
import valo.model.OffersResponse
import valo.model.PlayerInventoryResponse
import valo.model.PlayerNameResponse
import valo.model.PlayerStoreResponse
import valo.model.PlayerWalletResponse
import app.result.Result2

class VALOApDataSource(
    private val valoApService: VALOService
) : PlayerApi {

    /**
     * The branch depends only on whether body() is null: a missing body yields "Body is null.",
     * and a call that throws yields that exception's message.
     */
    override suspend fun getPlayStore(accessToken: String, entitlementToken: String, shard: String): Result2<PlayerStoreResponse> = try {
        val response = valoApService.getPlayerStore(accessToken, entitlementToken, shard)
        // runCatching guards only the Success construction; any throwable from it becomes an error
        // carrying its message, or its toString() when the message is null.
        response.body()?.let { body ->
            runCatching { Result2.Success(body) }
                .getOrElse { Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, it.message ?: it.toString()) }
        } ?: Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, "Body is null.")
    } catch (e: Exception) {
        // e.message may be null, so toString() keeps the error message non-null.
        Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, e.message ?: e.toString())
    }

    override suspend fun getOffers(accessToken: String, entitlementToken: String, shard: String): Result2<OffersResponse> = try {
        val response = valoApService.getOffers(accessToken, entitlementToken, shard)
        response.body()?.let { body ->
            runCatching { Result2.Success(body) }
                .getOrElse { Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, it.message ?: it.toString()) }
        } ?: Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, "Body is null.")
    } catch (e: Exception) {
        Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, e.message ?: e.toString())
    }

    /**
     * Also forwards puuid to select whose inventory is fetched; the mapping is the same as in
     * getPlayStore.
     */
    override suspend fun getPlayerInventory(accessToken: String, entitlementToken: String, shard: String, puuid: String): Result2<PlayerInventoryResponse> = try {
        val response = valoApService.getPlayerInventory(accessToken, entitlementToken, shard, puuid)
        response.body()?.let { body ->
            runCatching { Result2.Success(body) }
                .getOrElse { Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, it.message ?: it.toString()) }
        } ?: Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, "Body is null.")
    } catch (e: Exception) {
        Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, e.message ?: e.toString())
    }

    /**
     * Sends the whole puuid list in one request; an empty body list still counts as Success, not
     * as the null-body error.
     */
    override suspend fun getPlayerName(accessToken: String, entitlementToken: String, shard: String, puuid: List<String>): Result2<List<PlayerNameResponse>> = try {
        val response = valoApService.getPlayerName(accessToken, entitlementToken, shard, puuid)
        response.body()?.let { body ->
            runCatching { Result2.Success(body) }
                .getOrElse { Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, it.message ?: it.toString()) }
        } ?: Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, "Body is null.")
    } catch (e: Exception) {
        Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, e.message ?: e.toString())
    }

    override suspend fun getPlayerWallet(accessToken: String, entitlementToken: String, shard: String): Result2<PlayerWalletResponse> = try {
        val response = valoApService.getPlayerWallet(accessToken, entitlementToken, shard)
        response.body()?.let { body ->
            runCatching { Result2.Success(body) }
                .getOrElse { Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, it.message ?: it.toString()) }
        } ?: Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, "Body is null.")
    } catch (e: Exception) {
        Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, e.message ?: e.toString())
    }

}

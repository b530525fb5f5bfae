/*
 * Wraps each remote player call of VALOService in the ApiResult type that PlayerApi expects, so
 * callers get a result value instead of an exception or a raw response. All five methods follow
 * the same path: forward the three identifying arguments (plus any UUIDs) to the service, read the
 * response body, and wrap it as Success when it is present. A missing body, or any Exception
 * thrown during the call, becomes an error carrying Summary.CODE.INTERNAL_CLIENT_ERROR, so callers
 * cannot tell these failure kinds apart by code, only by message.
 */
package com.sysano.dakgg.data.source.remote.valo

import com.sysano.dakgg.data.api.remote.valo.VALOService
import com.sysano.dakgg.domain.model.remote.Summary
import app.api.PlayerApi
import valo.model.OffersResponse
import valo.model.PlayerInventoryResponse
import valo.model.PlayerStoreResponse
import valo.model.PlayerWalletResponse
import app.result.Result2 as ApiResult

/**
 * Holds no state besides the injected service, so the methods do not depend on each other and may
 * be called in any order or concurrently.
 */
class VALOKrDataSource(
    private val valoKrService: VALOService
) : PlayerApi {

    /**
     * For example, if the service returns a response whose body() is null, the result is an error
     * with the message "Body is null." rather than a Success holding null.
     */
    override suspend fun getPlayStore(
        playerId: String,
        tagId: String,
        platformId: String
    ): ApiResult<PlayerStoreResponse> {
        return try {
            val response = valoKrService.getPlayerStore(playerId, tagId, platformId)
            response.body()?.let {
                // Only the wrapping step runs inside runCatching, so a Throwable raised while
                // building Success turns into an error result with the same code instead of
                // propagating.
                runCatching { ApiResult.Success(it) }
                    .getOrElse { error ->
                        ApiResult.error(Summary.CODE.INTERNAL_CLIENT_ERROR, error.message ?: error.toString())
                    }
            } ?: ApiResult.error(Summary.CODE.INTERNAL_CLIENT_ERROR, "Body is null.")
        } catch (e: Exception) {
            // The message falls back to e.toString() because exceptions such as a bare IOException
            // may carry a null message, which would otherwise leave the error text empty.
            ApiResult.error(Summary.CODE.INTERNAL_CLIENT_ERROR, e.message ?: e.toString())
        }
    }

    override suspend fun getOffers(
        playerId: String,
        tagId: String,
        platformId: String
    ): ApiResult<OffersResponse> {
        return try {
            val response = valoKrService.getOffers(playerId, tagId, platformId)
            response.body()?.let {
                runCatching { ApiResult.Success(it) }
                    .getOrElse { error ->
                        ApiResult.error(Summary.CODE.INTERNAL_CLIENT_ERROR, error.message ?: error.toString())
                    }
            } ?: ApiResult.error(Summary.CODE.INTERNAL_CLIENT_ERROR, "Body is null.")
        } catch (e: Exception) {
            ApiResult.error(Summary.CODE.INTERNAL_CLIENT_ERROR, e.message ?: e.toString())
        }
    }

    override suspend fun getPlayerInventory(
        playerId: String,
        tagId: String,
        platformId: String,
        playerUuid: String
    ): ApiResult<PlayerInventoryResponse> {
        return try {
            val response = valoKrService.getPlayerInventory(playerId, tagId, platformId, playerUuid)
            response.body()?.let {
                runCatching { ApiResult.Success(it) }
                    .getOrElse { error ->
                        ApiResult.error(Summary.CODE.INTERNAL_CLIENT_ERROR, error.message ?: error.toString())
                    }
            } ?: ApiResult.error(Summary.CODE.INTERNAL_CLIENT_ERROR, "Body is null.")
        } catch (e: Exception) {
            ApiResult.error(Summary.CODE.INTERNAL_CLIENT_ERROR, e.message ?: e.toString())
        }
    }

    /**
     * The whole playerUuid list goes to the service in one request, and the returned list is
     * wrapped as is, so its order and size come from the service.
     */
    override suspend fun getPlayerName(
        playerId: String,
        tagId: String,
        platformId: String,
        playerUuid: List<String>
    ): ApiResult<List<valo.model.PlayerNameResponse>> {
        return try {
            val response = valoKrService.getPlayerName(playerId, tagId, platformId, playerUuid)
            response.body()?.let {
                runCatching { ApiResult.Success(it) }
                    .getOrElse { error ->
                        ApiResult.error(Summary.CODE.INTERNAL_CLIENT_ERROR, error.message ?: error.toString())
                    }
            } ?: ApiResult.error(Summary.CODE.INTERNAL_CLIENT_ERROR, "Body is null.")
        } catch (e: Exception) {
            ApiResult.error(Summary.CODE.INTERNAL_CLIENT_ERROR, e.message ?: e.toString())
        }
    }

    /**
     * Follows the same body-or-error rule as the other methods.
     */
    override suspend fun getPlayerWallet(
        playerId: String,
        tagId: String,
        platformId: String
    ): ApiResult<PlayerWalletResponse> {
        return try {
            val response = valoKrService.getPlayerWallet(playerId, tagId, platformId)
            response.body()?.let {
                runCatching { ApiResult.Success(it) }
                    .getOrElse { error ->
                        ApiResult.error(Summary.CODE.INTERNAL_CLIENT_ERROR, error.message ?: error.toString())
                    }
            } ?: ApiResult.error(Summary.CODE.INTERNAL_CLIENT_ERROR, "Body is null.")
        } catch (e: Exception) {
            ApiResult.error(Summary.CODE.INTERNAL_CLIENT_ERROR, e.message ?: e.toString())
        }
    }
}

/*
 * Adapts the VALOService endpoints to the PlayerApi contract, turning each network call into a
 * Result2 instead of letting it throw. Every method passes its arguments unchanged and in the same
 * order to the matching service method, then reads the response body. A non-null body becomes
 * Result2.Success. A null body, or any Exception raised by the call, becomes Result2.error with
 * Summary.CODE.INTERNAL_CLIENT_ERROR. The methods share no state except the injected service, so
 * they can be called in any order.
 */
package com.sysano.dakgg.data.source.remote.valo

import app.api.PlayerApi
import app.result.Result2
import com.sysano.dakgg.data.api.remote.valo.VALOService
import com.sysano.dakgg.domain.model.remote.Summary
import valo.model.OffersResponse
import valo.model.PlayerInventoryResponse
import valo.model.PlayerStoreResponse
import valo.model.PlayerWalletResponse

/**
 * Holds only the injected service, which every method below reads and none replaces.
 */
class VALONaDataSource(
    private val valoNaService: VALOService
) : PlayerApi {
    override suspend fun getPlayStore(
        name: String,
        tag: String,
        affinity: String,
    ): Result2<PlayerStoreResponse> {
        // The try covers both the suspend call and the body read, so an exception from either
        // lands in the catch below instead of reaching the caller.
        return try {
            val response = valoNaService.getPlayerStore(
                name,
                tag,
                affinity,
            )
            // Only the body decides the outcome: a response whose body is null is reported as an
            // error even though the call itself returned.
            val body = response.body()
            if (body != null) {
                // Building Success inside runCatching sends any throwable raised there to the same
                // error shape as the other failures.
                runCatching {
                    Result2.Success(body)
                }.getOrElse {
                    Result2.error(
                        Summary.CODE.INTERNAL_CLIENT_ERROR,
                        it.message ?: it.toString()
                    )
                }
            } else {
                Result2.error(
                    Summary.CODE.INTERNAL_CLIENT_ERROR,
                    "Body is null."
                )
            }
        } catch (e: Exception) {
            // Falls back to toString when the message is null, so the error text is never null; an
            // exception with no message yields its class name.
            Result2.error(
                Summary.CODE.INTERNAL_CLIENT_ERROR,
                e.message ?: e.toString()
            )
        }
    }

    override suspend fun getOffers(
        name: String,
        tag: String,
        affinity: String,
    ): Result2<OffersResponse> {
        return try {
            // Same pattern as getPlayStore: the arguments go straight through, and a null body or
            // a thrown exception both map to INTERNAL_CLIENT_ERROR.
            val response = valoNaService.getOffers(
                name,
                tag,
                affinity,
            )
            val body = response.body()
            if (body != null) {
                runCatching {
                    Result2.Success(body)
                }.getOrElse {
                    Result2.error(
                        Summary.CODE.INTERNAL_CLIENT_ERROR,
                        it.message ?: it.toString()
                    )
                }
            } else {
                Result2.error(
                    Summary.CODE.INTERNAL_CLIENT_ERROR,
                    "Body is null."
                )
            }
        } catch (e: Exception) {
            Result2.error(
                Summary.CODE.INTERNAL_CLIENT_ERROR,
                e.message ?: e.toString()
            )
        }
    }

    override suspend fun getPlayerInventory(
        names: String,
        tags: String,
        types: String,
        affinity: String
    ): Result2<PlayerInventoryResponse> {
        return try {
            // names, tags and types are each a single String passed as it is; nothing here splits
            // or joins them.
            val response = valoNaService.getPlayerInventory(
                names,
                tags,
                types,
                affinity,
            )
            val body = response.body()
            if (body != null) {
                runCatching {
                    Result2.Success(body)
                }.getOrElse {
                    Result2.error(
                        Summary.CODE.INTERNAL_CLIENT_ERROR,
                        it.message ?: it.toString()
                    )
                }
            } else {
                Result2.error(
                    Summary.CODE.INTERNAL_CLIENT_ERROR,
                    "Body is null."
                )
            }
        } catch (e: Exception) {
            Result2.error(
                Summary.CODE.INTERNAL_CLIENT_ERROR,
                e.message ?: e.toString()
            )
        }
    }

    override suspend fun getPlayerName(
        name: String,
        tag: String,
        affinity: String,
        upgrade_uuids: List<String>
    ): Result2<List<valo.model.PlayerNameResponse>> {
        return try {
            // upgrade_uuids is forwarded as the list it arrives as; an empty list is not rejected
            // here.
            val response = valoNaService.getPlayerName(
                name,
                tag,
                affinity,
                upgrade_uuids,
            )
            // The body is the whole list, so an empty list still counts as non-null and is
            // returned as Success.
            val body = response.body()
            if (body != null) {
                runCatching {
                    Result2.Success(body)
                }.getOrElse {
                    Result2.error(
                        Summary.CODE.INTERNAL_CLIENT_ERROR,
                        it.message ?: it.toString()
                    )
                }
            } else {
                Result2.error(
                    Summary.CODE.INTERNAL_CLIENT_ERROR,
                    "Body is null."
                )
            }
        } catch (e: Exception) {
            Result2.error(
                Summary.CODE.INTERNAL_CLIENT_ERROR,
                e.message ?: e.toString()
            )
        }
    }

    override suspend fun getPlayerWallet(
        name: String,
        tag: String,
        affinity: String
    ): Result2<PlayerWalletResponse> {
        return try {
            // Takes three arguments only, in name, tag, affinity order, matching the service call.
            val response = valoNaService.getPlayerWallet(
                name,
                tag,
                affinity,
            )
            val body = response.body()
            if (body != null) {
                runCatching {
                    Result2.Success(body)
                }.getOrElse {
                    Result2.error(
                        Summary.CODE.INTERNAL_CLIENT_ERROR,
                        it.message ?: it.toString()
                    )
                }
            } else {
                // The fixed text "Body is null." tells this case apart from thrown exceptions,
                // which carry their own message.
                Result2.error(
                    Summary.CODE.INTERNAL_CLIENT_ERROR,
                    "Body is null."
                )
            }
        } catch (e: Exception) {
            Result2.error(
                Summary.CODE.INTERNAL_CLIENT_ERROR,
                e.message ?: e.toString()
            )
        }
    }
}

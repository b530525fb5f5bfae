/*
 * Fetches an entitlements token by passing the caller's token to VALOAuthService and mapping the
 * reply to Result2, with the same null-body and exception handling as the player data source.
 */
package com.sysano.dakgg.data.source.remote.valo

import com.sysano.dakgg.data.api.remote.valo.VALOAuthService
import com.sysano.dakgg.domain.model.remote.Summary
import valo.model.EntitlementsResponse
import app.result.Result2

class VALOAuthDataSource(private val valoAuthService: VALOAuthService) {

    suspend fun getEntitlementsToken(token: String): Result2<EntitlementsResponse> = try {
        // The content type and host are fixed here, so callers supply only the token.
        val response = valoAuthService.getEntitlementsToken(token, "application/json", "entitlements.auth.riotgames.com")
        response.body()?.let { body ->
            runCatching { Result2.Success(body) }
                .getOrElse { Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, it.message ?: it.toString()) }
        } ?: Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, "Body is null.")
    } catch (e: Exception) {
        Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, e.message ?: e.toString())
    }

}

/*
 * Requests the auth response from the remote service, passing the access token with fixed JSON
 * content type and host values, and wraps the outcome in Result2. A non-null body becomes Success;
 * a null body or any thrown exception becomes an INTERNAL_CLIENT_ERROR.
 */
package com.sysano.dakgg.data.source.remote.riot

import com.sysano.dakgg.data.api.remote.valo.RiotAuthService
import com.sysano.dakgg.domain.model.remote.Summary
import app.result.Result2
import auth.RiotAuthResponse

class RiotAuthDataSource(private val riotAuthService: RiotAuthService) {
    suspend fun getUserUuid(accessToken: String): Result2<RiotAuthResponse> {
        return try {
            val response = riotAuthService.getUserUuid(
                accessToken,
                "application/json",
                "auth.riotgames.com",
            )
            // Only whether a body is present decides the result; the response status is not
            // inspected here.
            return response.body()?.let { body ->
                runCatching {
                    Result2.Success(body)
                }.getOrElse { e ->
                    Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, e.message ?: e.toString())
                }
            } ?: Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, "Body is null.")
        } catch (e: Exception) {
            Result2.error(Summary.CODE.INTERNAL_CLIENT_ERROR, e.message ?: e.toString())
        }
    }
}

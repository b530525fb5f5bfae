/*
 * Supplies the Pusher client with channel auth tokens from a blocking auth API and remembers which
 * channels failed. authorize rejects a null or empty channel name or socket id, and otherwise
 * fetches and converts the token. Every failure throws AuthorizationFailureException back to the
 * client. Failures for named channels are recorded until resetAuthErrorFlags clears them, and
 * hasAuthErrorOccurred reports whether any were recorded since then.
 */
package com.melvinia.beacon.internal.data.realtime.pusher

import com.pusher.client.AuthorizationFailureException
import com.pusher.client.Authorizer

import logging.AppLogger

import usecase.RealtimeAuthBlockingUseCase

internal class PusherAuthorizer(
    private val realtimeAuthBlockingUseCase: RealtimeAuthBlockingUseCase
) : Authorizer {
    /**
     * Holds one entry per failed authorize call that had a non-empty channel name, duplicates
     * included.
     */
    private val authErrors = mutableListOf<String>()

    override fun authorize(channelName: String?, socketId: String?): String {
        val result = when {
            channelName.isNullOrEmpty() -> {
                RealtimeAuthBlockingUseCase.AuthResult.Error("Pusher Auth API not called: \"channelName\" is empty/null")
            }
            socketId.isNullOrEmpty() -> {
                RealtimeAuthBlockingUseCase.AuthResult.Error("Pusher Auth API not called: \"socketId\" is empty/null")
            }
            else -> {
                // In this branch both arguments are known non-null from the checks above; any
                // Throwable from the API call or from the token conversion becomes an Error
                // result.
                try {
                    val token = RealtimeAuthBlockingUseCase.toAuthToken(
                        realtimeAuthBlockingUseCase.api.pusherAuth(socketId, channelName)
                    )
                    RealtimeAuthBlockingUseCase.AuthResult.Success(token)
                } catch (e: Throwable) {
                    RealtimeAuthBlockingUseCase.AuthResult.Error("Failed to retrieve Authentication token from Example Support API: ${e.message}")
                }
            }
        }

        return when (result) {
            is RealtimeAuthBlockingUseCase.AuthResult.Success -> result.token
            is RealtimeAuthBlockingUseCase.AuthResult.Error -> {
                addAuthErrorFlagIfNeeded(channelName)

                throw AuthorizationFailureException(result.message)
            }
        }
    }

    fun hasAuthErrorOccurred(): Boolean {
        return authErrors.isNotEmpty()
    }

    fun resetAuthErrorFlags() {
        authErrors.clear()
    }

    private fun addAuthErrorFlagIfNeeded(channelName: String?) {
        // A failure caused by an empty or null channel name is still thrown but not recorded, so
        // it leaves hasAuthErrorOccurred unchanged; the !! below cannot hit null after this check.
        if (channelName.isNullOrEmpty().not()) {
            AppLogger.logger.warn("failed to get authToken for $channelName")
            authErrors.add(channelName!!)
        }
    }
}

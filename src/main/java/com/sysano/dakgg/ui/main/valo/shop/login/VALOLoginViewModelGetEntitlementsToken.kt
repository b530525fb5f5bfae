/*
 * Maps the first result of the auth repository's entitlements token flow into one String emission:
 * the token on success, and an empty string otherwise.
 */
package com.sysano.dakgg.ui.main.valo.shop.login

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import logging.AppLogger
import app.result.Result2

/**
 * Emits the entitlements token, or an empty string when there is no result or the request failed.
 */
internal suspend fun FlowCollector<String>.emitEntitlementsToken(
    model: VALOLoginViewModel,
    authToken: String
) {
    // Only the first value is taken and the rest are cancelled. An exception from the flow is not
    // turned into "" and propagates to the caller.
    model.valoAuthRepository
        .getEntitlementsToken(
            token = authToken,
        )
        .firstOrNull()
        .let { result ->
            when (result) {
                // Callers treat an empty string as "no token", which is also what the token log
                // line checks for.
                null -> emit("")
                is Result2.Success -> emit(result.data.entitlementsToken)
                is Result2.Error -> {
                    // Failure is logged and mapped to the empty string, so nothing is thrown to
                    // the caller.
                    AppLogger.error(result.error.message)
                    emit("")
                }
            }
        }
}

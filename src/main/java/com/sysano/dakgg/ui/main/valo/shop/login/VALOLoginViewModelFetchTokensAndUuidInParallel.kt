/*
 * Runs both model requests as async jobs in the given scope and suspends until both finish. It
 * returns the entitlements token first and the player uuid second, and each job takes only the
 * first value of its flow.
 */
package com.sysano.dakgg.ui.main.valo.shop.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first
import logging.AppLogger

/**
 * Requests the entitlements token and the player uuid in parallel and returns both as a pair.
 */
internal suspend fun fetchTokensAndUuidInParallel(
    model: VALOLoginViewModel,
    scope: CoroutineScope,
    authToken: String
): Pair<String?, String?> {
    // Both requests are started before either is awaited, so they run at the same time.
    val entitlementsDeferred = scope.async {
        // On an empty flow, first() throws NoSuchElementException, which awaitAll then rethrows.
        model.getEntitlementsToken(authToken).first()
    }
    val uuidDeferred = scope.async {
        model.getUserUuid(authToken).first()
    }
    // If either request throws, awaitAll rethrows and neither value is returned.
    val (entitlementsToken, playerUuid) = awaitAll(entitlementsDeferred, uuidDeferred)
    // Logs only whether the token is empty, never the token itself.
    AppLogger.log("valo api auth token: ${if (entitlementsToken.isEmpty()) "" else "<redacted>"}")
    // The uuid is logged in full, unlike the token.
    AppLogger.log("valo api player id: $playerUuid")
    return entitlementsToken to playerUuid
}

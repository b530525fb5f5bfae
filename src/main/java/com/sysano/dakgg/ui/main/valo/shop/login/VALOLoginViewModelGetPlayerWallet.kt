/*
 * Fetches the player's wallet for the given region using the entitlement token, player id and
 * access token, then emits the repository's wallet. On an error or an empty flow it emits a wallet
 * converted from a response built with null.
 */
package com.sysano.dakgg.ui.main.valo.shop.login

import com.sysano.dakgg.domain.repository.remote.valo.VALORepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import logging.AppLogger
import app.model.ValoPlayerWallet
import valo.model.PlayerWalletResponse
import app.result.Result2 as ApiResult

internal suspend fun FlowCollector<ValoPlayerWallet>.emitPlayerWallet(
    viewModel: VALOLoginViewModel,
    entitlementToken: String,
    puuid: String,
    accessToken: String,
    region: VALORepository.Region,
) {
    // Only the first value of the repository flow is read. A result that is neither Success nor
    // Error emits nothing.
    when (val playerCurrencyResult = viewModel.valoRepository.getPlayerWallet(
        entitlementToken,
        puuid,
        accessToken,
        region
    ).firstOrNull()) {
        is ApiResult.Success -> emit(playerCurrencyResult.data)
        is ApiResult.Error -> {
            AppLogger.error(playerCurrencyResult.error.message)
            emit(PlayerWalletResponse(null).toWallet())
        }

        null -> emit(PlayerWalletResponse(null).toWallet())
        else -> Unit
    }
}

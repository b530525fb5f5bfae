/*
 * Fetches a player's name and wallet at the same time and stores each one as JSON in the view
 * model's properties. Both requests run as async children of the caller's scope, and each takes
 * only the first value its flow emits.
 */
package com.sysano.dakgg.ui.main.valo.shop.login

import com.sysano.dakgg.domain.repository.remote.valo.VALORepository
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first

internal suspend fun CoroutineScope.savePlayerInfo(
    viewModel: VALOLoginViewModel,
    gameName: String,
    tagLine: String,
    userID: String,
    area: VALORepository.Region
) {
    with(viewModel) {
        val playerNameJsonAsync = async {
            getPlayerName(gameName, tagLine, userID, area).first()
        }

        val playerWalletJsonAsync = async {
            getPlayerWallet(
                tagLine,
                userID,
                gameName,
                area
            ).first()
        }

        // Both requests are already running, so awaiting the name first does not delay the wallet.
        val playerNameJson = playerNameJsonAsync.await()
        val playerWalletJson = playerWalletJsonAsync.await()
        // Only the first name entry is stored. An empty result leaves valoPlayerName as it was,
        // while the wallet is always overwritten.
        if (playerNameJson.isNotEmpty()) {
            calbeVikProperties.valoPlayerName = Gson().toJson(playerNameJson[0])
        }
        calbeVikProperties.valoPlayerWallet = Gson().toJson(playerWalletJson)
    }
}

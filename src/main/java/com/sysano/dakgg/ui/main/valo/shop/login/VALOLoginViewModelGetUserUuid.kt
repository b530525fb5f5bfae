/*
 * Resolves the player uuid from an access token through the auth repository and emits it. It emits
 * an empty string when the lookup errors or the flow yields nothing.
 */
package com.sysano.dakgg.ui.main.valo.shop.login

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import logging.AppLogger
import app.result.Result2 as ApiResult

internal suspend fun FlowCollector<String>.emitUserUuid(viewModel: VALOLoginViewModel, accessToken: String) {
    when (val uuidResult = viewModel.riotAuthRepository.getUserUuid(accessToken).firstOrNull()) {
        is ApiResult.Success -> emit(uuidResult.data.playerUuid)
        is ApiResult.Error -> {
            AppLogger.error(uuidResult.error.message)
            emit("")
        }
        null -> emit("")
        else -> Unit
    }
}

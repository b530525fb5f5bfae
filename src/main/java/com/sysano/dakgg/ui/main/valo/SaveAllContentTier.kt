/*
 * Fetches all content tiers remotely, logs an error and substitutes an empty list when the request
 * fails, then writes the list as Gson JSON to allContentTireListString.
 */
package com.sysano.dakgg.ui.main.valo

import com.google.gson.Gson
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.last
import logging.AppLogger
import app.result.Result2

suspend fun VALOMainViewModel.saveAllContentTier() {
    val allContentTier = flow {
        valoRemoteRepository.getAllContentTier().last().also {
            if (it is Result2.Success) emit(it.data)
            if (it is Result2.Error) {
                AppLogger.error(it.error.message)
                emit(emptyList())
            }
        }
    }.last()
    calbeVikProperties.allContentTireListString = Gson().toJson(allContentTier)

}

/*
 * Fetches every buddy from the remote repository, logs any error and falls back to an empty list,
 * then stores the list as Gson JSON in calbeVikProperties.
 */
package com.sysano.dakgg.ui.main.valo

import com.google.gson.Gson
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.last
import logging.AppLogger
import app.result.Result2

suspend fun VALOMainViewModel.saveAllBuddies() {
    val allBuddies = flow {
        valoRemoteRepository.getAllBuddies().last().also {
            if (it is Result2.Success) emit(it.data)
            if (it is Result2.Error) {
                AppLogger.error(it.error.message)
                emit(emptyList())
            }
        }
    }.last()
    calbeVikProperties.allBuddiesListString = Gson().toJson(allBuddies)
}

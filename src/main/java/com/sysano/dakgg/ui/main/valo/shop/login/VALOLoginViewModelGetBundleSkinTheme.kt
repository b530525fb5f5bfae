/*
 * Turns the first result of the repository's bundle skin theme flow for the locale and uuid into
 * one VALOBundleTheme emission. It falls back to BundleTheme(0).toSummary() when nothing usable
 * arrives.
 */
package com.sysano.dakgg.ui.main.valo.shop.login

import valo.model.BundleTheme
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import logging.AppLogger
import app.model.VALOBundleTheme
import app.result.Result2

/**
 * Emits the bundle skin theme, or a default theme when there is no result or the request failed.
 */
internal suspend fun FlowCollector<VALOBundleTheme>.emitBundleSkinTheme(
    model: VALOLoginViewModel,
    locale: String,
    uuid: String
) {
    // Only one repository value is read. Exceptions thrown by the flow are not caught and reach
    // the collector.
    model.valoWeaponsRepository
        .getBundleSkinTheme(
            locale,
            uuid,
        )
        .firstOrNull()
        .let { result ->
            when (result) {
                // Null means the source flow completed without emitting, so a default theme is
                // emitted instead.
                null -> emit(BundleTheme(0).toSummary())
                is Result2.Success -> emit(result.data)
                is Result2.Error -> {
                    // The error is only logged. Collectors get the same default as in the null
                    // case.
                    AppLogger.error(result.error.message)
                    // Built the same way as in the null branch; keep the two in step.
                    emit(BundleTheme(0).toSummary())
                }
            }
        }
}

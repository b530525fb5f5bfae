/*
 * Called with a FlowCollector as receiver, as inside a flow builder. It reads the first result of
 * the repository's buddy flow for the given locale and uuid and turns it into a single
 * ValoAccessory emission, with Buddy(null) supplying the fallback.
 */
package com.sysano.dakgg.ui.main.valo.shop.login

import com.sysano.dakgg.domain.model.remote.valo.AccessoryType
import valo.model.Buddy
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import logging.AppLogger
import app.model.ValoAccessory
import app.result.Result2

/**
 * Emits the player's buddy, or a default buddy when there is no result or the request failed.
 */
internal suspend fun FlowCollector<ValoAccessory>.emitBuddy(
    model: VALOLoginViewModel,
    locale: String,
    uuid: String
) {
    // firstOrNull reads one value and cancels the rest. An exception thrown by the flow itself is
    // not caught here.
    model.valoWeaponsRepository
        .getBuddy(
            locale,
            uuid,
        )
        .firstOrNull()
        .let {
            // Exactly one value is emitted on every path, so collectors always receive a buddy.
            when (it) {
                // Null means the source flow completed without emitting anything.
                null -> emit(
                    Buddy(null).run {
                        // Inside run, displayName and displayIcon come from Buddy(null). uuid
                        // means Buddy's own property if it has one, and the function parameter
                        // otherwise.
                        ValoAccessory(
                            displayName,
                            displayIcon,
                            uuid,
                            AccessoryType.Buddy
                        )
                    }
                )

                is Result2.Success -> emit(it.data)
                is Result2.Error -> {
                    // The error is only logged, then the same default as the null case is emitted
                    // so failures don't reach the collector.
                    AppLogger.error(it.error.message)
                    // Same construction as the null branch, so a change to the default belongs in
                    // both places.
                    emit(
                        Buddy(null).run {
                            ValoAccessory(
                                displayName,
                                displayIcon,
                                uuid,
                                AccessoryType.Buddy
                            )
                        }
                    )
                }
            }
        }
}

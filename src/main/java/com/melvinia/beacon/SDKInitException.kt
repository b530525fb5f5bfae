/*
 * Builds an IllegalStateException that also logs its message at info level, one line per wrapped
 * piece.
 */
package com.melvinia.beacon

import com.melvinia.beacon.internal.core.util.ArrowLogMessageWrapper
import logging.AppLogger

class SDKInitException(message: String) : IllegalStateException(message) {
    init {
        ArrowLogMessageWrapper().wrap(message).forEach {
            AppLogger.info(
                message = it
            )
        }
    }
}

/*
 * Tracks whether the chat screen sits between resume and pause by flipping a flag in lifecycle
 * callbacks and logging each change.
 */
package com.melvinia.beacon.internal.presentation.ui.chat

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import logging.AppLogger

internal class ChatActivityForegroundStatusMonitor : DefaultLifecycleObserver {

    /**
     * Starts false, so reads before the first onResume report background.
     */
    @JvmField var isForeground = false

    override fun onPause(owner: LifecycleOwner) {
        isForeground = false
        AppLogger.logger.info("ChatActivity in background")
    }

    override fun onResume(owner: LifecycleOwner) {
        isForeground = true
        AppLogger.logger.info("ChatActivity in foreground")
    }
}

/*
 * Coordinates chat event syncing. start launches the periodic message-count poll, giving it a
 * callback that refreshes the Pusher connection, and then connects. stop disconnects and then
 * halts polling, the reverse order.
 */
package com.melvinia.beacon.internal.data.realtime

import com.melvinia.beacon.internal.data.realtime.pusher.PusherService

internal class ChatEventSynchronizerService(
    private val messageCountChecker: MessageCountChecker,
    private val pusherService: PusherService
) {

    fun start() {
        messageCountChecker.start(pusherRefresh = {
            pusherService.refreshConnectionIfNeeded()
        })
        pusherService.connect()
    }

    fun stop() {
        pusherService.disconnect()
        messageCountChecker.stop()
    }
}

/*
 * Does the same work as the presence listener, but for a private channel. Non-null events go to
 * RealtimeEventHandler, an authentication failure sets authError, and each handled non-null event
 * clears it again.
 */
package com.melvinia.beacon.internal.data.realtime.pusher

import com.melvinia.beacon.internal.data.realtime.RealtimeEventHandler
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent

import logging.AppLogger

internal class PusherPrivateChannelEventListener(private val realtimeEventHandler: RealtimeEventHandler) : PrivateChannelEventListener {
    var authError = false

    override fun onEvent(pusherEvent: PusherEvent?) {
        if (pusherEvent != null) {
            AppLogger.logger.debug("private onEvent: ${pusherEvent.eventName}, ${pusherEvent.channelName}")
            realtimeEventHandler.handle(pusherEvent.eventName, pusherEvent.data)
            // Set back to false only once handle has returned without throwing; null events never
            // touch it.
            authError = false
        }
    }

    override fun onSubscriptionSucceeded(channelName: String) {
        AppLogger.logger.debug("private onSubscriptionSucceeded $channelName")
    }

    override fun onAuthenticationFailure(message: String, e: Exception) {
        AppLogger.logger.error(e, "private onAuthenticationFailure $message")
        authError = true
    }
}

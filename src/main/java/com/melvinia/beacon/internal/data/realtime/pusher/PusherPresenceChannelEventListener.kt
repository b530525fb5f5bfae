/*
 * Forwards every non-null presence channel event to RealtimeEventHandler and keeps an authError
 * flag for the subscription. An authentication failure sets the flag, and the next non-null event
 * clears it after being handled. The membership callbacks do nothing.
 */
package com.melvinia.beacon.internal.data.realtime.pusher

import com.melvinia.beacon.internal.data.realtime.RealtimeEventHandler
import com.pusher.client.channel.PresenceChannelEventListener
import com.pusher.client.channel.PusherEvent
import com.pusher.client.channel.User

import logging.AppLogger

internal class PusherPresenceChannelEventListener(private val realtimeEventHandler: RealtimeEventHandler) : PresenceChannelEventListener {
    /**
     * Stays true from an authentication failure until a non-null event is handled; null events
     * leave it unchanged.
     */
    var authError = false

    override fun onUsersInformationReceived(channelName: String?, users: Set<User>?) {
        // No behavior defined
    }

    override fun userSubscribed(channelName: String?, user: User?) {
        // No behavior defined
    }

    override fun userUnsubscribed(channelName: String?, user: User?) {
        // No behavior defined
    }

    override fun onAuthenticationFailure(message: String, e: Exception) {
        AppLogger.logger.error(e, "Presence onAuthenticationFailure $message")
        authError = true
    }

    override fun onEvent(pusherEvent: PusherEvent?) {
        if (pusherEvent != null) {
            AppLogger.logger.debug("Presence onEvent: ${pusherEvent.eventName}, ${pusherEvent.channelName}")
            realtimeEventHandler.handle(pusherEvent.eventName, pusherEvent.data)
            // Cleared only after handle returns, so if handle throws, the flag keeps its previous
            // value.
            authError = false
        }
    }

    override fun onSubscriptionSucceeded(channelName: String) {
        AppLogger.logger.debug("Presence onSubscriptionSucceeded $channelName")
    }
}

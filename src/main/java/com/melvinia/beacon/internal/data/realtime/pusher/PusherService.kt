/*
 * Keeps a Pusher realtime connection for a chat. connect() registers a state listener, and each
 * move to CONNECTED launches a background coroutine. That coroutine loads the cached chat, stores
 * its presence and private channel names, and subscribes to each channel that Pusher does not
 * already hold. Auth failures are flagged by the authorizer and by both channel listeners.
 * refreshConnectionIfNeeded reads those flags and then either resubscribes or reconnects, while
 * disconnect clears the stored names and flags. Typing notifications are serialized and triggered
 * on the presence channel through the throttler.
 */
package com.melvinia.beacon.internal.data.realtime.pusher

import androidx.annotation.VisibleForTesting
import com.melvinia.beacon.internal.data.realtime.EventType
import com.melvinia.beacon.internal.data.realtime.RealTimeEventUserWrapper
import com.melvinia.beacon.internal.data.realtime.RealTimeEventWithUserApiWrapper
import com.melvinia.beacon.internal.data.remote.chat.UserApi
import com.pusher.client.Pusher
import com.pusher.client.channel.Channel
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import common.CoroutineDispatchers
import coroutines.JobFactory
import fetch.FetchPolicy
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.AppLogger
import json.JsonHelper
import chat.ChatRepository
import app.beacon.ClickThrottler
import kotlin.coroutines.CoroutineContext

internal class PusherService(
    private val chatRepository: ChatRepository,
    private val presenceListener: PusherPresenceChannelEventListener,
    private val privateListener: PusherPrivateChannelEventListener,
    private val pusherAuthorizer: PusherAuthorizer,
    private val pusher: Pusher,
    parser: JsonHelper,
    ioContext: CoroutineContext = CoroutineDispatchers.IO,
    job: Job = JobFactory.newJob(),
    private val triggerThrottler: ClickThrottler = ClickThrottler(
        100L
    )
) {

    /**
     * Built once here and reused by every sendUserTyping call to serialize the wrapped typing
     * payload.
     */
    private val realTimeUserParser = parser.forClass(RealTimeEventWithUserApiWrapper::class.java)

    /**
     * Uncaught exceptions from coroutines launched in backgroundScope end up here and are only
     * logged.
     */
    private val logExceptionHandler = CoroutineExceptionHandler { _, exception ->
        AppLogger.error(exception, "PusherService CoroutineExceptionHandler Caught $exception")
    }

    /**
     * Subscription work runs on ioContext under the supplied job, so cancelling that job also
     * cancels pending load-and-subscribe coroutines.
     */
    private val backgroundScope = CoroutineScope(ioContext + logExceptionHandler + job)

    /**
     * Stays empty until a cached chat has been loaded after connecting, and
     * isPresenceChannelsReady treats empty as not ready.
     */
    @VisibleForTesting
    internal var presenceChannelName: String = ""
    private var privateChannelName: String = ""

    /**
     * These event names are spread as varargs when subscribing to the private channel.
     */
    private val privateChatEvents = arrayOf(
        EventType.MESSAGE_ADDED.toString(),
        EventType.MESSAGE_UPDATED.toString(),
        EventType.EVENT_ADDED.toString(),
        EventType.CHAT_ENDED.toString(),
        EventType.CUSTOMER_INACTIVE.toString()
    )

    /**
     * These event names are spread as varargs when subscribing to the presence channel, and they
     * include the typing events that sendUserTyping triggers.
     */
    private val presenceChatEvents = arrayOf(
        EventType.AGENT_JOINED.toString(),
        EventType.USER_TYPING.toString(),
        EventType.USER_STOPPED_TYPING.toString()
    )

    private fun isConnected(): Boolean = pusher.connection.state == ConnectionState.CONNECTED

    private fun onConnected() {
        AppLogger.info("Pusher Connected. Next: authenticate and subscribe to private and presence channels")
        requestAuthTokensAndSubscribe()
    }

    private fun requestAuthTokensAndSubscribe() {
        backgroundScope.launch {
            // If the cached chat is null, nothing is subscribed and both names keep whatever
            // values they already had.
            chatRepository.loadChat(FetchPolicy.CACHE)?.let {
                this@PusherService.presenceChannelName = it.pusherPresence
                this@PusherService.privateChannelName = it.pusherPrivate

                subscribeToPresenceChannel(this@PusherService.presenceChannelName)
                subscribeToPrivateChannel(this@PusherService.privateChannelName)
            }
        }
    }

    private fun resetAuthAndListenerErrors() {
        pusherAuthorizer.resetAuthErrorFlags()
        presenceListener.authError = false
        privateListener.authError = false
    }

    private fun subscribeToPresenceChannel(channelName: String) {
        val presenceChannel: Channel? = pusher.getPresenceChannel(channelName)

        // A repeated CONNECTED callback finds the channel already registered, so it only logs
        // instead of subscribing twice.
        if (presenceChannel == null) {
            pusher.subscribePresence(channelName, presenceListener, *presenceChatEvents)
        } else {
            AppLogger.debug("presenceChannel $channelName isSubscribed? ${presenceChannel.isSubscribed}")
        }
    }

    private fun subscribeToPrivateChannel(channelName: String) {
        val privateChannel: Channel? = pusher.getPrivateChannel(channelName)

        // Same guard as the presence channel: subscribe only when Pusher has no channel under this
        // name.
        if (privateChannel == null) {
            pusher.subscribePrivate(channelName, privateListener, *privateChatEvents)
        } else {
            AppLogger.debug("privateChannel $channelName isSubscribed? ${privateChannel.isSubscribed}")
        }
    }

    private val connectionEventListener = object : ConnectionEventListener {
        override fun onConnectionStateChange(connectionStateChange: ConnectionStateChange) {
            val currentState = connectionStateChange.currentState
            val previousState = connectionStateChange.previousState
            AppLogger.debug("State changed to $currentState from $previousState")

            // Only CONNECTED starts work; every other state is just logged.
            when (connectionStateChange.currentState) {
                ConnectionState.CONNECTED -> {
                    onConnected()
                }
                ConnectionState.DISCONNECTED -> AppLogger.debug("Pusher Disconnected")
                else -> AppLogger.debug("Pusher IN_FLIGHT")
            }
        }

        override fun onError(message: String?, code: String?, e: Exception?) {
            AppLogger.warn(e, "There was a problem connecting! $code : $message")
        }
    }

    fun connect() {
        pusher.connect(connectionEventListener, ConnectionState.ALL)
    }

    fun disconnect() {
        // Clearing the names and auth flags keeps a later connect or refresh from acting on stale
        // channels or old errors.
        pusher.disconnect()
        presenceChannelName = ""
        privateChannelName = ""
        resetAuthAndListenerErrors()
    }

    fun isPresenceChannelsReady(): Boolean {
        // All three must hold: a non-empty name, a channel that Pusher reports as subscribed, and
        // a connected socket.
        return presenceChannelName.isNotEmpty() && pusher.getPresenceChannel(presenceChannelName) != null &&
            pusher.getPresenceChannel(presenceChannelName).isSubscribed() && isConnected()
    }

    /**
     * Checks for any auth error; if one occurred, requests new auth tokens and subscribes when Pusher is connected.
     * If it's not connected, re-connect and wait for the state change callback.
     */
    internal fun refreshConnectionIfNeeded() {
        // An error reported by the authorizer or by either channel listener is enough to trigger a
        // refresh.
        val hasAuthErrorsOccured = pusherAuthorizer.hasAuthErrorOccurred() ||
            presenceListener.authError || privateListener.authError

        if (hasAuthErrorsOccured) {
            AppLogger.debug("Re-Auth Pusher due to auth error")

            // An open connection will not fire CONNECTED again, so it resubscribes directly;
            // otherwise connect() lets the state callback do the work.
            if (isConnected()) {
                requestAuthTokensAndSubscribe()
            } else {
                connect()
            }
        }
    }

    /**
     * The whole send runs inside triggerThrottler.throttle, which was built with 100L.
     */
    fun sendUserTyping(customer: UserApi, isTyping: Boolean) = triggerThrottler.throttle {
        // The channel is looked up by the stored presence name, so this relies on a subscription
        // having already completed.
        val channel =
            pusher.getPresenceChannel(presenceChannelName)

        val payload = RealTimeEventUserWrapper(
            user = customer
        )
        // The user is wrapped twice, first as RealTimeEventUserWrapper and then as the data of
        // RealTimeEventWithUserApiWrapper, before serialization.
        val wrappedPayload = RealTimeEventWithUserApiWrapper(
            data = payload
        )
        val payloadJson = realTimeUserParser.serialize(wrappedPayload)

        // isTyping selects the event: true sends USER_TYPING and false sends USER_STOPPED_TYPING,
        // with the same JSON body in both cases.
        channel.trigger(
            if (isTyping) EventType.USER_TYPING.getEventName() else EventType.USER_STOPPED_TYPING.getEventName(),
            payloadJson
        )
    }
}

// Stand-in for the help-desk chat's realtime service (a Pusher Channels server): a WebSocket
// server on loopback speaking the Pusher protocol (version 7) that the served pusher-java-client
// needs: connection_established, ping/pong, subscribe to private- and presence- channels with
// HMAC-signed auth, server events to subscribers, client- events from subscribers.
package com.sysano.dakgg.stubs.chat

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer

/**
 * A loopback WebSocket server speaking the Pusher protocol: it gives each connection a socket id,
 * checks HMAC auth on private- and presence- channels, relays published and client- events to
 * subscribers and records client events in clientEvents.
 */
class RealtimeStandIn(val appKey: String = "beacon-chat", private val secret: String = "stand-in-secret", port: Int = 8482) :
    WebSocketServer(InetSocketAddress("127.0.0.1", port)) {

    /** A client event (name starting with client-) that a subscriber triggered. */
    data class ClientEvent(val channel: String, val event: String, val data: String)

    private val started = CountDownLatch(1)
    private val socketIds = ConcurrentHashMap<WebSocket, String>()
    private val subscriptions = ConcurrentHashMap<String, MutableSet<WebSocket>>()
    private val nextSocket = AtomicInteger(1)
    val clientEvents = CopyOnWriteArrayList<ClientEvent>()

    init {
        isReuseAddr = true
    }

    /** Starts and waits until it listens; [getPort] is then its port. */
    fun startAndWait(): RealtimeStandIn = apply {
        start()
        started.await(10, TimeUnit.SECONDS)
    }

    /** The signature that the chat API gives a socket for a channel ("key:hmac"). */
    fun sign(socketId: String, channel: String, channelData: String? = null): String {
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret.toByteArray(), "HmacSHA256")) }
        val text = listOfNotNull(socketId, channel, channelData).joinToString(":")
        return appKey + ":" + mac.doFinal(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    fun isSubscribed(channel: String) = subscriptions[channel].orEmpty().isNotEmpty()

    /** Sends a server event to every socket subscribed to [channel]; returns how many got it. */
    fun publish(channel: String, event: String, data: String): Int {
        val sockets = subscriptions[channel].orEmpty().toList()
        sockets.forEach { send(it, event, data, channel) }
        return sockets.size
    }

    override fun onStart() = started.countDown()

    override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
        if (!handshake.resourceDescriptor.startsWith("/app/$appKey")) {
            conn.close(4001, "Application does not exist")
            return
        }
        val socketId = "${nextSocket.getAndIncrement()}.${System.nanoTime() % 1_000_000}"
        socketIds[conn] = socketId
        send(conn, "pusher:connection_established", """{"socket_id":"$socketId","activity_timeout":120}""")
    }

    override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {
        socketIds.remove(conn)
        subscriptions.values.forEach { it.remove(conn) }
    }

    override fun onError(conn: WebSocket?, ex: Exception) = Unit

    override fun onMessage(conn: WebSocket, message: String) {
        val json = JsonParser.parseString(message).asJsonObject
        val event = json.get("event")?.asString ?: return
        val data = json.get("data")?.let { if (it.isJsonPrimitive) JsonParser.parseString(it.asString) else it }
        when {
            event == "pusher:ping" -> send(conn, "pusher:pong", "{}")
            event == "pusher:subscribe" -> subscribe(conn, data!!.asJsonObject)
            event == "pusher:unsubscribe" -> subscriptions[data!!.asJsonObject.get("channel").asString]?.remove(conn)
            // Client events are relayed on any channel the sender has joined, public ones
            // included, unlike Pusher, which allows them only on private and presence channels.
            event.startsWith("client-") -> {
                val channel = json.get("channel").asString
                if (subscriptions[channel]?.contains(conn) == true) {
                    val raw = json.get("data")
                    val text = if (raw.isJsonPrimitive) raw.asString else raw.toString()
                    clientEvents += ClientEvent(channel, event, text)
                    // client events go to the channel's other members
                    subscriptions[channel].orEmpty().filter { it != conn }.forEach { send(it, event, text, channel) }
                }
            }
        }
    }

    private fun subscribe(conn: WebSocket, data: JsonObject) {
        val channel = data.get("channel").asString
        val channelData = data.get("channel_data")?.asString
        val signed = channel.startsWith("private-") || channel.startsWith("presence-")
        if (signed && data.get("auth")?.asString != sign(socketIds[conn].orEmpty(), channel, channelData)) {
            send(conn, "pusher:subscription_error", """{"type":"AuthError","error":"Invalid signature","status":401}""", channel)
            return
        }
        subscriptions.getOrPut(channel) { ConcurrentHashMap.newKeySet() }.add(conn)
        // Presence subscriptions list only the joining member with count 1, and member_added or
        // member_removed is never sent, unlike Pusher, which lists every current member and
        // announces joins and leaves.
        val succeeded = if (channel.startsWith("presence-")) {
            val me = JsonParser.parseString(channelData ?: "{}").asJsonObject
            val id = me.get("user_id")?.asString.orEmpty()
            val info = me.get("user_info") ?: JsonObject()
            """{"presence":{"ids":["$id"],"hash":{"$id":$info},"count":1}}"""
        } else "{}"
        send(conn, "pusher_internal:subscription_succeeded", succeeded, channel)
    }

    private fun send(conn: WebSocket, event: String, data: String, channel: String? = null) {
        val out = JsonObject()
        out.addProperty("event", event)
        channel?.let { out.addProperty("channel", it) }
        out.addProperty("data", data)
        if (conn.isOpen) conn.send(out.toString())
    }
}

// Stand-in for the help-desk chat REST API (the SDK's ChatApiService): a small HTTP server on
// loopback keeping chats, their events, attachments and ratings in memory, signing realtime
// channels through RealtimeStandIn and publishing there what happens in a chat. The agent's side
// of the help desk is the agent* methods (what an agent does from the help desk).
package com.sysano.dakgg.stubs.chat

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class ChatStandInServer(
    val realtime: RealtimeStandIn,
    /** The agents of the help desk: (id, display name, photo url). */
    private val agents: List<Triple<Long, String, String?>>,
    /** The help desk's API key, which the agents call needs. */
    private val apiKey: String,
    /** Whether a customer with no email may chat; without it starting a chat answers 401. */
    private val emailRequired: Boolean = false,
    port: Int = 8481
) {
    data class User(val id: Long?, val type: String, val displayName: String?, val initials: String?, val photo: String?)
    data class Attachment(val id: String, val name: String, val url: String, val size: Long, val mime: String)
    data class Event(val id: String, val type: String, val body: String, val createdAt: String, val author: User?,
                     val attachments: List<Attachment>? = null)
    class Chat(val id: String, val customer: User, val createdAt: String) {
        var agent: User? = null
        var endedAt: String? = null
        var updatedAt: String? = null
        val events = CopyOnWriteArrayList<Event>()
        var rating: Pair<Int, String?>? = null
        var beaconClosed = false
        val pusher get() = listOf("private-chat-$id", "presence-chat-$id")
    }

    private val gson = GsonBuilder().serializeNulls().create()
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val tokens = ConcurrentHashMap<String, User>()
    private val files = ConcurrentHashMap<String, Pair<String, ByteArray>>()
    val chats = ConcurrentHashMap<String, Chat>()

    val baseUrl get() = "http://127.0.0.1:${http.address.port}/"

    fun start(): ChatStandInServer = apply {
        http.createContext("/") { ex -> try { handle(ex) } catch (e: Exception) { reply(ex, 500, """{"status":500,"message":"${e.message}"}""") } }
        http.start()
    }

    fun stop() = http.stop(0)

    /** A chat token for a customer (what the help-desk API hands the SDK); null id and email: anonymous. */
    fun issueToken(customerId: Long?, name: String?, email: String?): String {
        val token = UUID.randomUUID().toString()
        tokens[token] = User(customerId, "customer", name ?: email, initials(name ?: email), null)
        if (email == null) anonymous += token
        return token
    }

    private val anonymous = ConcurrentHashMap.newKeySet<String>()

    /** The help-desk API's chat token calls (v1/<beacon>/chat/token, .../anonymous-token), for its stand-in server. */
    fun tokenRoute() = com.sysano.dakgg.stubs.StandInServer.Route { method, path, query, _ ->
        when {
            method != "GET" -> null
            path.endsWith("/chat/token") -> query["customerId"]?.let { id ->
                200 to gson.toJson(mapOf("token" to issueToken(id.hashCode().toLong() and 0xffffff, id, id)))
            } ?: (400 to """{"status":400,"message":"customerId missing"}""")
            path.endsWith("/chat/anonymous-token") -> 200 to gson.toJson(mapOf("token" to issueToken(null, null, null)))
            else -> null
        }
    }

    // ---- the agent's side ----

    fun agentJoins(chatId: String, agentId: Long = agents.first().first) {
        val chat = chats.getValue(chatId)
        val (id, name, photo) = agents.first { it.first == agentId }
        chat.agent = User(id, "agent", name, initials(name), photo)
        realtime.publish(chat.pusher[1], "agent.joined", gson.toJson(chat.agent))
    }

    fun agentTyping(chatId: String, typing: Boolean) {
        val chat = chats.getValue(chatId)
        val json = gson.toJson(mapOf("user" to chat.agent, "isNote" to false))
        realtime.publish(chat.pusher[1], if (typing) "client-user.typing" else "client-user.stopped-typing", json)
    }

    fun agentSays(chatId: String, text: String): Event {
        val chat = chats.getValue(chatId)
        return add(chat, Event(UUID.randomUUID().toString(), "message", text, now(), chat.agent))
    }

    fun agentLeaves(chatId: String) {
        val chat = chats.getValue(chatId)
        realtime.publish(chat.pusher[0], "event.added", gson.toJson(mapOf("data" to mapOf("chatId" to chatId, "action" to "agent.disconnected"))))
    }

    fun customerInactive(chatId: String) {
        realtime.publish(chats.getValue(chatId).pusher[0], "customer.inactive", "{}")
    }

    fun agentEndsChat(chatId: String) = end(chats.getValue(chatId))

    // ---- the API ----

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.trim('/').split('/')
        val post = ex.requestMethod == "POST"
        if (path.size == 5 && path[1] == "beacons" && path[4] == "agents") {
            if (ex.requestHeaders.getFirst("Api-Key") != apiKey) return error(ex, 401, "Unknown API key")
            val list = agents.map { (id, name, photo) -> mapOf("id" to id, "displayName" to name, "initials" to initials(name), "photo" to photo) }
            return reply(ex, 200, gson.toJson(mapOf("agents" to list)))
        }
        if (path.size == 3 && path[1] == "files") {
            val file = files[path[2]] ?: return error(ex, 404, "No such file")
            ex.responseHeaders.add("Content-Type", file.first)
            ex.sendResponseHeaders(200, file.second.size.toLong())
            return ex.responseBody.use { it.write(file.second) }
        }
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val customer = tokens[token] ?: return error(ex, 401, "Invalid chat token")
        if (path.size == 3 && path[1] == "realtime" && post) return auth(ex, customer)
        if (path.size < 3 || path[1] != "chats") return error(ex, 404, "Not found")
        val chatId = path[2]
        if (path.size == 3 && post) return startChat(ex, chatId, customer, token!!)
        val chat = chats[chatId]?.takeIf { it.customer == customer } ?: return error(ex, 404, "Chat not found")
        when {
            path.size == 3 -> reply(ex, 200, envelope(chat))
            path.size == 4 && path[3] == "count" ->
                reply(ex, 200, gson.toJson(mapOf("results" to mapOf(chat.id to chat.events.count { it.type == "message" }))))
            path.size == 4 && path[3] == "events" -> {
                val page = query(ex)["page"]?.toInt() ?: 1
                val items = chat.events.drop((page - 1) * PAGE).take(PAGE)
                reply(ex, 200, gson.toJson(mapOf("results" to items, "pagination" to mapOf("page" to page, "hasMore" to (chat.events.size > page * PAGE)))))
            }
            path.size == 5 && path[3] == "events" ->
                chat.events.firstOrNull { it.id == path[4] }?.let { reply(ex, 200, gson.toJson(it)) } ?: error(ex, 404, "Event not found")
            chat.endedAt != null && post && path[3] != "rating" && path[3] != "closed" -> error(ex, 404, "Chat ended")
            path[3] == "messages" && post -> {
                val body = JsonParser.parseString(read(ex)).asJsonObject
                val key = ex.requestHeaders.getFirst("Idempotency-Key") ?: body.get("idempotentKey").asString
                if (chat.events.none { it.id == key }) add(chat, Event(key, "message", body.get("body").asString, now(), chat.customer))
                reply(ex, 200, envelope(chat))
            }
            path[3] == "attachments" && post -> {
                val part = multipart(ex).firstOrNull { it.name == "attachments[]" } ?: return error(ex, 422, "No attachment")
                val id = UUID.randomUUID().toString()
                files[id] = part.type to part.bytes
                val attachment = Attachment(id, part.filename ?: id, "${baseUrl}v1/files/$id", part.bytes.size.toLong(), part.type)
                reply(ex, 200, gson.toJson(add(chat, Event(UUID.randomUUID().toString(), "attachment", "", now(), chat.customer, listOf(attachment)))))
            }
            path[3] == "end" && post -> reply(ex, 200, envelope(end(chat)))
            path[3] == "closed" && post -> { chat.beaconClosed = true; reply(ex, 200, gson.toJson(chat.customer)) }
            path[3] == "rating" && post -> {
                val body = JsonParser.parseString(read(ex)).asJsonObject
                if (chat.endedAt == null) return error(ex, 409, "Chat not ended")
                chat.rating = body.get("code").asInt to body.get("comments")?.takeIf { !it.isJsonNull }?.asString
                ex.sendResponseHeaders(204, -1); ex.close()
            }
            else -> error(ex, 404, "Not found")
        }
    }

    private fun startChat(ex: HttpExchange, chatId: String, customer: User, token: String) {
        if (chats.containsKey(chatId)) return error(ex, 409, "Chat exists")
        if (emailRequired && token in anonymous) return error(ex, 401, "Customer email required")
        val body = JsonParser.parseString(read(ex)).asJsonObject
        val chat = Chat(chatId, customer, now())
        chats[chatId] = chat
        chat.events += Event(UUID.randomUUID().toString(), "message", body.get("body").asString, now(), customer)
        reply(ex, 200, envelope(chat))
    }

    /** Signs the channel for the socket when it is one of the customer's chats. */
    private fun auth(ex: HttpExchange, customer: User) {
        val fields = multipart(ex).associate { it.name to String(it.bytes) }
        val socketId = fields["socket_id"]; val channel = fields["channel_name[0]"]
        val chat = chats.values.firstOrNull { channel in it.pusher && it.customer == customer }
        if (socketId == null || channel == null || chat == null) return error(ex, 403, "Channel not allowed")
        val channelData = if (channel.startsWith("presence-"))
            gson.toJson(mapOf("user_id" to (customer.id ?: 0L).toString(), "user_info" to mapOf("name" to customer.displayName))) else null
        val data = JsonObject().apply { addProperty("auth", realtime.sign(socketId, channel, channelData)); channelData?.let { addProperty("channel_data", it) } }
        reply(ex, 200, JsonObject().apply { add(channel, JsonObject().apply { addProperty("status", 200); add("data", data) }) }.toString())
    }

    private fun end(chat: Chat): Chat = chat.apply {
        if (endedAt == null) {
            endedAt = now()
            realtime.publish(pusher[0], "chat.ended", gson.toJson(mapOf("data" to mapOf("chatId" to id))))
        }
    }

    private fun add(chat: Chat, event: Event): Event {
        chat.events += event
        chat.updatedAt = event.createdAt
        realtime.publish(chat.pusher[0], "message.added", gson.toJson(mapOf("data" to mapOf("eventId" to event.id, "chatId" to chat.id))))
        return event
    }

    private fun envelope(chat: Chat) = gson.toJson(mapOf("id" to chat.id, "createdAt" to chat.createdAt, "updatedAt" to chat.updatedAt,
        "endedAt" to chat.endedAt, "agent" to chat.agent, "customer" to chat.customer, "pusher" to chat.pusher))

    private class Part(val name: String, val filename: String?, val type: String, val bytes: ByteArray)

    /** multipart/form-data: the parts between the boundary lines. */
    private fun multipart(ex: HttpExchange): List<Part> {
        val boundary = ex.requestHeaders.getFirst("Content-Type").substringAfter("boundary=").trim('"')
        val raw = String(ex.requestBody.readBytes(), Charsets.ISO_8859_1)
        return raw.split("--$boundary").drop(1).filter { !it.startsWith("--") }.map { chunk ->
            val head = chunk.substringBefore("\r\n\r\n")
            val content = chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            Part(Regex("name=\"([^\"]*)\"").find(head)!!.groupValues[1], Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1),
                Regex("Content-Type: (.*)", RegexOption.IGNORE_CASE).find(head)?.groupValues?.get(1)?.trim() ?: "application/octet-stream",
                content.toByteArray(Charsets.ISO_8859_1))
        }
    }

    private fun query(ex: HttpExchange) = ex.requestURI.query.orEmpty().split('&').filter { '=' in it }.associate { it.substringBefore('=') to it.substringAfter('=') }
    private fun read(ex: HttpExchange) = String(ex.requestBody.readBytes())
    private fun error(ex: HttpExchange, status: Int, message: String) = reply(ex, status, gson.toJson(mapOf("status" to status, "message" to message)))
    private fun reply(ex: HttpExchange, status: Int, json: String) {
        val bytes = json.toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun now() = Instant.now().toString()
    private fun initials(name: String?) = name.orEmpty().split(' ').filter { it.isNotEmpty() }.take(2).joinToString("") { it.take(1).uppercase() }

    companion object { private const val PAGE = 20 }
}
